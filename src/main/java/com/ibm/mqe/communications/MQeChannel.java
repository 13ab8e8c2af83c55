package com.ibm.mqe.communications;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;

/**
 * A channel to a peer queue manager: it carries commands to the peer under the attribute that
 * protects it. The transport is the subclass's.
 */
public abstract class MQeChannel extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // the protection of this channel, null for none
    protected MQeAttribute attribute = null;

    public MQeAttribute getAttribute() throws Exception
    {
        return attribute;
    }

/**
 * command - send data as a command of the given type (such as "[Attrib]" for the attribute's
 * key agreement) to the peer and give back its answer
 */
    public abstract byte[] command( String type, byte[] data ) throws Exception;
}
