package com.ibm.mqe;

import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.sslite.CL3;

/**
 * The key of an attribute, from which its cryptor takes the bytes to encrypt and decrypt with.
 *
 * A local key is set from a text (setLocalKey), for example the key of a queue, and gives the same
 * bytes both ways. Subclasses agree keys with the peer of a channel (MQeSharedKey): they set
 * encryptKey and decryptKey, and publicKey holds the peer's public RSA modulus when a certificate
 * gave it.
 */
public class MQeKey extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // key bytes for each direction, set by a key agreement
    public byte[] encryptKey = null;

    public byte[] decryptKey = null;

    // the peer's public RSA modulus
    protected byte[] publicKey = null;

    // the text of a local key
    protected String localKey = null;

    public MQeKey()
    {
    }

/**
 * setLocalKey - key this attribute with a text known to both ends
 */
    public void setLocalKey( String key ) throws Exception
    {
        localKey = key;
    }

/**
 * nextEncryptKey - the bytes to encrypt with: derived from the local key when local is true,
 * else the agreed encryptKey
 */
    public Object nextEncryptKey( boolean local, MQeAttribute attribute ) throws Exception
    {
        return local ? localKeyBytes() : checked(encryptKey);
    }

/**
 * nextDecryptKey - the bytes to decrypt with: derived from the local key when local is true,
 * else the agreed decryptKey
 */
    public Object nextDecryptKey( boolean local, MQeAttribute attribute ) throws Exception
    {
        return local ? localKeyBytes() : checked(decryptKey);
    }

    public byte[] getPublicKey() throws Exception
    {
        return publicKey;
    }

    public void setPublicKey( byte[] key ) throws Exception
    {
        publicKey = key;
    }

/**
 * activate - agree the key with the peer of the channel; a local key needs no agreement
 */
    public void activate( MQeChannel channel, MQeAttribute attribute ) throws Exception
    {
    }

/**
 * processControl - answer a key agreement request from the peer; a local key takes none
 */
    protected MQeFields processControl( MQeChannel channel, MQeAttribute attribute, MQeFields fields ) throws Exception
    {
        throw new MQeException(2, "Bad request");
    }

/**
 * sha - the SHA-1 digest of length bytes of data into digest at digestOffset
 */
    public static void sha( Object reserved, byte[] data, int offset, int length, byte[] digest, int digestOffset )
    {
        CL3.sha(reserved, data, offset, length, digest, digestOffset);
    }

    // 40 bytes from the local key text: its SHA-1 digest and the digest of that
    private byte[] localKeyBytes() throws MQeException
    {
        byte[] text = MQe.asciiToByte((String)checked(localKey));
        byte[] bytes = new byte[40];
        sha(null, text, 0, text.length, bytes, 0);
        sha(null, bytes, 0, 20, bytes, 20);
        return bytes;
    }

    private static Object checked( Object key ) throws MQeException
    {
        if (key == null)
            throw new MQeException(508, "required preset MQeKey not available");
        return key;
    }
}
