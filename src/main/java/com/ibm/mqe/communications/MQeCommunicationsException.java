package com.ibm.mqe.communications;

import com.ibm.mqe.MQeException;

/**
 * A failure of a communications adapter, such as a connection that cannot be made (code 10) or
 * an adapter used in a way it does not support (code 700).
 */
public class MQeCommunicationsException extends MQeException
{
    public static short[] version = { 2, 0, 0, 10 };

/**
 * MQeCommunicationsException - code and text
 */
    public MQeCommunicationsException( int code, String text )
    {
        super(code, text);
    }

/**
 * MQeCommunicationsException - wrap the exception an IO call threw; an MQeException keeps its
 * code, any other exception has code 0
 */
    public MQeCommunicationsException( Exception cause )
    {
        super(cause instanceof MQeException ? ((MQeException)cause).code() : 0, cause.toString());
        initCause(cause);
    }
}
