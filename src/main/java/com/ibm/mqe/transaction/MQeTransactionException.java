package com.ibm.mqe.transaction;

/**
 * The base of the exceptions the transaction pieces throw.
 */
public class MQeTransactionException extends Exception
{
    public static short[] version = { 2, 0, 1, 4 };

    public MQeTransactionException(String str)
    {
        super(str);
    }
}
