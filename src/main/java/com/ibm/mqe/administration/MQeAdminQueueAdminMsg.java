/*
 * Reuses the whole queue administration unchanged and only records a different resource type for
 * the queue it manages.
 */
package com.ibm.mqe.administration;

/**
 * Administers an admin queue (MQeAdminQueue).
 */
public class MQeAdminQueueAdminMsg extends MQeQueueAdminMsg
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQeAdminQueueAdminMsg() throws Exception
    {
        super();
        // Overwrites the queue type that the parent constructor has just set.
        manageResourceType = "com.ibm.mqe.MQeAdminQueue";
    }
}
