/*
 * Checks the attribute classes that protect queue data. Every key is set through the attribute
 * helper. Each test encodes with one attribute and decodes with another, which must give the same
 * bytes back or be refused: with the wrong key, a missing key, a corrupted LZW stream or a changed
 * message. The last test joins two attributes through a channel stub that feeds the initiator's
 * control requests straight to the responder. It then checks that data encoded with the agreed key
 * decodes on the other side, and that both RSA moduli have 2048 bits.
 */
package com.ibm.mqe.attributes;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.MQeCryptor;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.communications.MQeChannel;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

class AttributeTest {

    /**
     * Gives the attribute a key built from localKey; two attributes built with the same string
     * decode each other's data, and the round trips rely on that.
     */
    private static MQeAttribute attribute(MQeAttribute attribute, String localKey) throws Exception {
        MQeKey key = new MQeKey();
        key.setLocalKey(localKey);
        attribute.setKey(key);
        return attribute;
    }

    /** A queue's attribute: DES or 3DES with GZIP or LZW gives the data back; another key does not. */
    @Test
    void cryptorsAndCompressorsRoundTripAndTheWrongKeyFails() throws Exception {
        // The text repeats, so both compressors have something to shrink.
        byte[] data = "a message, a message, a message that compresses well enough".getBytes(StandardCharsets.US_ASCII);
        MQeCryptor[] cryptors = {new MQeDESCryptor(), new MQe3DESCryptor()};
        MQeCompressor[] compressors = {new MQeGZIPCompressor(), new MQeLZWCompressor()};
        for (MQeCryptor cryptor : cryptors) {
            for (MQeCompressor compressor : compressors) {
                MQeAttribute a = attribute(new MQeAttribute(null, cryptor, compressor), "queue key");
                byte[] stored = a.encodeData(null, data, 0, data.length);
                // Decodes as ISO-8859-1 so each stored byte becomes one char; the plain word must
                // not appear anywhere in the encrypted form.
                assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("message"));
                assertArrayEquals(data, a.decodeData(null, stored, 0, stored.length));
                MQeAttribute other = attribute(new MQeAttribute(null, cryptor, compressor), "another key");
                // Same cryptor and compressor but a different key: decoding the stored bytes must
                // throw.
                assertThrows(Exception.class, () -> other.decodeData(null, stored, 0, stored.length));
            }
        }
        // No key is set, so encodeData must fail with MQeException code 508.
        MQeAttribute keyless = new MQeAttribute(null, new MQeDESCryptor(), null);
        MQeException e = assertThrows(MQeException.class, () -> keyless.encodeData(null, data, 0, data.length));
        assertEquals(508, e.code());
    }

    /** LZW restarts its dictionary when it is full, and every code width must match on both sides. */
    @Test
    void lzwRoundTripsDataThatFillsTheDictionaryManyTimes() throws Exception {
        MQeLZWCompressor lzw = new MQeLZWCompressor();
        // A fixed seed gives the same 200000 bytes on every run, so a failure can be repeated.
        Random random = new Random(7);
        byte[] data = new byte[200000];
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) (i % 3 == 0 ? random.nextInt(256) : 'a' + random.nextInt(4));
        assertArrayEquals(data, lzw.decompress(null, null, lzw.compress(null, null, data)));
        byte[] text = new byte[100000];
        Arrays.fill(text, (byte) 'x');
        byte[] packed = lzw.compress(null, null, text);
        // 100000 copies of one byte must pack below 2000 bytes; the failure message shows the
        // actual length.
        assertTrue(packed.length < 2000, "" + packed.length);
        assertArrayEquals(text, lzw.decompress(null, null, packed));
        // A single byte is the smallest input, and it must round-trip too.
        byte[] one = {42};
        assertArrayEquals(one, lzw.decompress(null, null, lzw.compress(null, null, one)));
        // Overwrites two bytes of the packed stream with 0xff; decompress must throw MQeException
        // rather than return wrong data.
        packed[10] = (byte) 0xff;
        packed[11] = (byte) 0xff;
        assertThrows(MQeException.class, () -> lzw.decompress(null, null, packed));
    }

    /** MQeMAttribute protects a message with its hash and gives it back; a changed one is refused. */
    @Test
    void messageAttributeGivesBackItsDataAndRefusesATamperedOne() throws Exception {
        byte[] data = "pay 10 to Bob".getBytes(StandardCharsets.US_ASCII);
        MQeMAttribute sender = (MQeMAttribute) attribute(new MQeMAttribute(null, new MQe3DESCryptor(), new MQeLZWCompressor()), "shared");
        byte[] wire = sender.encodeData(null, data, 0, data.length);
        // The receiver has no cryptor or compressor of its own, only the shared key, yet it still
        // gets the sender's data back.
        MQeMAttribute receiver = (MQeMAttribute) attribute(new MQeMAttribute(null, null, null), "shared");
        assertArrayEquals(data, receiver.decodeData(null, wire, 0, wire.length));

        // With no key, cryptor or compressor the encoded message stays readable, which lets the
        // text replacement below find "10 to".
        MQeMAttribute plain = new MQeMAttribute(null, null, null);
        byte[] clear = plain.encodeData(null, data, 0, data.length);
        String text = new String(clear, StandardCharsets.ISO_8859_1);
        // The replacement has the same length, so the layout is unchanged and only the hash check
        // can catch it; decode must fail with code 507.
        byte[] tampered = text.replace("10 to", "90 to").getBytes(StandardCharsets.ISO_8859_1);
        MQeException e = assertThrows(MQeException.class, () -> plain.decodeData(null, tampered, 0, tampered.length));
        assertEquals(507, e.code());
    }

    /** A channel without certificates agrees its shared key over the ends' RSA keys of 2048 bits. */
    @Test
    void sharedKeyIsAgreedOverRsaKeysOf2048Bits() throws Exception {
        MQeAttribute initiator = new MQeAttribute(null, new MQeDESCryptor(), null);
        MQeAttribute responder = new MQeAttribute(null, new MQeDESCryptor(), null);
        List<byte[]> moduli = new ArrayList<>();
        // The stub channel hands each control request to responder.processControl and returns its
        // dumped answer. When the request's marker byte is 1 it records both moduli, the request's
        // first.
        MQeChannel channel = new MQeChannel() {
            public byte[] command(String type, byte[] data) throws Exception {
                MQeFields request = new MQeFields(data);
                MQeFields answer = responder.processControl(this, request);
                if (request.getByte("\u00a0") == 1) { // the RSA key exchange: the moduli of both ends
                    moduli.add(request.getArrayOfByte("\u00a1"));
                    moduli.add(answer.getArrayOfByte("\u00a1"));
                }
                return answer.dump();
            }
        };
        // The initiator runs its side of the exchange over the stub and then takes the response;
        // only after both steps does encodeData use the agreed key.
        initiator.activateMaster(channel, null);
        initiator.slaveResponse(channel, null);
        byte[] data = "over the agreed key".getBytes(StandardCharsets.US_ASCII);
        byte[] wire = initiator.encodeData(channel, data, 0, data.length);
        assertArrayEquals(data, responder.decodeData(channel, wire, 0, wire.length));
        // Each end's modulus, read as a BigInteger, must be 2048 bits long.
        assertEquals(2048, new BigInteger(moduli.get(0)).bitLength());
        assertEquals(2048, new BigInteger(moduli.get(1)).bitLength());
    }
}
