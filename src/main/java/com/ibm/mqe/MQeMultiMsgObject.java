package com.ibm.mqe;

/**
 * A message that carries several messages, sent and confirmed as one. The inner messages are
 * held as a fields array.
 */
public class MQeMultiMsgObject extends MQeMsgObject
{
    public static short[] version = { 2, 0, 0, 10 };

    // the fields array of the inner messages
    protected final static String Msg_Inner = "MultiMsg";

    public MQeMultiMsgObject() throws Exception
    {
        super();
    }

/**
 * getInnerMessageCount - the number of inner messages
 */
    public int getInnerMessageCount() throws Exception
    {
        return contains(Msg_Inner) ? getArrayLength(Msg_Inner) : 0;
    }

/**
 * getInnerMessage - inner message number index, counting from 0
 */
    public MQeMsgObject getInnerMessage( int index ) throws Exception
    {
        if (index < 0 || index >= getInnerMessageCount())
            throw new MQeException(6, "no inner message " + index);
        return (MQeMsgObject)getFields(Msg_Inner + ArraySeparator + index);
    }
}
