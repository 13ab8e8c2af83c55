package com.ibm.mqe.sslite;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.DSAParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static crypto toolkit used by the keys, registries and certificates: RSA, DES/3DES, RC4,
 * SHA-1, random numbers and Diffie-Hellman, over the JDK's own providers.
 * <p>
 * An instance is a key handle: an RSA key (pair, private or public), a DES or 3DES key, an
 * RC4 key stream or a Diffie-Hellman key pair. Key material is a <code>byte[][]</code> of the
 * key's numbers, each in two's-complement form: RSA private key (PKCS8) = modulus, public
 * exponent, private exponent, prime1, prime2, exponent1, exponent2, coefficient; RSA public key
 * (SPKI) = modulus, public exponent; Diffie-Hellman (PKCS8) = prime, subprime, base, private value.
 */
public final class CL3
{
    public static final Object ENCRYPT = "ENCRYPT";
    public static final Object DECRYPT = "DECRYPT";
    /** private key encoding (PKCS#8) */
    public static final Object PKCS8 = "PKCS8";
    /** public key encoding (X.509 SubjectPublicKeyInfo) */
    public static final Object SPKI = "SPKI";
    /** RSA encryption with PKCS#1 v1.5 padding */
    public static final Object RSA_PKCS1 = "RSA_PKCS1";
    /** RSA signature over the given bytes themselves (the callers pass a SHA-1 digest) */
    public static final Object RSA_ISO9796 = "RSA_ISO9796";

    private static SecureRandom defaultRandom = new SecureRandom();

    private PrivateKey privateKey;
    private PublicKey publicKey;
    private Key secretKey;
    private Cipher stream;

    private CL3(PrivateKey privateKey, PublicKey publicKey)
    {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    private CL3(Key secretKey, Cipher stream)
    {
        this.secretKey = secretKey;
        this.stream = stream;
    }

    // ---------------------------------------------------------------- RSA

    /** Generates an RSA key pair of the given size with the public exponent 65537. */
    public static CL3 rsaKeyGen(int bits, Object random) throws Exception
    {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(new RSAKeyGenParameterSpec(bits, RSAKeyGenParameterSpec.F4), random(random));
        KeyPair pair = generator.generateKeyPair();
        return new CL3(pair.getPrivate(), pair.getPublic());
    }

    /** Encrypts len bytes with the public key into out; returns the number of bytes written. */
    public static int rsaEncrypt(CL3 key, Object scheme, Object random, byte[] in, int off, int len, byte[] out, int outOff) throws Exception
    {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key.publicKey != null ? (Key) key.publicKey : key.privateKey, random(random));
        return copy(cipher.doFinal(in, off, len), out, outOff);
    }

