package com.ibm.mqe.administration;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.adapters.MQeCommunicationsAdapter;
import com.ibm.mqe.event.MQeAdminEvent;

/**
 * Administers a communications listener of the queue manager: create defines it, start and stop
 * run it (MQeCommunicationsManager), delete stops and forgets it. Characteristics: listen (the
 * adapter's properties: class and port, as unicode), channelTimeout (ms), maxChannels,
 * description; an inquiry also gives running and currentChannels. Kept in the registry as a
 * "Listener" entry.
 */
public class MQeCommunicationsListenerAdminMsg extends MQeDefinitionAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeCommunicationsListenerAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.communications.MQeListener";
    }

    /**
     * Asks for the listener to be created.
     */
    public void create(String adapterClass, int port, long channelTimeout, int maxChannels) throws Exception
    {
        MQeFields listen = new MQeFields();
        listen.putUnicode(MQeCommunicationsAdapter.COMMS_ADAPTER_CLASS, adapterClass);
        listen.putUnicode(MQeCommunicationsAdapter.COMMS_ADAPTER_PORT, String.valueOf(port));
        MQeFields fields = new MQeFields();
        fields.putFields("listen", listen);
        fields.putLong("channelTimeout", channelTimeout);
        fields.putInt("maxChannels", maxChannels);
        create(fields);
    }

    /**
     * A listener name is any name that is not blank, such as "Listener 1".
     */
    public boolean checkName(String name)
    {
        return name != null && name.trim().length() > 0;
    }

    public void start() throws Exception
    {
        setAction(Action_Start);
    }

    public void stop() throws Exception
    {
        setAction(Action_Stop);
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putFields("listen", new MQeFields());
        fields.putLong("channelTimeout", 0);
        fields.putInt("maxChannels", 0);
        fields.putUnicode("description", "");
        fields.putBoolean("running", false);
        fields.putInt("currentChannels", 0);
        return fields;
    }

    protected boolean settable(String field)
    {
        return super.settable(field) && !field.equals("running") && !field.equals("currentChannels");
    }

    protected MQeFields current() throws Exception
    {
        MQeFields current = super.current();
        current.putBoolean("running", getCommunicationsManager().isRunning(getName()));
        current.putInt("currentChannels", getCommunicationsManager().getChannelCount(getName()));
        return current;
    }

    protected void performStart() throws Exception
    {
        getCommunicationsManager().startListener(getName(), (MQeFields) manageResource);
    }

    protected void performStop() throws Exception
    {
        getCommunicationsManager().stopListener(getName());
    }

    protected void performDelete() throws Exception
    {
        if (getCommunicationsManager().isRunning(getName()))
            getCommunicationsManager().stopListener(getName());
    }

    protected int[][] events()
    {
        return new int[][] { { Action_Create, MQeAdminEvent.MQE_COMMS_LISTENER_ADDED },
                             { Action_Delete, MQeAdminEvent.MQE_COMMS_LISTENER_REMOVED } };
    }

    protected String getAliasField()
    {
        return null;
    }

    protected String getRegistryType()
    {
        return "Listener";
    }
}
