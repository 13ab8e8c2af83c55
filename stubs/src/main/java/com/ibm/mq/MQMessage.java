/*
 * Stands in for the message of the larger queuing server's Java client (com.ibm.mq): a descriptor
 * (MQMD) and a growable buffer of data read and written at a cursor. Integers are read and
 * written in the order the encoding field names (reversed, little endian, when its integer part
 * is 2); strings of a given length are single-byte characters.
 */
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class MQMessage extends MQMD
{
    private byte[] buffer = new byte[256];

    private int length = 0;

    private int position = 0;

    public void clearMessage() throws IOException
    {
        length = 0;
        position = 0;
    }

    public int getMessageLength() throws IOException
    {
        return length;
    }

    public int getDataLength() throws IOException
    {
        return length - position;
    }

    public int getDataOffset() throws IOException
    {
        return position;
    }

    public void seek(int offset) throws EOFException
    {
        if (offset < 0 || offset > length)
            throw new EOFException("offset " + offset + " outside the message of " + length + " bytes");
        position = offset;
    }

    public void skipBytes(int count) throws IOException
    {
        seek(position + count);
    }

    /** Makes room for size bytes; a smaller size cuts the data to it. */
    public void resizeBuffer(int size) throws IOException
    {
        buffer = Arrays.copyOf(buffer, Math.max(size, 1));
        length = Math.min(length, size);
        position = Math.min(position, length);
    }

    /** A copy of the array cut or padded with zeros to the length. */
    protected byte[] setArrayToLength(byte[] array, int length)
    {
        return Arrays.copyOf(array == null ? new byte[0] : array, length);
    }

    public void readFully(byte[] bytes) throws IOException
    {
        readFully(bytes, 0, bytes.length);
    }

    public void readFully(byte[] bytes, int offset, int count) throws IOException
    {
        if (count > length - position)
            throw new EOFException(count + " bytes wanted, " + (length - position) + " left");
        System.arraycopy(buffer, position, bytes, offset, count);
        position += count;
    }

    public int readInt() throws IOException
    {
        return (int) readNumber(4);
    }

    public int readInt4() throws IOException
    {
        return readInt();
    }

    public short readInt2() throws IOException
    {
        return (short) readNumber(2);
    }

    public char readChar() throws IOException
    {
        return (char) readNumber(2);
    }

    public String readString(int count) throws IOException
    {
        byte[] bytes = new byte[count];
        readFully(bytes);
        return new String(bytes, "ISO-8859-1");
    }

    public String readUTF() throws IOException
    {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer, position, length - position));
        String text = in.readUTF();
        position = length - in.available();
        return text;
    }

    public void write(byte[] bytes) throws IOException
    {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int offset, int count) throws IOException
    {
        if (position + count > buffer.length)
            buffer = Arrays.copyOf(buffer, Math.max(position + count, buffer.length * 2));
        System.arraycopy(bytes, offset, buffer, position, count);
        position += count;
        length = Math.max(length, position);
    }

    public void writeInt(int value) throws IOException
    {
        writeNumber(value, 4);
    }

    public void writeInt4(int value) throws IOException
    {
        writeInt(value);
    }

    public void writeInt2(int value) throws IOException
    {
        writeNumber(value, 2);
    }

    public void writeChar(char value) throws IOException
    {
        writeNumber(value, 2);
    }

    public void writeUTF(String text) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(text);
        write(bytes.toByteArray());
    }

    private boolean reversed()
    {
        return (encoding & 0xF) == 2;
    }

    private long readNumber(int size) throws IOException
    {
        byte[] bytes = new byte[size];
        readFully(bytes);
        long value = 0;
        for (int i = 0; i < size; i++)
            value = (value << 8) | (bytes[reversed() ? size - 1 - i : i] & 0xff);
        return value;
    }

    private void writeNumber(long value, int size) throws IOException
    {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++, value >>= 8)
            bytes[reversed() ? i : size - 1 - i] = (byte) value;
        write(bytes);
    }

    /** The descriptor and all the data, as they travel to and from the server and lie on disk. */
    void writeTo(DataOutput out) throws IOException
    {
        writeDescriptor(out);
        out.writeInt(length);
        out.write(buffer, 0, length);
    }

    /** Replaces descriptor and data with those read, the cursor at the start. */
    void readFrom(DataInput in) throws IOException
    {
        readDescriptor(in);
        length = in.readInt();
        buffer = new byte[Math.max(length, 1)];
        in.readFully(buffer, 0, length);
        position = 0;
    }
}