    /** Decrypts one block with the private key into out; returns the number of bytes written. */
    public static int rsaDecrypt(CL3 key, Object scheme, Object random, byte[] in, int off, int len, byte[] out, int outOff) throws Exception
    {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key.privateKey);
        return copy(cipher.doFinal(in, off, len), out, outOff);
    }

    /** Signs len bytes with the private key; the signature (the modulus size) goes to out. */
    public static void rsaSign(CL3 key, Object scheme, Object random, byte[] in, int off, int len, byte[] out, int outOff) throws Exception
    {
        Signature signer = Signature.getInstance("NONEwithRSA");
        signer.initSign(key.privateKey, random(random));
        signer.update(in, off, len);
        copy(signer.sign(), out, outOff);
    }

    /** Checks a signature made by rsaSign with the public key. */
    public static boolean rsaVerify(CL3 key, Object scheme, Object random, byte[] in, int off, int len, byte[] sig, int sigOff, int sigLen) throws Exception
    {
        Signature verifier = Signature.getInstance("NONEwithRSA");
        verifier.initVerify(key.publicKey);
        verifier.update(in, off, len);
        try
        {
            return verifier.verify(sig, sigOff, sigLen);
        }
        catch (SignatureException e)
        {
            return false; // not a signature of this key at all
        }
    }

    /** Size of an RSA key's modulus in bytes. */
    public static int getSize(CL3 key) throws Exception
    {
        RSAKey rsa = (RSAKey) (key.publicKey != null ? (Key) key.publicKey : key.privateKey);
        return (rsa.getModulus().bitLength() + 7) / 8;
    }

    // ------------------------------------------------------- key material

    /** Encodes a key: PKCS8 gives the private key, SPKI the public key. */
    public static byte[] exportKey(CL3 key, Object format)
    {
        return PKCS8.equals(format) ? key.privateKey.getEncoded() : key.publicKey.getEncoded();
    }

    /** Makes an RSA key handle from an encoding made by exportKey or encodeKeyMaterial. */
    public static CL3 importKey(Object format, byte[] data, int off, int len) throws Exception
    {
        byte[] encoded = new byte[len];
        System.arraycopy(data, off, encoded, 0, len);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (PKCS8.equals(format))
        {
            RSAPrivateCrtKey priv = (RSAPrivateCrtKey) factory.generatePrivate(new PKCS8EncodedKeySpec(encoded));
            return new CL3(priv, factory.generatePublic(new RSAPublicKeySpec(priv.getModulus(), priv.getPublicExponent())));
        }
        return new CL3(null, factory.generatePublic(new X509EncodedKeySpec(encoded)));
    }

    /** Encodes RSA key material: 8 numbers give a PKCS8 private key, 2 an SPKI public key. */
    public static byte[] encodeKeyMaterial(byte[][] material) throws Exception
    {
        BigInteger[] n = new BigInteger[material.length];
        for (int i = 0; i < n.length; i++)
            n[i] = new BigInteger(material[i]);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if (n.length == 8)
            return factory.generatePrivate(new RSAPrivateCrtKeySpec(n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7])).getEncoded();
        if (n.length == 2)
            return factory.generatePublic(new RSAPublicKeySpec(n[0], n[1])).getEncoded();
        throw new IllegalArgumentException("key material of " + n.length + " parts");
    }

    /**
     * Splits an encoded key into its key material (see the class comment); unsigned drops the
     * leading sign byte of each number.
     */
    public static Object decodeKeyMaterial(Object format, byte[] encoded, boolean unsigned)
    {
        BigInteger[] n;
        try
        {
            Key key = PKCS8.equals(format) ? (Key) privateKey(encoded)
                      : KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            if (key instanceof RSAPublicKey)
            {
                RSAPublicKey k = (RSAPublicKey) key;
                n = new BigInteger[] {k.getModulus(), k.getPublicExponent()};
            }
            else if (key instanceof RSAPrivateCrtKey)
            {
                RSAPrivateCrtKey k = (RSAPrivateCrtKey) key;
                n = new BigInteger[] {k.getModulus(), k.getPublicExponent(), k.getPrivateExponent(), k.getPrimeP(),
                                      k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient()};
            }
            else
            {
                DSAPrivateKey k = (DSAPrivateKey) key;
                DSAParams p = k.getParams();
                n = new BigInteger[] {p.getP(), p.getQ(), p.getG(), k.getX()};
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException("bad key encoding: " + e.getMessage());
        }
        byte[][] material = new byte[n.length][];
        for (int i = 0; i < n.length; i++)
        {
            material[i] = n[i].toByteArray();
            if (unsigned && material[i].length > 1 && material[i][0] == 0)
                material[i] = copyOf(material[i], 1, material[i].length - 1);
        }
        return material;
    }

    /** Forgets the key a handle holds. */
    public static void dispose(CL3 key)
    {
        if (key != null)
        {
            key.privateKey = null;
            key.publicKey = null;
            key.secretKey = null;
            key.stream = null;
        }
    }

    // ------------------------------------------------------------ DES, RC4

    /** Makes a DES key (8 bytes) or a 3DES key (24 bytes). */
    public static CL3 desKey(byte[] data, int off, int len) throws Exception
    {
        return new CL3(new SecretKeySpec(data, off, len, len == 8 ? "DES" : "DESede"), null);
    }

    /** DES or 3DES in CBC mode without padding: len must be a multiple of 8. */
    public static void des(CL3 key, Object mode, byte[] iv, int ivOff, byte[] in, int inOff, byte[] out, int outOff, int len) throws Exception
    {
        Cipher cipher = Cipher.getInstance(key.secretKey.getAlgorithm() + "/CBC/NoPadding");
        cipher.init(ENCRYPT.equals(mode) ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key.secretKey, new IvParameterSpec(iv, ivOff, 8));
        cipher.doFinal(in, inOff, len, out, outOff);
    }

    /** Starts an RC4 key stream. */
    public static CL3 rc4Key(byte[] data, int off, int len)
    {
        try
        {
            SecretKeySpec key = new SecretKeySpec(data, off, len, "ARCFOUR");
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new CL3(key, cipher);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /** Enciphers (or deciphers: the same) len bytes with the next part of the key stream. */
    public static void rc4(CL3 key, byte[] in, int inOff, byte[] out, int outOff, int len)
    {
        System.arraycopy(key.stream.update(in, inOff, len), 0, out, outOff, len);
    }

    // -------------------------------------------------- SHA, random, DH

    /** SHA-1 of len bytes; the 20-byte digest goes to out. */
    public static void sha(Object context, byte[] in, int off, int len, byte[] out, int outOff)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(in, off, len);
            copy(sha.digest(), out, outOff);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Fills len bytes with cryptographically strong random bytes. */
    public static void rng(Object random, byte[] out, int off, int len) throws Exception
    {
        byte[] bytes = new byte[len];
        random(random).nextBytes(bytes);
        System.arraycopy(bytes, 0, out, off, len);
    }

    /**
     * Generates new Diffie-Hellman parameters of the given size (a prime, a subprime and a
     * base, as the JDK generates them) and a key pair over them. The JDK carries such a pair
     * in its DSA key types, whose encoding holds the whole group.
     */
    public static CL3 dhKeyGen(Object random, int bits)
    {
        try
        {
            AlgorithmParameterGenerator params = AlgorithmParameterGenerator.getInstance("DSA");
            params.init(bits, random(random));
            KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
            generator.initialize(params.generateParameters().getParameterSpec(DSAParameterSpec.class), random(random));
            KeyPair pair = generator.generateKeyPair();
            return new CL3(pair.getPrivate(), pair.getPublic());
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException("cannot generate DH parameters of " + bits + " bits: " + e.getMessage());
        }
    }

    // ------------------------------------------------------------ helpers

    private static SecureRandom random(Object random)
    {
        return random instanceof SecureRandom ? (SecureRandom) random : defaultRandom;
    }

    private static int copy(byte[] result, byte[] out, int outOff)
    {
        System.arraycopy(result, 0, out, outOff, result.length);
        return result.length;
    }

    private static byte[] copyOf(byte[] data, int off, int len)
    {
        byte[] part = new byte[len];
        System.arraycopy(data, off, part, 0, len);
        return part;
    }

    /** An RSA or (Diffie-Hellman) DSA private key from its PKCS#8 encoding. */
    private static PrivateKey privateKey(byte[] encoded) throws GeneralSecurityException
    {
        try
        {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        }
        catch (GeneralSecurityException notRsa)
        {
            return KeyFactory.getInstance("DSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        }
    }
}
