package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;

/**
 * Helpers of the JMS classes.
 */
public class MQeJMSUtilityMethods
{
    public static short[] version = { 2, 0, 0, 10 };

/**
 * generateMessageID - the 24 byte message id of the message whose unique id is the origin queue
 * manager name and time: the name (at most 16 characters, padded with zeros), then the time
 */
    public static byte[] generateMessageID( String queueManagerName, long time )
    {
        byte[] id = new byte[24];
        byte[] name = MQe.asciiToByte(queueManagerName);
        System.arraycopy(name, 0, id, 0, Math.min(16, name.length));
        System.arraycopy(MQe.longToByte(time), 0, id, 16, 8);
        return id;
    }
}
