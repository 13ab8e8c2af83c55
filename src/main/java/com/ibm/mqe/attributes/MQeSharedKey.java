package com.ibm.mqe.attributes;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.registry.MQeRegistry;
import com.ibm.mqe.sslite.CL3;

import java.math.BigInteger;
import java.security.SecureRandom;

public class MQeSharedKey extends MQeKey
{
    public static short[] version = { 2, 0, 2, 16 };
    private static final String FIELD_OP = "\u00a0";
    private static final String FIELD_DATA = "\u00a1";
    private static final byte RSA_EXCHANGE = 1;
    private static final byte DH_RSA_EXCHANGE = 2;
    private static final byte DH_MINICERT_EXCHANGE = 3;
    protected boolean usingRsaKey = false;
    private BigInteger dhPrime;
    private BigInteger dhGenerator;
    private BigInteger localSecret;
    private BigInteger responderSecret;
    private byte[] sharedSecret = null;
    private byte[] payloadKey = null;
    private byte[][] rsaKeyMaterial;
    private byte[][] peerKeyMaterial;
    public boolean enabled = false;
    protected int keyLength = 24;


    public MQeSharedKey() throws MQeException
    {
        MQeDHk keys = new MQeDHk();

        try
        {
            dhPrime = new BigInteger(keys.getdhp());

            dhGenerator = new BigInteger(keys.getdhgen());
        }
        catch (Exception e)
        {
            MQeTrace.trace(this, (short) -4122, 163841L, e);
            throw new MQeException(708, e.toString());
        }
    }

    public void activate(MQeChannel channel, MQeAttribute attribute) throws Exception
    {
        byte[] keyBits = null;
        MQeFields data = new MQeFields();
        MQeFields returnFields = new MQeFields();

        peerKeyMaterial = new byte[2][]; // [0]=modulus [1]=exponent

        if (publicKey == null)
        {
            // use an RSA key pair to bounce the DH partial key
            MQeTrace.trace(this, (short) -4100, 131072L, null);

            usingRsaKey = true;

            CL3 cryptor = CL3.rsaKeyGen(2048, null); // get a 2048 bit rsa key pair

            // export it in PKCS#8 format
            byte[] keyData = CL3.exportKey(cryptor, CL3.PKCS8);

            CL3.dispose(cryptor);

            // decode fields: [0]=modulus [1]=publicExp [2]=privateExp [3]=prime1
            // [4]=prime2 [5]=expprime1 [6]=expprime2 [7]=coef
            rsaKeyMaterial = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, keyData, false);

            // send the new public RSA key to the peer
            data.putByte("\u0096", (byte) 2);
            data.putAscii("\u009f", type());
            data.putByte(FIELD_OP, RSA_EXCHANGE);
            data.putArrayOfByte(FIELD_DATA, rsaKeyMaterial[0]);

            MQeTrace.trace(this, (short) -4101, 131072L, "Attr_SharedKey_Creation MQeSharedKey_RSA_Public_Key_Exchange");

            returnFields = new MQeFields(channel.command("[Attrib]", data.dump()));

            MQeTrace.trace(this, (short) -4102, 131072L, "Attr_SharedKey_Creation MQeSharedKey_RSA_Public_Key_Exchange");

            peerKeyMaterial[0] = returnFields.getArrayOfByte(FIELD_DATA);

            // we don't receive the peer's exponent -- use the default RSA exponent (65537)
            BigInteger exp = BigInteger.valueOf( 65537 );

            peerKeyMaterial[1] = exp.toByteArray();
        }
        else //use the RSA key obtained from the peer's Mini-Certificate
        {
            peerKeyMaterial[0] = publicKey;    // modulus
            peerKeyMaterial[1] = BigInteger.valueOf( 65537 ).toByteArray(); // default exponent
        }

        // compute the initiator's partial key ( s = g^a mod p) --
        //  encrypt it using the RSA key --
        //  and send it to the peer
        byte[] randomBytes = new byte[64];

        fillRandom(randomBytes, 0, 64);
        localSecret = new BigInteger(randomBytes);

        sharedSecret = dhGenerator.modPow(localSecret, dhPrime)
                                  .toByteArray();

