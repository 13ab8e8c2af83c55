package com.ibm.mqe;

/**
 * An agent that serves the commands a channel carries to it on the receiving queue manager,
 * such as the MQeTransporter of a remote queue. The channel creates the agent from the class
 * named by the first command it receives for it and activates it with that command's data.
 */
public interface MQeChannelCommandInterface
{
    public static short[] version = { 2, 0, 0, 10 };

    /**
     * Sets the agent up from the data of the first command sent to it.
     */
    public void activate(MQeChannel channel, byte[] data) throws Exception;

    /**
     * Serves one command; returns the reply's data.
     */
    public byte[] processCommand(byte[] data) throws Exception;
}
