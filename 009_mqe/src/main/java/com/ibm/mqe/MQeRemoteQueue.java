package com.ibm.mqe;

/**
 * A queue owned by another queue manager, reached through that queue
 * manager's proxy.
 */
public class MQeRemoteQueue extends MQeQueue
{
    public static short[] version = { 2, 0, 0, 10 };
}