        data = new MQeFields();
        data.putByte("\u0096", (byte) 2);
        data.putArrayOfByte(FIELD_DATA, encryptWithKeyMaterial(peerKeyMaterial, sharedSecret)); // public value is encrypted before sending
        if (publicKey == null)
        {
            data.putByte(FIELD_OP, DH_RSA_EXCHANGE);

            MQeTrace.trace(this, (short) -4103, 131072L, "Attr_SharedKey_Creation MQeSharedKey_DH_Exchange_Using_RSAKey");

            returnFields = new MQeFields(channel.command("[Attrib]", data.dump()));

            MQeTrace.trace(this, (short) -4104, 131072L, "Attr_SharedKey_Creation MQeSharedKey_DH_Exchange_Using_RSAKey");

            keyBits = returnFields.getArrayOfByte(FIELD_DATA);

            //decrypt the responder's partial key with the RSA key
            payloadKey = decryptWithKeyMaterial(rsaKeyMaterial, keyBits);

            //compute the shared secret (y = s^b mod p)
            BigInteger Y = (new BigInteger(payloadKey)).modPow(localSecret, dhPrime);
            MQeTrace.trace(this, (short) -4105, 131072L, (new Integer(Y.toByteArray().length)).toString());
            int keyLen = keyLength;

            encryptKey = new byte[keyLen];
            decryptKey = new byte[keyLen];
            System.arraycopy(Y.toByteArray(), 0, encryptKey, 0, encryptKey.length);
            System.arraycopy(Y.toByteArray(), keyLen, decryptKey, 0, decryptKey.length);

            // zero out sensitive stuff
            Y = BigInteger.valueOf( 0 );
            rsaKeyMaterial = null;

            enabled = true;
            MQeTrace.trace(this, (short) -4106, 131072L, "enabled");

            attribute.setChannelState(3);
        }
        else
        {
            data.putByte(FIELD_OP, DH_MINICERT_EXCHANGE);

            MQeTrace.trace(this, (short) -4107, 131072L, "Attr_SharedKey_Creation MQeSharedKey_DH_Exchange_Using_MiniCert");

            returnFields = new MQeFields(channel.command("[Attrib]", data.dump()));

            MQeTrace.trace(this, (short) -4108, 131072L, "Attr_SharedKey_Creation MQeSharedKey_DH_Exchange_Using_MiniCert");

            keyBits = returnFields.getArrayOfByte(FIELD_DATA);

            //decrypt the responder's partial key with the registry's private key
            payloadKey = channel.getAttribute().getRegistry().crtKeyDec(keyBits);

            //compute the shared secret (y = s^b mod p)
            BigInteger Y = (new BigInteger(payloadKey)).modPow(localSecret, dhPrime);
            MQeTrace.trace(this, (short) -4109, 131072L, (new Integer(Y.toByteArray().length)).toString());
            int keyLen = keyLength;

            encryptKey = new byte[keyLen];
            decryptKey = new byte[keyLen];
            System.arraycopy(Y.toByteArray(), 0, encryptKey, 0, encryptKey.length);
            System.arraycopy(Y.toByteArray(), keyLen, decryptKey, 0, decryptKey.length);

            // zero out sensitive stuff
            Y = BigInteger.valueOf( 0 );
            rsaKeyMaterial = null;

            enabled = true;
            MQeTrace.trace(this, (short) -4110, 131072L, "enabled");

            attribute.setChannelState(3);
        }
    }

    protected MQeFields processControl(MQeChannel channel, MQeAttribute attribute, MQeFields fields) throws Exception
    {
        int operation;
        MQeFields returnFields = new MQeFields();

        // ensure we are "installed"
        if (attribute.getKey(false) == null)
        {
            attribute.setKey(this);
        }

        // GET operation from parms
        operation = fields.getByte(FIELD_OP);

        switch (operation)
        {

            //do an RSA key exchange
            case RSA_EXCHANGE:
                MQeTrace.trace(this, (short) -4111, 131072L, "1");
                if (fields.contains(FIELD_DATA))
                {
                    returnFields.putArrayOfByte(FIELD_DATA, exchangeRsaKey(attribute, fields.getArrayOfByte(FIELD_DATA)));

                    return returnFields;
                }
                break;

            //finish a DH-RSA key exchange
            case DH_RSA_EXCHANGE:
                MQeTrace.trace(this, (short) -4112, 131072L, "2");
                if (attribute.getKey(false) != null)
                {
                    if (fields.contains(FIELD_DATA))
                    {
                        returnFields.putArrayOfByte(FIELD_DATA, computeDhSecret(attribute, fields.getArrayOfByte(FIELD_DATA)));

                        return returnFields;
                    }
                }
                break;

            //finish a DH key exchange using the Mini-Certificate key
            case DH_MINICERT_EXCHANGE:
                MQeTrace.trace(this, (short) -4113, 131072L, "3");
                if (attribute.getKey(false) != null)
                {
                    if (fields.contains(FIELD_DATA) && fields.contains(FIELD_DATA))
                    {
                        returnFields.putArrayOfByte(FIELD_DATA, computeSecretFromRegistry(channel, attribute, fields.getArrayOfByte(FIELD_DATA)));

                        return returnFields;
                    }
                }
                break;

            default:
                throw new MQeException(2, "Bad request");
        }

        return returnFields;
    }

    // Generates the responder's RSA key pair and returns its modulus for the RSA-style key exchange
    public byte[] exchangeRsaKey(MQeAttribute attribute, byte[] keyBits) throws Exception
    {
        MQeTrace.trace(this, (short) -4114, 131072L, "1", (new Integer(keyBits.length)).toString());

        usingRsaKey = false;

        peerKeyMaterial = new byte[2][];
        peerKeyMaterial[0] = keyBits; // modulus
        peerKeyMaterial[1] = BigInteger.valueOf( 65537 ).toByteArray(); // default exponent

        // generate a 2048 bit rsa key pair
        CL3 cryptor = CL3.rsaKeyGen(2048, null);

        // export it in PKCS#8 format
        byte[] keyData = CL3.exportKey(cryptor, CL3.PKCS8);

        CL3.dispose(cryptor);

        // decode fields: [0]=modulus [1]=publicExp [2]=privateExp [3]=prime1
        // [4]=prime2 [5]=expprime1 [6]=expprime2 [7]=coef
        rsaKeyMaterial = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, keyData, false);

        // send the public RSA key back so the initiator can encrypt its partial key
        return rsaKeyMaterial[0];
    }

    // This method is used to finish calculating the shared secret for the RSA-style exchange
    public byte[] computeDhSecret(MQeAttribute attribute, byte[] encryptedBits) throws Exception
    {
        MQeTrace.trace(this, (short) -4115, 131072L, "2", (new Integer(encryptedBits.length)).toString());
        sharedSecret = decryptWithKeyMaterial(rsaKeyMaterial, encryptedBits);

        //generate secret exponent
        byte[] randomBytes = new byte[64];

        fillRandom(randomBytes, 0, 64);
        responderSecret = new BigInteger(randomBytes);

        //generate public value and send it back for computation
        byte[] publicBytes = dhGenerator.modPow(responderSecret, dhPrime)
                                        .toByteArray();

        //compute the shared key (y = s^b mod p)
        BigInteger Y = (new BigInteger(sharedSecret)).modPow(responderSecret, dhPrime);
        MQeTrace.trace(this, (short) -4116, 131072L, (new Integer(Y.toByteArray().length)).toString());
        int keyLen = keyLength;

        encryptKey = new byte[keyLen];
        decryptKey = new byte[keyLen];
        System.arraycopy(Y.toByteArray(), keyLen, encryptKey, 0, encryptKey.length);
        System.arraycopy(Y.toByteArray(), 0, decryptKey, 0, decryptKey.length);

        // zero out sensitive stuff
        Y = BigInteger.valueOf( 0 );

        if (attribute.channelState() == 1)
        {
            MQeTrace.trace(this, (short) -4117, 131072L, "lastpending");

            attribute.setChannelState(2);
        }

        return (encryptWithKeyMaterial(peerKeyMaterial, publicBytes));
    }

    // This method is used to finish calculating the shared secret for the Mini-Certificate exchange
    public byte[] computeSecretFromRegistry(MQeChannel channel, MQeAttribute attribute, byte[] encryptedBits) throws Exception
    {
        MQeTrace.trace(this, (short) -4118, 131072L, "3", (new Integer(encryptedBits.length)).toString());

        MQeRegistry myRegistry = attribute.getRegistry();

        MQeTrace.trace(this, (short) -4119, 131072L, myRegistry.getRegistryName());
        sharedSecret = myRegistry.crtKeyDec(encryptedBits);

        //generate secret exponent
        byte[] randomBytes = new byte[64];

        fillRandom(randomBytes, 0, 64);
        responderSecret = new BigInteger(randomBytes);

        //generate public value and send it back for computation
        byte[] publicBytes = dhGenerator.modPow(responderSecret, dhPrime)
                                        .toByteArray();

        //compute the shared key (y = s^b mod p)
        BigInteger Y = (new BigInteger(sharedSecret)).modPow(responderSecret, dhPrime);
        MQeTrace.trace(this, (short) -4120, 131072L, (new Integer(Y.toByteArray().length)).toString());
        int keyLen = keyLength;

        encryptKey = new byte[keyLen];
        decryptKey = new byte[keyLen];
        System.arraycopy(Y.toByteArray(), keyLen, encryptKey, 0, encryptKey.length);
        System.arraycopy(Y.toByteArray(), 0, decryptKey, 0, decryptKey.length);

        // zero out sensitive stuff
        Y = BigInteger.valueOf( 0 );

        // encrypt the reply with the public key of the attribute's key
        peerKeyMaterial = new byte[2][];

        peerKeyMaterial[0] = attribute.getKey(true).getPublicKey();
        peerKeyMaterial[1] = BigInteger.valueOf( 65537 ).toByteArray();

        if (attribute.channelState() == 1)
        {
            MQeTrace.trace(this, (short) -4121, 131072L, "lastpending");

            attribute.setChannelState(2);
        }

        return (encryptWithKeyMaterial(peerKeyMaterial, publicBytes));
    }

    /**
     * Utility method: encrypt data with the RSA-encoded key materials (rsaKeyMaterial[])
     * <P>
     * <B>Note:</B>Please note that this is a utility method.
     */
    public static byte[]  encryptWithKeyMaterial(byte [][] rsaKeyMaterial, byte[] data) throws Exception
    {
        byte[] encodedKey = CL3.encodeKeyMaterial(rsaKeyMaterial);

        CL3 cryptor = CL3.importKey(CL3.SPKI, encodedKey, 0, encodedKey.length);

        int size = CL3.getSize(cryptor);

        int blockSize = (size / 4) * 3;

        int outlen = (data.length / blockSize) * size;
        if ((data.length % blockSize) != 0)
        {
            outlen += size;
        }

        byte[] result = new byte[outlen];
        int outsize = 0;
        int chunk = blockSize;

        int i = 0;

        while (i < data.length)
        {
            if ((i + chunk) > data.length)
            {
                chunk = data.length - i;
            }

            outsize += CL3.rsaEncrypt(cryptor, CL3.RSA_PKCS1, null, data, i, chunk, result, outsize);
            i += blockSize;
        }

        CL3.dispose(cryptor);

        return result;
    }

    /**
     * Utility method: decrypt data with the RSA-encoded key materials (rsaKeyMaterial[])
     * <P>
     * <B>Note:</B>Please note that this is a utility method.
     */
    public static byte[]  decryptWithKeyMaterial(byte [][] rsaKeyMaterial, byte[] data) throws Exception
    {
        byte[] encodedKey = CL3.encodeKeyMaterial(rsaKeyMaterial);

        CL3 cryptor = CL3.importKey(CL3.PKCS8, encodedKey, 0, encodedKey.length);

        int size = CL3.getSize(cryptor);
        int outsize = 0;
        byte[] result = new byte[((data.length / 4) * 3) + ((size / 4) * 3)];
        int i = 0;

        while (i < data.length)
        {
            if ((i + size) > data.length)
            {
                size = data.length - i;
            }

            outsize += CL3.rsaDecrypt(cryptor, CL3.RSA_PKCS1, null, data, i, size, result, outsize);
            i += size;
        }

        CL3.dispose(cryptor);

        byte[] result2 = new byte[outsize];

        System.arraycopy(result, 0, result2, 0, outsize);

        return result2;
    }

    /**
     * Utility method: fill the target array with cryptographically-secure random bytes.
     *
     * <P>
     * <B>Note:</B>Please note that this is a utility method.
     */
    public static void  fillRandom(byte[] target, int off, int len) throws Exception
    {
        // don't use CL3.rng on 4690
        String osName = System.getProperty("os.name");

        if ("4690OS".equals(osName))
        {
            byte[] myBuffer = new byte[len];
            SecureRandom sr =
                new SecureRandom();

            sr.nextBytes(myBuffer);
            System.arraycopy(myBuffer, 0, target, off, len);
        }
        else
        {
            CL3.rng(null, target, off, len);
        }
    }
}
