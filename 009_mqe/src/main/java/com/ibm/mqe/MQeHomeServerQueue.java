package com.ibm.mqe;

/**
 * A remote queue on a home server, from which this queue manager collects
 * the messages held for it.
 */
public class MQeHomeServerQueue extends MQeRemoteQueue
{
    public static short[] version = { 2, 0, 0, 10 };
}
