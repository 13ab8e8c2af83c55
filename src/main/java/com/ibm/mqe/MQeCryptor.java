package com.ibm.mqe;

import com.ibm.mqe.communications.MQeChannel;

/**
 * Base of the cryptors that an attribute applies to the data it protects. A cryptor takes its
 * keys from the attribute's key and names its strength in level ("DES", "3DES", ...), which rules
 * compare to refuse a weaker replacement.
 */
public abstract class MQeCryptor extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // the strength of this cryptor, set by the subclass
    protected String level = null;

/**
 * encrypt - the data enciphered with the attribute's key
 */
    public abstract byte[] encrypt( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

/**
 * decrypt - the data that encrypt was given, deciphered with the attribute's key
 */
    public abstract byte[] decrypt( MQeChannel channel, MQeAttribute attribute, byte[] data ) throws Exception;

/**
 * securityLevel - the strength of this cryptor
 */
    public String securityLevel()
    {
        return level;
    }
}
