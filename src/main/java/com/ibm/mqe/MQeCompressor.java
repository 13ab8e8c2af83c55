package com.ibm.mqe;

import com.ibm.mqe.communications.MQeChannel;

/**
 * Base of the compressors that an attribute applies to the data it protects: compress on the way
 * out (before encryption), decompress on the way in.
 */
public abstract class MQeCompressor extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

/**
 * compress - the data in compressed form
 */
    public abstract byte[] compress( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

/**
 * decompress - the data that compress was given
 */
    public abstract byte[] decompress( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

/**
 * equals - compressors of one class are interchangeable
 */
    public boolean equals( Object other )
    {
        return other != null && other.getClass() == getClass();
    }

    public int hashCode()
    {
        return getClass().hashCode();
    }
}
