package com.ibm.mqe;

import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.registry.MQeRegistry;

/**
 * The protection of a channel, a queue or a message: an authenticator that checks who the peer
 * is, a cryptor and a key that encrypt the data and a compressor that compresses it. encodeData
 * compresses and then encrypts, decodeData decrypts and then decompresses.
 *
 * On a channel the initiator's activateMaster adds its authenticator's data to the open request,
 * the responder's activateSlave checks it and answers, and the initiator's slaveResponse checks
 * the answer and then agrees the key with the responder, whose processControl answers the key's
 * "[Attrib]" commands.
 */
public class MQeAttribute extends MQe
{
    public static short[] version = { 2, 0, 0, 10 };

    // cryptors and compressors by the code that message attributes put with their data; 0 is none
    public final static String[] Cryptor_Names = { "", "com.ibm.mqe.attributes.MQeDESCryptor",
            "com.ibm.mqe.attributes.MQe3DESCryptor", "com.ibm.mqe.attributes.MQeRC4Cryptor",
            "com.ibm.mqe.attributes.MQeRC6Cryptor", "com.ibm.mqe.attributes.MQeMARSCryptor" };

    public final static String[] Compressor_Names = { "", "com.ibm.mqe.attributes.MQeLZWCompressor",
            "com.ibm.mqe.attributes.MQeGZIPCompressor", "" };

    // fields of query
    protected final static String AuthenticatorField = "Authenticator";

    protected final static String CryptorField = "Cryptor";

    protected final static String CompressorField = "Compressor";

    protected final static String TargetField = "Target";

    // the authenticator's data in the channel open request and its answer
    protected final static String AuthenticatorData = "\u0097";

    // the class of the key in a key's first "[Attrib]" command
    protected final static String KeyType = "\u009f";

    protected MQeRule rule = null;

    protected MQeAuthenticator authenticator = null;

    protected MQeCryptor cryptor = null;

    protected MQeCompressor compressor = null;

    protected MQeKey attributeKey = null;

    protected MQeRegistry registry = null;

    protected String target = null;

    // 1 key agreement under way, 2 the responder has answered its last step, 3 keys agreed
    protected int channelState = 0;

    public MQeAttribute()
    {
    }

    public MQeAttribute( MQeAuthenticator authenticator, MQeCryptor cryptor, MQeCompressor compressor ) throws Exception
    {
        this(null, authenticator, cryptor, compressor);
    }

/**
 * MQeAttribute - with a rule, which is activated with this attribute as its owner
 */
    public MQeAttribute( MQeRule rule, MQeAuthenticator authenticator, MQeCryptor cryptor, MQeCompressor compressor ) throws Exception
    {
        this.rule = rule;
        if (rule != null)
            rule.activate(this);
        setAuthenticator(authenticator);
        setCryptor(cryptor);
        setCompressor(compressor);
    }

/**
 * isValidCryptorForMsgAttr - true when type (an abbreviated class name) has a code in Cryptor_Names
 */
    public static boolean isValidCryptorForMsgAttr( String type ) throws MQeException
    {
        return isNamed(type, Cryptor_Names);
    }

/**
 * isValidCompressorForMsgAttr - true when type has a code in Compressor_Names
 */
    public static boolean isValidCompressorForMsgAttr( String type ) throws MQeException
    {
        return isNamed(type, Compressor_Names);
    }

    private static boolean isNamed( String type, String[] names )
    {
        for (int i = 1; i < names.length; i++)
            if (names[i].length() > 0 && abbreviate(names[i], 1).equals(type))
                return true;
        return false;
    }

/**
 * encodeData - length bytes of data from offset, compressed and then encrypted
 */
    public byte[] encodeData( MQeChannel channel, byte[] data, int offset, int length ) throws Exception
    {
        if (data == null)
            return null;
        byte[] result = sliceByteArray(data, offset, length);
        if (compressor != null)
            result = compressor.compress(channel, this, result);
        if (cryptor != null)
            result = cryptor.encrypt(channel, this, result);
        return result;
    }

/**
 * decodeData - length bytes of data from offset, decrypted and then decompressed
 */
    public byte[] decodeData( MQeChannel channel, byte[] data, int offset, int length ) throws Exception
    {
        if (data == null)
            return null;
        byte[] result = sliceByteArray(data, offset, length);
        if (cryptor != null)
            result = cryptor.decrypt(channel, this, result);
        if (compressor != null)
            result = compressor.decompress(channel, this, result);
        return result;
    }

/**
 * activateMaster - the initiator's part of opening the channel: the authenticator's data goes
 * in parms, which the channel sends to the responder; a channel attribute without a key gets a
 * new one of keyType to agree. With no channel only the local identity is tested.
 */
    public void activateMaster( MQeChannel channel, MQeFields parms ) throws Exception
    {
        if (channel != null && attributeKey == null)
            attributeKey = keyType();
        if (authenticator != null) {
            byte[] data = authenticator.activateMaster(channel, this);
            if (data != null && parms != null)
                parms.putArrayOfByte(AuthenticatorData, data);
        }
    }

/**
 * activateSlave - the responder's part: check the initiator's data in request and put the answer
 * in replies
 */
    public void activateSlave( MQeChannel channel, MQeFields request, MQeFields replies ) throws Exception
    {
        if (authenticator != null) {
            byte[] data = authenticator.activateSlave(channel, this, authenticatorData(request));
            if (data != null && replies != null)
                replies.putArrayOfByte(AuthenticatorData, data);
        }
    }

/**
 * slaveResponse - the initiator checks the responder's answer, then agrees the key with it
 */
    public void slaveResponse( MQeChannel channel, MQeFields replies ) throws Exception
    {
        if (authenticator != null)
            authenticator.slaveResponse(channel, this, authenticatorData(replies));
        if (channel != null && attributeKey != null)
            attributeKey.activate(channel, this);
    }

