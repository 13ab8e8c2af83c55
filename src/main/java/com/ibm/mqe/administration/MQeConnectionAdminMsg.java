package com.ibm.mqe.administration;

import com.ibm.mqe.MQeConnectionDefinition;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.event.MQeAdminEvent;

/**
 * Administers the connection to another queue manager (the name is that queue manager's): how
 * channels reach it. Characteristics: cads (the adapters, each cad "class:address:port" or the
 * name of a queue manager to go through, cadap parameters, caopt options), ccc (channel class),
 * cd (description), cals (alias names). Kept in the registry as a "RemoteQMgr" entry; the
 * queue manager uses it from its creation to its deletion (MQeConnectionDefinition).
 */
public class MQeConnectionAdminMsg extends MQeDefinitionAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeConnectionAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeConnectionDefinition";
    }

    /**
     * Asks for the connection to be created.
     */
    public void create(String adapter, Object parameters, Object options, String channel, String description)
        throws Exception
    {
        MQeFields address = new MQeFields();
        address.putAscii("cad", adapter);
        if (parameters != null)
            address.putAscii("cadap", parameters.toString());
        if (options != null)
            address.putAscii("caopt", options.toString());
        MQeFields fields = new MQeFields();
        fields.putFieldsArray("cads", new MQeFields[] { address });
        if (channel != null)
            fields.putAscii("ccc", channel);
        if (description != null)
            fields.putUnicode("cd", description);
        create(fields);
    }

    /**
     * Asks for an alias name of the connection to be added.
     */
    public void addAlias(String alias) throws Exception
    {
        setAction(Action_AddAlias);
        getInputFields().putAsciiArray(getAliasField(), new String[] { alias });
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putFieldsArray("cads", new MQeFields[0]);
        fields.putAscii("ccc", null);
        fields.putUnicode("cd", "");
        fields.putAsciiArray(getAliasField(), new String[0]);
        return fields;
    }

    protected void performCreate() throws Exception
    {
        super.performCreate();
        getAdministeredQueueManager().activateConnection(new MQeConnectionDefinition(definition()));
    }

    protected void performDelete() throws Exception
    {
        getAdministeredQueueManager().deactivateConnection(new MQeConnectionDefinition(definition()));
    }

    /**
     * The queue manager takes up the changed definition.
     */
    protected void performRefreshRuntime() throws Exception
    {
        if (getAction() != Action_Inquire && getAction() != Action_InquireAll)
            getAdministeredQueueManager().activateConnection(new MQeConnectionDefinition(definition()));
    }

    protected int[][] events()
    {
        return new int[][] { { Action_Create, MQeAdminEvent.MQE_CONNECTION_ADDED },
                             { Action_Delete, MQeAdminEvent.MQE_CONNECTION_REMOVED },
                             { Action_AddAlias, MQeAdminEvent.MQE_CONNECTION_ALIAS_ADDED },
                             { Action_RemoveAlias, MQeAdminEvent.MQE_CONNECTION_ALIAS_REMOVED },
                             { Action_Update, MQeAdminEvent.MQE_CONNECTION_UPDATED } };
    }

    protected String getAliasField()
    {
        return "cals";
    }

    protected String getRegistryType()
    {
        return "RemoteQMgr";
    }
}
