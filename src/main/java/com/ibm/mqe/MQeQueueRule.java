package com.ibm.mqe;

/**
 * Rule attached to a queue (queue characteristic "qr"). The queue asks it
 * before each operation; the base rule allows everything.
 */
public class MQeQueueRule extends MQeRule
{
    public static short[] version = { 2, 0, 0, 10 };

    /**
     * Asked before a get or browse with the caller's filter (operation 0).
     * @return false refuses the operation with MQeException 13
     */
    public boolean filterMessage(int operation, MQeFields filter) throws Exception
    {
        return true;
    }

    /**
     * Called before a message is stored; an exception refuses the put.
     */
    public void putMessage(MQeMsgObject message, long confirmId) throws Exception
    {
    }

    /**
     * Asked for each message that matches a get.
     * @return false leaves the message on the queue and the get looks further
     */
    public boolean getMessage(MQeMsgObject message, long confirmId) throws Exception
    {
        return true;
    }

    /**
     * Asked for each message that matches a browse.
     * @return false leaves the message out of the browse result
     */
    public boolean browseMessage(MQeMsgObject message, long confirmId) throws Exception
    {
        return true;
    }
}
