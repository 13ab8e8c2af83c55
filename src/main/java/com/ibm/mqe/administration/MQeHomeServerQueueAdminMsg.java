package com.ibm.mqe.administration;

import com.ibm.mqe.MQeFields;

/**
 * Administers the definition of a home-server queue; qti is the interval
 * between collections from the home server.
 */
public class MQeHomeServerQueueAdminMsg extends MQeRemoteQueueAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeHomeServerQueueAdminMsg() throws Exception
    {
        super();
        manageResourceType = "com.ibm.mqe.MQeHomeServerQueue";
    }

    public MQeFields characteristics() throws Exception
    {
        MQeFields fields = super.characteristics();
        fields.putLong("qti", 0);
        return fields;
    }
}
