/*
 * Keeps the body in one of two forms: bytesOut, wrapped by out, gathers writes, and reset copies
 * it into body and opens in over that copy for reads. Each read and write goes through input() or
 * output(), which check the mode first, and then through a DataInputStream or DataOutputStream
 * call. readFailed and writeFailed turn IOExceptions into JMSExceptions. _exportBody and
 * _importBody move the raw bytes in and out whatever the mode, and _importBody always leaves the
 * message writeable.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;

/**
 * A message whose body is a stream of bytes, written and read as with
 * java.io.DataOutputStream and DataInputStream. A new message is write-only;
 * reset (and receiving it) makes it read-only and starts reading from the
 * first byte.
 */
public class MQeBytesMessage extends MQeMessage implements BytesMessage
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // the body while it is written
  private ByteArrayOutputStream bytesOut;
  private DataOutputStream out;

  // the body while it is read
  private byte[] body;
  private DataInputStream in;

  public MQeBytesMessage() throws JMSException
  {
    super();
    messageClass = "jms_bytes";
    newBody();
  }

  /**
   * Starts a fresh, empty write buffer and drops any read snapshot; the bodyReadOnly flag is left
   * for the caller to set.
   */
  private void newBody()
  {
    bytesOut = new ByteArrayOutputStream();
    out = new DataOutputStream(bytesOut);
    body = null;
    in = null;
  }

  public long getBodyLength() throws JMSException
  {
    assertMessageReadable();
    return body.length;
  }

  /**
   * Makes the body read-only and reads it again from the start.
   */
  public void reset() throws JMSException
  {
    // The snapshot is taken only on the first reset after writing; a later reset keeps the same
    // body and only rewinds it, so a read-only body never changes.
    if (!bodyReadOnly)
      body = bytesOut.toByteArray();
    bodyReadOnly = true;
    in = new DataInputStream(new ByteArrayInputStream(body));
  }

  public void clearBody() throws JMSException
  {
    super.clearBody();
    newBody();
  }

  void _setReadOnly() throws JMSException
  {
    // reset snapshots the written bytes only while bodyReadOnly is still false, so it runs before
    // the superclass step.
    reset();
    super._setReadOnly();
  }

  public byte[] _exportBody() throws IOException
  {
    // A writeable message exports a copy of what has been written so far, so exporting does not
    // stop further writes.
    return bodyReadOnly ? body : bytesOut.toByteArray();
  }

  public void _importBody(byte[] data) throws IOException
  {
    // Earlier content in either form is discarded, and the new bytes go into the write buffer;
    // importing 3 bytes and then calling reset gives a body length of 3, while null data gives an
    // empty body.
    newBody();
    bodyReadOnly = false;
    if (data != null)
      out.write(data);
  }

  public String toString()
  {
    try
    {
      // The body is appended as hex; if exporting fails, the text has only the superclass part.
      return super.toString() + NEWLINE + MQe.byteToHex(_exportBody());
    }
    catch (IOException e)
    {
      return super.toString();
    }
  }

  //
  // Reading
  //

  private DataInputStream input() throws JMSException
  {
    assertMessageReadable();
    return in;
  }

  private static JMSException readFailed(IOException e)
  {
    // Running out of bytes gives a MessageEOFException, for example readInt with only 2 bytes
    // left; any other IOException gives a plain JMSException, with the cause linked.
    JMSException jmse = e instanceof EOFException ? new MessageEOFException("end of message")
                                                   : new JMSException("cannot read the message");
    jmse.setLinkedException(e);
    return jmse;
  }

  public boolean readBoolean() throws JMSException
  {
    try { return input().readBoolean(); } catch (IOException e) { throw readFailed(e); }
  }

  public byte readByte() throws JMSException
  {
    try { return input().readByte(); } catch (IOException e) { throw readFailed(e); }
  }

  public int readUnsignedByte() throws JMSException
  {
    try { return input().readUnsignedByte(); } catch (IOException e) { throw readFailed(e); }
  }

  public short readShort() throws JMSException
  {
    try { return input().readShort(); } catch (IOException e) { throw readFailed(e); }
  }

  public int readUnsignedShort() throws JMSException
  {
    try { return input().readUnsignedShort(); } catch (IOException e) { throw readFailed(e); }
  }

  public char readChar() throws JMSException
  {
    try { return input().readChar(); } catch (IOException e) { throw readFailed(e); }
  }

  public int readInt() throws JMSException
  {
    try { return input().readInt(); } catch (IOException e) { throw readFailed(e); }
  }

  public long readLong() throws JMSException
  {
    try { return input().readLong(); } catch (IOException e) { throw readFailed(e); }
  }

  public float readFloat() throws JMSException
  {
    try { return input().readFloat(); } catch (IOException e) { throw readFailed(e); }
  }

  public double readDouble() throws JMSException
  {
    try { return input().readDouble(); } catch (IOException e) { throw readFailed(e); }
  }

  public String readUTF() throws JMSException
  {
    try { return input().readUTF(); } catch (IOException e) { throw readFailed(e); }
  }

  public int readBytes(byte[] value) throws JMSException
  {
    return readBytes(value, value.length);
  }

  /**
   * Reads up to length bytes into value; -1 when the body is read to its end.
   */
  public int readBytes(byte[] value, int length) throws JMSException
  {
    // Index errors come out as IndexOutOfBoundsException, not as a JMSException; with 5 bytes left
    // and length 8, the call returns 5, and the next call returns -1.
    if (length < 0 || length > value.length)
      throw new IndexOutOfBoundsException("length " + length);
    try { return input().read(value, 0, length); } catch (IOException e) { throw readFailed(e); }
  }

  //
  // Writing
  //

  private DataOutputStream output() throws JMSException
  {
    assertMessageWriteable();
    return out;
  }

  private static JMSException writeFailed(IOException e)
  {
    JMSException jmse = new JMSException("cannot write the message");
    jmse.setLinkedException(e);
    return jmse;
  }

  public void writeBoolean(boolean value) throws JMSException
  {
    try { output().writeBoolean(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeByte(byte value) throws JMSException
  {
    try { output().writeByte(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeShort(short value) throws JMSException
  {
    try { output().writeShort(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeChar(char value) throws JMSException
  {
    try { output().writeChar(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeInt(int value) throws JMSException
  {
    try { output().writeInt(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeLong(long value) throws JMSException
  {
    try { output().writeLong(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeFloat(float value) throws JMSException
  {
    try { output().writeFloat(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeDouble(double value) throws JMSException
  {
    try { output().writeDouble(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeUTF(String value) throws JMSException
  {
    try { output().writeUTF(value); } catch (IOException e) { throw writeFailed(e); }
  }

  public void writeBytes(byte[] value) throws JMSException
  {
    writeBytes(value, 0, value.length);
  }

  public void writeBytes(byte[] value, int offset, int length) throws JMSException
  {
    // The bytes go in raw, with no length prefix, so the reader must know how many to read; a bad
    // offset or length throws IndexOutOfBoundsException from the stream.
    try { output().write(value, offset, length); } catch (IOException e) { throw writeFailed(e); }
  }

  /**
   * Writes a Boolean, Byte, Short, Character, Integer, Long, Float, Double,
   * String (as writeUTF) or byte[] as its primitive form.
   */
  public void writeObject(Object value) throws JMSException
  {
    // Strings get writeUTF's 2-byte length prefix and byte arrays get none, so a reader must
    // mirror each type with the matching read call.
    if (value == null)
      throw new NullPointerException("null written to a bytes message");
    if (value instanceof Boolean)
      writeBoolean(((Boolean) value).booleanValue());
    else if (value instanceof Byte)
      writeByte(((Byte) value).byteValue());
    else if (value instanceof Short)
      writeShort(((Short) value).shortValue());
    else if (value instanceof Character)
      writeChar(((Character) value).charValue());
    else if (value instanceof Integer)
      writeInt(((Integer) value).intValue());
    else if (value instanceof Long)
      writeLong(((Long) value).longValue());
    else if (value instanceof Float)
      writeFloat(((Float) value).floatValue());
    else if (value instanceof Double)
      writeDouble(((Double) value).doubleValue());
    else if (value instanceof String)
      writeUTF((String) value);
    else if (value instanceof byte[])
      writeBytes((byte[]) value);
    else
      throw new MessageFormatException("cannot write a " + value.getClass().getName());
  }
}
