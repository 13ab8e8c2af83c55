/*
 * Tests the CL3 crypto primitives as the registries use them: RSA key material rebuilt from its
 * parts, ISO 9796 signatures and PKCS#1 encryption, DES and triple DES in CBC, RC4, SHA-1, and
 * Diffie-Hellman key material. Each test checks a round trip and, where it applies, that a changed
 * input or another key fails.
 */
package com.ibm.mqe.sslite;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class CL3Test {

    private static final BigInteger ONE = BigInteger.ONE;

    /** The registries keep an RSA key as material, rebuild d from e, p and q, and sign and decrypt with it. */
    @Test
    void rsaKeyMaterialRebuiltLikeTheRegistriesSignsAndDecrypts() throws Exception {
        CL3 pair = CL3.rsaKeyGen(512, null);
        // The decoded PKCS#8 material has 8 parts: [0] is the modulus and [1] the exponent e, and
        // [3] and [4] are the primes used to rebuild [2].
        byte[][] m = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, CL3.exportKey(pair, CL3.PKCS8), false);
        assertEquals(8, m.length);
        assertEquals(BigInteger.valueOf(65537), new BigInteger(m[1]));
        // d is rebuilt as the inverse of e modulo (p-1)(q-1), the form the registries rebuild.
        m[2] = new BigInteger(m[1]).modInverse(new BigInteger(m[3]).subtract(ONE).multiply(new BigInteger(m[4]).subtract(ONE))).toByteArray();
        byte[] priv = CL3.encodeKeyMaterial(m);
        CL3 signer = CL3.importKey(CL3.PKCS8, priv, 0, priv.length);
        // A public key from just the modulus and e imports as SPKI; its size is 64 bytes for a
        // 512-bit modulus.
        byte[] pub = CL3.encodeKeyMaterial(new byte[][] {m[0], m[1]});
        CL3 verifier = CL3.importKey(CL3.SPKI, pub, 0, pub.length);
        assertEquals(64, CL3.getSize(verifier));

        byte[] digest = new byte[20];
        // Hashes all 5 bytes of "hello" into a 20-byte SHA-1 digest, which is what gets signed.
        CL3.sha(null, "hello".getBytes(StandardCharsets.US_ASCII), 0, 5, digest, 0);
        byte[] sig = new byte[64];
        CL3.rsaSign(signer, CL3.RSA_ISO9796, null, digest, 0, 20, sig, 0);
        assertTrue(CL3.rsaVerify(verifier, CL3.RSA_ISO9796, null, digest, 0, 20, sig, 0, 64));
        // One flipped digest bit must fail verification, and so must a fresh, unrelated key.
        digest[3] ^= 1;
        assertFalse(CL3.rsaVerify(verifier, CL3.RSA_ISO9796, null, digest, 0, 20, sig, 0, 64));
        assertFalse(CL3.rsaVerify(CL3.rsaKeyGen(512, null), CL3.RSA_ISO9796, null, digest, 0, 20, sig, 0, 64));

        byte[] secret = "a shared secret".getBytes(StandardCharsets.US_ASCII);
        byte[] enc = new byte[64];
        assertEquals(64, CL3.rsaEncrypt(verifier, CL3.RSA_PKCS1, null, secret, 0, secret.length, enc, 0));
        byte[] dec = new byte[80];
        // The 64-byte ciphertext is decrypted into an 80-byte buffer at offset 3. The returned n
        // is the plaintext length, so bytes 3..3+n must equal the secret.
        int n = CL3.rsaDecrypt(signer, CL3.RSA_PKCS1, null, enc, 0, 64, dec, 3);
        assertArrayEquals(secret, Arrays.copyOfRange(dec, 3, 3 + n));
        assertThrows(Exception.class, () -> CL3.rsaDecrypt(CL3.rsaKeyGen(512, null), CL3.RSA_PKCS1, null, enc, 0, 64, new byte[64], 0));
    }

    @Test
    void desAndTripleDesRoundTripInCbcAndTheWrongKeyGivesOtherBytes() throws Exception {
        byte[] iv = {0, 1, 2, 3, 4, 5, 6, 7};
        byte[] data = "sixteen bytes!!!".getBytes(StandardCharsets.US_ASCII);
        // A key of 8 bytes is single DES and one of 24 bytes is triple DES; the 16 bytes of data
        // are two 8-byte CBC blocks under the same IV.
        for (int size : new int[] {8, 24}) {
            byte[] k = new byte[size];
            CL3.rng(null, k, 0, size);
            byte[] enc = new byte[16], dec = new byte[16];
            CL3.des(CL3.desKey(k, 0, size), CL3.ENCRYPT, iv, 0, data, 0, enc, 0, 16);
            assertFalse(Arrays.equals(data, enc));
            CL3.des(CL3.desKey(k, 0, size), CL3.DECRYPT, iv, 0, enc, 0, dec, 0, 16);
            assertArrayEquals(data, dec);
            // Flips 0x10 rather than 0x01 because the low bit of each DES key byte is a parity bit
            // that the cipher ignores, so changing it could leave the key unchanged.
            k[0] ^= 0x10;
            CL3.des(CL3.desKey(k, 0, size), CL3.DECRYPT, iv, 0, enc, 0, dec, 0, 16);
            assertFalse(Arrays.equals(data, dec));
        }
    }

    /** The registries encipher each key part with a fresh RC4 stream and decipher it with another. */
    @Test
    void rc4FreshStreamsOfOneKeyInvertEachOther() {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] data = "private prime".getBytes(StandardCharsets.US_ASCII);
        byte[] enc = new byte[data.length], dec = new byte[data.length];
        // Each call builds a fresh RC4 key schedule, so the same keystream XORed twice restores
        // the data.
        CL3.rc4(CL3.rc4Key(key, 0, 16), data, 0, enc, 0, data.length);
        assertFalse(Arrays.equals(data, enc));
        CL3.rc4(CL3.rc4Key(key, 0, 16), enc, 0, dec, 0, enc.length);
        assertArrayEquals(data, dec);
    }

    @Test
    void shaIsSha1() {
        byte[] out = new byte[22];
        // Input offset 1 and length 3 skip the 'x' and hash "abc"; output offset 2 in a 22-byte
        // buffer puts the 20 digest bytes at 2..21. The expected value is the standard SHA-1 test
        // vector for "abc".
        CL3.sha(null, "xabc".getBytes(StandardCharsets.US_ASCII), 1, 3, out, 2);
        assertEquals(new BigInteger("a9993e364706816aba3e25717850c26c9cd0d89d", 16), new BigInteger(1, Arrays.copyOfRange(out, 2, 22)));
    }

    /** MQeGenDH reads the prime at [0] and the base at [2] of a new DH key's material. */
    @Test
    void dhKeyMaterialHoldsANewPrimeAndABaseOfTheGroup() {
        CL3 key = CL3.dhKeyGen(null, 512);
        byte[][] m = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, CL3.exportKey(key, CL3.PKCS8), false);
        // The DH material has the prime at [0], the subgroup order q at [1] and the base at [2].
        // g^q mod p = 1 with g ≠ 1 puts g in the order-q subgroup.
        BigInteger p = new BigInteger(m[0]), q = new BigInteger(m[1]), g = new BigInteger(m[2]);
        assertEquals(512, p.bitLength());
        assertTrue(p.isProbablePrime(50));
        assertEquals(ONE, g.modPow(q, p));
        assertNotEquals(ONE, g);
        // A 512-bit prime has its top bit set, so the signed encoding needs a leading zero and is
        // 65 bytes long. Passing true to decodeKeyMaterial drops that byte, giving 64.
        assertEquals(0, m[0][0], "two's complement: a sign byte leads");
        byte[][] unsigned = (byte[][]) CL3.decodeKeyMaterial(CL3.PKCS8, CL3.exportKey(key, CL3.PKCS8), true);
        assertEquals(64, unsigned[0].length);
    }
}
