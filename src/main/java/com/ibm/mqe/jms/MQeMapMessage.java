/*
 * Keeps the map body in a HashMap from name to a boxed value, a byte array or null. Every setter
 * goes through set, which checks that the body is writeable and the name is not empty. Getters
 * hand the stored value to MQeMessage's static conversions, so a value can be read as any type JMS
 * allows. _exportBody writes the entry count and then each name and value, and _importBody reads
 * them back in that order.
 */
package com.ibm.mqe.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;

/**
 * A message whose body is a set of typed values under names, each
 * convertible on reading as JMS allows.
 */
public class MQeMapMessage extends MQeMessage implements MapMessage
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // name -> Boolean, Byte, Short, Character, Integer, Long, Float, Double, String, byte[] or null
  private HashMap map = new HashMap();

  public MQeMapMessage() throws JMSException
  {
    super();
    // Names the body kind, as MQeJMSMsgWrapper does for every message class.
    messageClass = "jms_map";
  }

  public void clearBody() throws JMSException
  {
    super.clearBody();
    // Runs after super.clearBody has made the body writeable, and drops every entry.
    map = new HashMap();
  }

  public byte[] _exportBody() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // The count comes first so _importBody knows how many name and value pairs follow. Entries are
    // written in HashMap iteration order, not in the order they were set.
    out.writeInt(map.size());
    for (Iterator i = map.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry entry = (Map.Entry) i.next();
      out.writeUTF((String) entry.getKey());
      // Must pair with MQeStreamMessage.readValue in _importBody, or the bytes of later entries
      // are misread.
      MQeStreamMessage.writeValue(out, entry.getValue());
    }
    return bytes.toByteArray();
  }

  public void _importBody(byte[] data) throws IOException
  {
    map = new HashMap();
    // A null body gives an empty map; a count of zero or less does the same.
    if (data == null)
      return;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
    for (int count = in.readInt(); count > 0; count--)
    {
      String name = in.readUTF();
      map.put(name, MQeStreamMessage.readValue(in));
    }
  }

  public String toString()
  {
    return super.toString() + NEWLINE + map;
  }

  //
  // Reading
  //

  public Enumeration getMapNames() throws JMSException
  {
    // Copies the keys into a Vector, so later set calls do not disturb the enumeration.
    return new Vector(map.keySet()).elements();
  }

  public boolean itemExists(String name) throws JMSException
  {
    return map.containsKey(name);
  }

  public Object getObject(String name) throws JMSException
  {
    Object value = map.get(name);
    // Returns a copy of a byte array, so the caller cannot change the stored one.
    return value instanceof byte[] ? ((byte[]) value).clone() : value;
  }

  public boolean getBoolean(String name) throws JMSException
  {
    return toBoolean(map.get(name));
  }

  public byte getByte(String name) throws JMSException
  {
    // Example: after setShort("a", 5), getByte("a") fails, because toByte accepts only a Byte or a
    // String. getInt("a") returns 5, because toInt falls through to toShort.
    return toByte(map.get(name));
  }

  public short getShort(String name) throws JMSException
  {
    return toShort(map.get(name));
  }

  public char getChar(String name) throws JMSException
  {
    // A missing name reads as null, which toChar rejects with a NullPointerException.
    return toChar(map.get(name));
  }

  public int getInt(String name) throws JMSException
  {
    return toInt(map.get(name));
  }

  public long getLong(String name) throws JMSException
  {
    return toLong(map.get(name));
  }

  public float getFloat(String name) throws JMSException
  {
    return toFloat(map.get(name));
  }

  public double getDouble(String name) throws JMSException
  {
    return toDouble(map.get(name));
  }

  public String getString(String name) throws JMSException
  {
    return toText(map.get(name));
  }

  public byte[] getBytes(String name) throws JMSException
  {
    // Goes through getObject, so the array returned is a copy; a missing name gives null.
    Object value = getObject(name);
    if (value != null && !(value instanceof byte[]))
      throw new MessageFormatException(name + " is not a byte array");
    return (byte[]) value;
  }

  //
  // Writing
  //

  private void set(String name, Object value) throws JMSException
  {
    // Writeability is checked before the name, so a read-only body fails even when the name is
    // empty.
    assertMessageWriteable();
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException("map name is null or empty");
    // A name that is set again replaces its earlier value.
    map.put(name, value);
  }

  public void setBoolean(String name, boolean value) throws JMSException
  {
    set(name, Boolean.valueOf(value));
  }

  public void setByte(String name, byte value) throws JMSException
  {
    set(name, Byte.valueOf(value));
  }

  public void setShort(String name, short value) throws JMSException
  {
    set(name, Short.valueOf(value));
  }

  public void setChar(String name, char value) throws JMSException
  {
    set(name, Character.valueOf(value));
  }

  public void setInt(String name, int value) throws JMSException
  {
    set(name, Integer.valueOf(value));
  }

  public void setLong(String name, long value) throws JMSException
  {
    set(name, Long.valueOf(value));
  }

  public void setFloat(String name, float value) throws JMSException
  {
    set(name, Float.valueOf(value));
  }

  public void setDouble(String name, double value) throws JMSException
  {
    set(name, Double.valueOf(value));
  }

  public void setString(String name, String value) throws JMSException
  {
    set(name, value);
  }

  public void setBytes(String name, byte[] value) throws JMSException
  {
    set(name, value == null ? null : value.clone());
  }

  public void setBytes(String name, byte[] value, int offset, int length) throws JMSException
  {
    // Example: value {1,2,3,4}, offset 1 and length 2 store {2,3}. A range outside value makes
    // arraycopy throw.
    byte[] part = new byte[length];
    System.arraycopy(value, offset, part, 0, length);
    set(name, part);
  }

  public void setObject(String name, Object value) throws JMSException
  {
    // A byte array goes through setBytes so that a copy is stored.
    if (value instanceof byte[])
      setBytes(name, (byte[]) value);
    else if (value == null || MQeStreamMessage.isValueType(value))
      set(name, value);
    else
      throw new MessageFormatException("cannot set a " + value.getClass().getName());
  }
}
