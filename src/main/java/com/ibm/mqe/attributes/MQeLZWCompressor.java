package com.ibm.mqe.attributes;

import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

/**
 * <B>Exported</B> API class for the LZW Compressor derived from the MQeCompressor class.
 *
 * Functional Description:
 * <ul>
 * <li>
 * Lempel-Ziv-Welch compression: the compressed form is the length of the data (4 bytes) followed
 * by dictionary codes of 9 to 12 bits. Codes 0 to 255 are single bytes, code 256 clears a full
 * dictionary and new strings get codes from 257.
 * </ul>
 */
public class MQeLZWCompressor extends MQeCompressor
{
    public static short[] version = {2, 0, 2, 16};

    private static final int CLEAR = 256;
    private static final int FIRST = 257;
    private static final int MAX_CODES = 4096;

    private byte[] buffer;      // bits being read
    private int bitPos;         // next bit of buffer to read
    private ByteArrayOutputStream out;
    private int bits;           // bits written to out but not yet flushed
    private int bitCount;

    public synchronized byte[] compress(MQeChannel channel, MQeAttribute attrVal, byte[] data) throws Exception
    {
        // nothing to compress if the input is less than 1 byte long
        if (data.length < 1)
            return data;
        out = new ByteArrayOutputStream();
        for (int i = 24; i >= 0; i -= 8)
            out.write(data.length >>> i);
        bits = 0;
        bitCount = 0;

        Hashtable dictionary = new Hashtable();
        int next = FIRST;
        int prefix = data[0] & 0xff;
        for (int i = 1; i < data.length; i++) {
            int c = data[i] & 0xff;
            Integer pair = new Integer((prefix << 8) | c);
            Integer code = (Integer) dictionary.get(pair);
            if (code != null) {
                prefix = code.intValue();
                continue;
            }
            writeCode(prefix, width(next));
            if (next < MAX_CODES) {
                dictionary.put(pair, new Integer(next++));
            } else {
                writeCode(CLEAR, width(next));
                dictionary.clear();
                next = FIRST;
            }
            prefix = c;
        }
        writeCode(prefix, width(next));
        if (bitCount > 0)
            out.write(bits << (8 - bitCount));
        byte[] result = out.toByteArray();
        out = null;
        return result;
    }

    public synchronized byte[] decompress(MQeChannel channel, MQeAttribute attrVal, byte[] data) throws Exception
    {
        // nothing to decompress if the input is less than 1 byte long
        if (data.length < 1)
            return data;
        if (data.length < 4)
            throw invalidCode();
        int length = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        buffer = data;
        bitPos = 32;

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[][] strings = new byte[MAX_CODES][];
        for (int i = 0; i < 256; i++)
            strings[i] = new byte[] {(byte) i};
        int next = FIRST;
        byte[] previous = null;
        while (result.size() < length) {
            // the compressor has always added one more string than has been added here
            int code = readCode(width(next + 1));
            if (code == CLEAR) {
                next = FIRST;
                previous = null;
                continue;
            }
            byte[] string;
            if (code < next && strings[code] != null)
                string = strings[code];
            else if (code == next && previous != null)
                string = append(previous, previous[0]);
            else
                throw invalidCode();
            if (previous != null) {
                if (next >= MAX_CODES) {
                    MQeTrace.trace(this, (short) -3202, 2097152L);
                    throw new MQeException(504, "LZW dictionary overflow");
                }
                strings[next++] = append(previous, string[0]);
            }
            if (result.size() + string.length > length)
                throw invalidCode();
            result.write(string);
            previous = string;
        }
        buffer = null;
        return result.toByteArray();
    }

    // bits needed for codes below next, at most 12
    private static int width(int next)
    {
        int width = 9;
        while (width < 12 && next > (1 << width))
            width++;
        return width;
    }

    private void writeCode(int code, int width)
    {
        bits = (bits << width) | code;
        bitCount += width;
        while (bitCount >= 8) {
            bitCount -= 8;
            out.write(bits >>> bitCount);
        }
        bits &= (1 << bitCount) - 1;
    }

    private int readCode(int width) throws Exception
    {
        if (bitPos + width > buffer.length * 8)
            throw invalidCode();
        int code = 0;
        for (int i = 0; i < width; i++, bitPos++)
            code = (code << 1) | ((buffer[bitPos >> 3] >> (7 - (bitPos & 7))) & 1);
        return code;
    }

    private MQeException invalidCode()
    {
        MQeTrace.trace(this, (short) -3201, 2097152L);
        return new MQeException(504, "LZW invalid code");
    }

    private static byte[] append(byte[] string, byte b)
    {
        byte[] longer = new byte[string.length + 1];
        System.arraycopy(string, 0, longer, 0, string.length);
        longer[string.length] = b;
        return longer;
    }
} // end MQeLZWCompressor.java
