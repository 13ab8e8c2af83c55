package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.sslite.CL3;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * A mini-certificate in the WTLS certificate form: version 1, signature algorithm rsa_sha (2),
 * issuer, valid-not-before and valid-not-after (seconds since 1970), subject, public key type
 * rsa (2) with no parameters, the RSA public exponent and modulus (each with a 2-byte length),
 * then the signature (2-byte length). Issuer and subject are text identifiers (type 1, character
 * set ISO-8859-1, 1-byte length). The signature is the certificate server's RSA signature of the
 * SHA-1 digest of the part before it (getToBeSigned).
 */
public class MQeWTLSCertificate extends MQe
{
    public static short[] version = {2, 0, 2, 16};

    private static final int CERTIFICATE_VERSION = 1;
    private static final int RSA_SHA = 2;
    private static final int TEXT_IDENTIFIER = 1;
    private static final int ISO_8859_1 = 4;
    private static final int RSA = 2;

    private String issuer = "";
    private String subject = "";
    private long notBefore;
    private long notAfter;
    private byte[] exponent = new byte[0];   // unsigned, as in the certificate
    private byte[] modulus = new byte[0];
    private byte[] signature = new byte[0];

    // reading position in the certificate being parsed
    private byte[] in;
    private int pos;

    public MQeWTLSCertificate()
    {
    }

    /**
     * Reads a certificate made by getCertificate.
     */
    public MQeWTLSCertificate(byte[] certificate) throws Exception
    {
        in = certificate;
        pos = 0;
        try {
            if (next(1) != CERTIFICATE_VERSION || next(1) != RSA_SHA)
                throw new MQeException(504, "not a WTLS certificate");
            issuer = identifier();
            notBefore = next(4);
            notAfter = next(4);
            subject = identifier();
            if (next(1) != RSA || next(1) != 0)
                throw new MQeException(504, "not an RSA WTLS certificate");
            exponent = bytes((int) next(2));
            modulus = bytes((int) next(2));
            signature = bytes((int) next(2));
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MQeException(504, "truncated WTLS certificate");
        } finally {
            in = null;
        }
        if (pos != certificate.length)
            throw new MQeException(504, "WTLS certificate followed by other data");
    }

    /** The part of the certificate that the signature signs. */
    public byte[] getToBeSigned() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CERTIFICATE_VERSION);
        out.write(RSA_SHA);
        identifier(out, issuer);
        number(out, notBefore, 4);
        number(out, notAfter, 4);
        identifier(out, subject);
        out.write(RSA);
        out.write(0);
        opaque(out, exponent);
        opaque(out, modulus);
        return out.toByteArray();
    }

    /** The whole certificate: the signed part and the signature. */
    public byte[] getCertificate() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(getToBeSigned());
        opaque(out, signature);
        return out.toByteArray();
    }

    public byte[] getSignature() throws Exception
    {
        return signature;
    }

    public void setSignature(byte[] signature) throws Exception
    {
        this.signature = signature;
    }

    public String getIssuerString() throws Exception
    {
        return issuer;
    }

    public void setIssuer(String issuer) throws Exception
    {
        this.issuer = issuer;
    }

    public String getSubjectString() throws Exception
    {
        return subject;
    }

    public void setSubject(String subject) throws Exception
    {
        this.subject = subject;
    }

    public long getNotBefore() throws Exception
    {
        return notBefore;
    }

    public void setNotBefore(long seconds) throws Exception
    {
        notBefore = seconds;
    }

    public long getNotAfter() throws Exception
    {
        return notAfter;
    }

    public void setNotAfter(long seconds) throws Exception
    {
        notAfter = seconds;
    }

    /** Sets the RSA public key from its modulus and exponent (two's-complement or unsigned bytes). */
    public void setRSAPublicKey(byte[] modulus, byte[] exponent) throws Exception
    {
        this.modulus = unsigned(modulus);
        this.exponent = unsigned(exponent);
    }

    /** The RSA public key as key material: [0] modulus, [1] exponent, in two's-complement form. */
    public byte[][] getRSAPublicKey() throws Exception
    {
        BigInteger[] parts = getPublicKeyParts();
        return new byte[][] {parts[0].toByteArray(), parts[1].toByteArray()};
    }

    /** The RSA public key: [0] modulus, [1] exponent. */
    public BigInteger[] getPublicKeyParts() throws Exception
    {
        return new BigInteger[] {new BigInteger(1, modulus), new BigInteger(1, exponent)};
    }

    /** The certificate's public key, to verify signatures made with its private key. */
    public CL3 getRsaVerifyKey() throws Exception
    {
        byte[] key = CL3.encodeKeyMaterial(getRSAPublicKey());
        return CL3.importKey(CL3.SPKI, key, 0, key.length);
    }

    public CL3 getVerifier() throws Exception
    {
        return getRsaVerifyKey();
    }

    public CL3 exportPublicKey() throws Exception
    {
        return getRsaVerifyKey();
    }

    private static byte[] unsigned(byte[] number)
    {
        byte[] magnitude = new BigInteger(1, number).toByteArray();
        if (magnitude.length > 1 && magnitude[0] == 0) {
            byte[] shorter = new byte[magnitude.length - 1];
            System.arraycopy(magnitude, 1, shorter, 0, shorter.length);
            return shorter;
        }
        return magnitude;
    }

    private static void number(ByteArrayOutputStream out, long value, int size)
    {
        for (int i = size - 1; i >= 0; i--)
            out.write((int) (value >>> (8 * i)));
    }

    private static void opaque(ByteArrayOutputStream out, byte[] data) throws Exception
    {
        if (data.length > 0xffff)
            throw new MQeException(504, "WTLS certificate field too long");
        number(out, data.length, 2);
        out.write(data);
    }

    private static void identifier(ByteArrayOutputStream out, String name) throws Exception
    {
        byte[] text = MQe.asciiToByte(name);
        if (text.length > 0xff)
            throw new MQeException(504, "WTLS certificate name too long");
        out.write(TEXT_IDENTIFIER);
        number(out, ISO_8859_1, 2);
        out.write(text.length);
        out.write(text);
    }

    private long next(int size)
    {
        long value = 0;
        for (int i = 0; i < size; i++)
            value = (value << 8) | (in[pos++] & 0xff);
        return value;
    }

    private byte[] bytes(int length)
    {
        byte[] data = new byte[length];
        System.arraycopy(in, pos, data, 0, length);
        pos += length;
        return data;
    }

    private String identifier() throws Exception
    {
        if (next(1) != TEXT_IDENTIFIER)
            throw new MQeException(504, "WTLS certificate name is not text");
        next(2);    // character set
        return MQe.byteToAscii(bytes((int) next(1)));
    }
}
