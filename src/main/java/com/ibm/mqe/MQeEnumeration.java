package com.ibm.mqe;

import java.util.Enumeration;

/**
 * The messages (or their identities) that a browse gives, with the lock id of the browse when
 * it locked them (0 when it did not).
 */
public class MQeEnumeration implements Enumeration
{
    public static short[] version = { 2, 0, 0, 10 };

    protected Enumeration elements;

    protected long        lockId;

    public MQeEnumeration( Enumeration elements )
    {
        this(elements, 0);
    }

    public MQeEnumeration( Enumeration elements, long lockId )
    {
        this.elements = elements;
        this.lockId = lockId;
    }

/**
 * getLockId - the id to confirm or undo the locked messages with, 0 if none are locked
 */
    public long getLockId()
    {
        return lockId;
    }

    public boolean hasMoreElements()
    {
        return elements.hasMoreElements();
    }

    public Object nextElement()
    {
        return elements.nextElement();
    }
}
