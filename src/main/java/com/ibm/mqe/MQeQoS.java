package com.ibm.mqe;

/**
 * Counters of the work a queue has done, by name (for example "Gets", "FailedGets", "Browses").
 */
public class MQeQoS extends MQeFields
{
    public static short[] version = { 2, 0, 0, 10 };

/**
 * updateValue - add delta to the named counter (0 before its first update)
 */
    public synchronized void updateValue( String name, long delta ) throws Exception
    {
        putLong(name, (contains(name) ? getLong(name) : 0) + delta);
    }
}
