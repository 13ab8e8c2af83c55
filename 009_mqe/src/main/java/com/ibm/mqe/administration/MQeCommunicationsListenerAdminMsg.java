package com.ibm.mqe.administration;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.event.MQeAdminEvent;

/**
 * Administers the definition of a communications listener. Characteristics:
 * listen (adapter class), port, channelTimeout (ms), maxChannels,
 * description. Kept in the registry as a "Listener" entry.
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
        MQeFields fields = new MQeFields();
        fields.putAscii("listen", adapterClass);
        fields.putInt("port", port);
        fields.putLong("channelTimeout", channelTimeout);
        fields.putInt("maxChannels", maxChannels);
        create(fields);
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
        fields.putAscii("listen", null);
        fields.putInt("port", 0);
        fields.putLong("channelTimeout", 0);
        fields.putInt("maxChannels", 0);
        fields.putUnicode("description", "");
        return fields;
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