    private byte[] authenticatorData( MQeFields fields ) throws Exception
    {
        return (fields != null && fields.contains(AuthenticatorData)) ? fields.getArrayOfByte(AuthenticatorData) : null;
    }

/**
 * processControl - the responder's answer to a key command of the initiator; the first command
 * names the class of the key when the responder has none yet
 */
    public MQeFields processControl( MQeChannel channel, MQeFields parms ) throws Exception
    {
        MQeKey key = attributeKey;
        if (key == null) {
            if (!parms.contains(KeyType))
                throw new MQeException(504, "invalid attribute");
            key = (MQeKey)loader.loadObject(parms.getAscii(KeyType), MQeKey.class);
            if (key == null)
                throw new MQeException(504, "invalid attribute");
            attributeKey = key;
        }
        return key.processControl(channel, this, parms);
    }

/**
 * close - the channel closes: its key agreement ends
 */
    public void close( MQeChannel channel )
    {
        channelState = 0;
    }

/**
 * keyType - a new key of the kind a channel with this attribute agrees: a shared key when there
 * is a cryptor, none otherwise
 */
    public MQeKey keyType() throws Exception
    {
        return cryptor == null ? null : (MQeKey)loadObject("com.ibm.mqe.attributes.MQeSharedKey");
    }

/**
 * query - the classes of the authenticator, cryptor and compressor and the target, from which
 * queryReply makes an equal attribute
 */
    public MQeFields query() throws Exception
    {
        MQeFields fields = new MQeFields();
        if (authenticator != null)
            fields.putAscii(AuthenticatorField, authenticator.getClass().getName());
        if (cryptor != null)
            fields.putAscii(CryptorField, cryptor.getClass().getName());
        if (compressor != null)
            fields.putAscii(CompressorField, compressor.getClass().getName());
        if (target != null)
            fields.putAscii(TargetField, target);
        return fields;
    }

    public static MQeAttribute queryReply( MQeFields fields ) throws Exception
    {
        MQeAttribute attribute = new MQeAttribute((MQeAuthenticator)loaded(fields, AuthenticatorField, MQeAuthenticator.class),
                (MQeCryptor)loaded(fields, CryptorField, MQeCryptor.class),
                (MQeCompressor)loaded(fields, CompressorField, MQeCompressor.class));
        if (fields.contains(TargetField))
            attribute.setTarget(fields.getAscii(TargetField));
        return attribute;
    }

    private static Object loaded( MQeFields fields, String name, Class type ) throws Exception
    {
        if (!fields.contains(name))
            return null;
        Object made = loader.loadObject(fields.getAscii(name), type);
        if (made == null)
            throw new MQeException(504, "invalid attribute");
        return made;
    }

/**
 * equals - attributes with an authenticator, cryptor and compressor of the same classes protect
 * alike
 */
    public boolean equals( Object other )
    {
        if (!(other instanceof MQeAttribute))
            return false;
        MQeAttribute that = (MQeAttribute)other;
        return sameClass(authenticator, that.authenticator) && sameClass(cryptor, that.cryptor)
                && sameClass(compressor, that.compressor);
    }

    public int hashCode()
    {
        return (cryptor == null ? 0 : cryptor.getClass().hashCode()) ^ (compressor == null ? 0 : compressor.getClass().hashCode());
    }

    private static boolean sameClass( Object a, Object b )
    {
        return (a == null) ? b == null : (b != null && a.getClass() == b.getClass());
    }

/**
 * authenticatedID - the identity that the authenticator confirmed, null when none
 */
    public String authenticatedID()
    {
        return authenticator == null ? null : authenticator.authenticatedID();
    }

    public MQeAuthenticator getAuthenticator()
    {
        return authenticator;
    }

    public void setAuthenticator( MQeAuthenticator authenticator ) throws MQeException
    {
        this.authenticator = authenticator;
    }

    public MQeCryptor getCryptor()
    {
        return cryptor;
    }

    public void setCryptor( MQeCryptor cryptor ) throws MQeException
    {
        this.cryptor = cryptor;
    }

    public MQeCompressor getCompressor()
    {
        return compressor;
    }

    public void setCompressor( MQeCompressor compressor ) throws MQeException
    {
        this.compressor = compressor;
    }

/**
 * getKey - the key; when required and there is none, MQeException 508
 */
    public MQeKey getKey( boolean required ) throws Exception
    {
        if (required && attributeKey == null)
            throw new MQeException(508, "required preset MQeKey not available");
        return attributeKey;
    }

    public void setKey( MQeKey key )
    {
        attributeKey = key;
    }

/**
 * getRule - the rule when it is an attribute rule
 */
    public MQeAttributeRule getRule()
    {
        return (rule instanceof MQeAttributeRule) ? (MQeAttributeRule)rule : null;
    }

    public MQeRegistry getRegistry()
    {
        return registry;
    }

    public void setRegistry( MQeRegistry registry ) throws MQeException
    {
        this.registry = registry;
    }

/**
 * getTarget - the name of the registry that data is protected for
 */
    public String getTarget() throws Exception
    {
        return target;
    }

    public void setTarget( String target ) throws MQeException
    {
        this.target = target;
    }

    public int channelState()
    {
        return channelState;
    }

    public void setChannelState( int state ) throws Exception
    {
        channelState = state;
    }
}
