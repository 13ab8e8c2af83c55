package com.ibm.mqe.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;
import javax.jms.StreamMessage;

/**
 * A message whose body is a sequence of typed values, read back in the order
 * written, each convertible as JMS allows (a value written as a String may be
 * read as an int, say). A read that cannot convert leaves the position where
 * it was. A new message is write-only; reset (and receiving it) makes it
 * read-only and starts reading from the first value.
 */
public class MQeStreamMessage extends MQeMessage implements StreamMessage
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // the values: Boolean, Byte, Short, Character, Integer, Long, Float, Double,
  // String, byte[] or null
  private Vector values = new Vector();

  // the next value to read
  private int position = 0;

  // the byte array value that readBytes is part way through, and how far
  private byte[] bytesValue = null;
  private int bytesOffset = 0;

  public MQeStreamMessage() throws JMSException
  {
    super();
    messageClass = "jms_stream";
  }

  public void reset() throws JMSException
  {
    bodyReadOnly = true;
    position = 0;
    bytesValue = null;
  }

  public void clearBody() throws JMSException
  {
    super.clearBody();
    values = new Vector();
    position = 0;
    bytesValue = null;
  }

  void _setReadOnly() throws JMSException
  {
    reset();
    super._setReadOnly();
  }

  public byte[] _exportBody() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(values.size());
    for (int i = 0; i < values.size(); i++)
      writeValue(out, values.elementAt(i));
    return bytes.toByteArray();
  }

  public void _importBody(byte[] data) throws IOException
  {
    values = new Vector();
    position = 0;
    if (data == null)
      return;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
    for (int count = in.readInt(); count > 0; count--)
      values.addElement(readValue(in));
  }

  public String toString()
  {
    return super.toString() + NEWLINE + values;
  }

  //
  // Reading
  //

  // the next value; the position moves on only once the caller has it converted
  private Object next() throws JMSException
  {
    assertMessageReadable();
    if (bytesValue != null && bytesOffset < bytesValue.length)
      throw new MessageFormatException("a byte array value is not read to its end");
    bytesValue = null;
    if (position >= values.size())
      throw new MessageEOFException("end of message");
    return values.elementAt(position);
  }

  public boolean readBoolean() throws JMSException
  {
    boolean value = toBoolean(next());
    position++;
    return value;
  }

  public byte readByte() throws JMSException
  {
    byte value = toByte(next());
    position++;
    return value;
  }

  public short readShort() throws JMSException
  {
    short value = toShort(next());
    position++;
    return value;
  }

  public char readChar() throws JMSException
  {
    char value = toChar(next());
    position++;
    return value;
  }

  public int readInt() throws JMSException
  {
    int value = toInt(next());
    position++;
    return value;
  }

  public long readLong() throws JMSException
  {
    long value = toLong(next());
    position++;
    return value;
  }

  public float readFloat() throws JMSException
  {
    float value = toFloat(next());
    position++;
    return value;
  }

  public double readDouble() throws JMSException
  {
    double value = toDouble(next());
    position++;
    return value;
  }

  public String readString() throws JMSException
  {
    String value = toText(next());
    position++;
    return value;
  }

  public Object readObject() throws JMSException
  {
    Object value = next();
    position++;
    return value instanceof byte[] ? ((byte[]) value).clone() : value;
  }

  /**
   * Reads a byte array value into value, in parts when value is shorter; -1
   * once the whole array is read, as after a part shorter than value (or for a
   * null value). A read of another type after the last part reads the next field.
   */
  public int readBytes(byte[] value) throws JMSException
  {
    if (bytesValue == null)
    {
      Object next = next();
      if (next != null && !(next instanceof byte[]))
        throw new MessageFormatException("not a byte array value");
      position++;
      if (next == null)
        return -1;
      bytesValue = (byte[]) next;
      bytesOffset = 0;
    }
    else if (bytesOffset == bytesValue.length)
    {
      bytesValue = null;
      return -1;
    }
    int length = Math.min(value.length, bytesValue.length - bytesOffset);
    System.arraycopy(bytesValue, bytesOffset, value, 0, length);
    bytesOffset += length;
    return length;
  }

  //
  // Writing
  //

  private void write(Object value) throws JMSException
  {
    assertMessageWriteable();
    values.addElement(value);
  }

  public void writeBoolean(boolean value) throws JMSException
  {
    write(Boolean.valueOf(value));
  }

  public void writeByte(byte value) throws JMSException
  {
    write(Byte.valueOf(value));
  }

  public void writeShort(short value) throws JMSException
  {
    write(Short.valueOf(value));
  }

  public void writeChar(char value) throws JMSException
  {
    write(Character.valueOf(value));
  }

  public void writeInt(int value) throws JMSException
  {
    write(Integer.valueOf(value));
  }

  public void writeLong(long value) throws JMSException
  {
    write(Long.valueOf(value));
  }

  public void writeFloat(float value) throws JMSException
  {
    write(Float.valueOf(value));
  }

  public void writeDouble(double value) throws JMSException
  {
    write(Double.valueOf(value));
  }

  public void writeString(String value) throws JMSException
  {
    write(value);
  }

  public void writeBytes(byte[] value) throws JMSException
  {
    write(value == null ? null : value.clone());
  }

  public void writeBytes(byte[] value, int offset, int length) throws JMSException
  {
    byte[] part = new byte[length];
    System.arraycopy(value, offset, part, 0, length);
    write(part);
  }

  public void writeObject(Object value) throws JMSException
  {
    if (value instanceof byte[])
      writeBytes((byte[]) value);
    else if (value == null || isValueType(value))
      write(value);
    else
      throw new MessageFormatException("cannot write a " + value.getClass().getName());
  }

  //
  // The body as bytes: values of stream and map messages each as a type code
  // and the value
  //

  private static final Class[] VALUE_TYPES =
  { Boolean.class, Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class,
    Double.class, String.class, byte[].class };

  /**
   * Whether a stream or map message can hold the value.
   */
  static boolean isValueType(Object value)
  {
    for (int i = 0; i < VALUE_TYPES.length; i++)
    {
      if (VALUE_TYPES[i].isInstance(value))
        return true;
    }
    return false;
  }

  static void writeValue(DataOutputStream out, Object value) throws IOException
  {
    int type = 0;
    while (type < VALUE_TYPES.length && !VALUE_TYPES[type].isInstance(value))
      type++;
    out.writeByte(type);
    switch (type)
    {
      case 0: out.writeBoolean(((Boolean) value).booleanValue()); break;
      case 1: out.writeByte(((Byte) value).byteValue()); break;
      case 2: out.writeShort(((Short) value).shortValue()); break;
      case 3: out.writeChar(((Character) value).charValue()); break;
      case 4: out.writeInt(((Integer) value).intValue()); break;
      case 5: out.writeLong(((Long) value).longValue()); break;
      case 6: out.writeFloat(((Float) value).floatValue()); break;
      case 7: out.writeDouble(((Double) value).doubleValue()); break;
      case 8: value = ((String) value).getBytes(StandardCharsets.UTF_8); // then as byte[]
      case 9: out.writeInt(((byte[]) value).length); out.write((byte[]) value); break;
      default: break; // null
    }
  }

  static Object readValue(DataInputStream in) throws IOException
  {
    int type = in.readByte();
    switch (type)
    {
      case 0: return Boolean.valueOf(in.readBoolean());
      case 1: return Byte.valueOf(in.readByte());
      case 2: return Short.valueOf(in.readShort());
      case 3: return Character.valueOf(in.readChar());
      case 4: return Integer.valueOf(in.readInt());
      case 5: return Long.valueOf(in.readLong());
      case 6: return Float.valueOf(in.readFloat());
      case 7: return Double.valueOf(in.readDouble());
      case 8:
      case 9:
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return type == 8 ? (Object) new String(data, StandardCharsets.UTF_8) : data;
      default: return null;
    }
  }
}
