package com.ibm.mqe.administration;

import com.ibm.mqe.MQeFields;

/**
 * Administers the definition of a queue owned by another queue manager. Adds
 * the characteristics qm (access mode: 1 asynchronous, 2 synchronous) and qtc
 * (transporter class).
 */
public class MQeRemoteQueueAdminMsg extends MQeQueueAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeRemoteQueueAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeRemoteQueue";
    }

    public MQeRemoteQueueAdminMsg(String qmName, String queueName) throws Exception
    {
        this();
        setName(qmName, queueName);
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putByte("qm", (byte) 0);
        fields.putAscii("qtc", null);
        return fields;
    }
}
