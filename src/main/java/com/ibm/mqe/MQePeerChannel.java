package com.ibm.mqe;

/**
 * The channel of a peer connection: the connection of a queue manager to itself whose adapter
 * ("class::port") names the port a channel listener of the queue manager listens on, so that its
 * peers open channels to it as it opens channels to them.
 */
public class MQePeerChannel extends MQeChannel
{
    public static short[] version = { 2, 0, 0, 10 };

    public MQePeerChannel() throws Exception
    {
    }
}
