package com.ibm.mqe.jms;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotReadableException;
import javax.jms.MessageNotWriteableException;

/**
 * The base of the MQe JMS messages: the header fields and the properties of
 * <code>javax.jms.Message</code>. Each subclass holds one kind of body and names
 * it in <code>messageClass</code>; <code>_exportBody</code> and
 * <code>_importBody</code> turn the body into bytes and back, which is how
 * MQeJMSMsgWrapper keeps a message in an MQeMsgObject. A message this class
 * has no body (see MQeNullMessage).
 * <p>
 * A received message is read-only: its properties until clearProperties, its
 * body until clearBody.
 */
public abstract class MQeMessage implements Message
{
  public static short[] version =
  { 2, 0, 1, 4 };

  static final String NEWLINE = System.getProperty("line.separator");

  static final String NULL = "<null>";

  // words a property name may not be, as in a selector
  private static final String[] RESERVED_WORDS =
  { "NULL", "TRUE", "FALSE", "NOT", "AND", "OR", "BETWEEN", "LIKE", "IN", "IS", "ESCAPE" };

  /**
   * The kind of body, as MQeJMSMsgWrapper names it: jms_text, jms_bytes, ...
   */
  protected String messageClass = null;

  private String messageID = null;
  private long timestamp = 0;
  private byte[] correlationID = null;
  private Destination replyTo = null;
  private Destination destination = null;
  private int deliveryMode = DeliveryMode.PERSISTENT;
  private boolean redelivered = false;
  private String type = null;
  private long expiration = 0;
  private int priority = Message.DEFAULT_PRIORITY;

  // property name -> Boolean, Byte, Short, Integer, Long, Float, Double or String
  private Hashtable properties = new Hashtable();

  boolean bodyReadOnly = false;
  private boolean propertiesReadOnly = false;

  // the session that received this message; acknowledge goes to it
  MQeSession session = null;

  protected MQeMessage()
  {
  }

  //
  // Header fields
  //

  public String getJMSMessageID() throws JMSException
  {
    return messageID;
  }

  public void setJMSMessageID(String id) throws JMSException
  {
    messageID = id;
  }

  /**
   * Sets the message id from its bytes: "ID:" and their hex digits.
   */
  public void _internalSetMessageID(byte[] id) throws Exception
  {
    StringBuffer text = new StringBuffer("ID:");
    MQeJMSUtilityMethods.binToHex(id, 0, id.length, text);
    messageID = text.toString();
  }

  public long getJMSTimestamp() throws JMSException
  {
    return timestamp;
  }

  public void setJMSTimestamp(long time) throws JMSException
  {
    timestamp = time;
  }

  public byte[] getJMSCorrelationIDAsBytes() throws JMSException
  {
    return correlationID;
  }

  public void setJMSCorrelationIDAsBytes(byte[] id) throws JMSException
  {
    correlationID = id;
  }

  /**
   * The correlation id as text is kept as its UTF-8 bytes, as a selector on
   * JMSCorrelationID looks for it.
   */
  public void setJMSCorrelationID(String id) throws JMSException
  {
    correlationID = id == null ? null : id.getBytes(StandardCharsets.UTF_8);
  }

  public String getJMSCorrelationID() throws JMSException
  {
    return correlationID == null ? null : new String(correlationID, StandardCharsets.UTF_8);
  }

  public Destination getJMSReplyTo() throws JMSException
  {
    return replyTo;
  }

  public void setJMSReplyTo(Destination destination) throws JMSException
  {
    replyTo = destination;
  }

  public Destination getJMSDestination() throws JMSException
  {
    return destination;
  }

  public void setJMSDestination(Destination destination) throws JMSException
  {
    this.destination = destination;
  }

  public int getJMSDeliveryMode() throws JMSException
  {
    return deliveryMode;
  }

  public void setJMSDeliveryMode(int mode) throws JMSException
  {
    deliveryMode = mode;
  }

  public boolean getJMSRedelivered() throws JMSException
  {
    return redelivered;
  }

  public void setJMSRedelivered(boolean redelivered) throws JMSException
  {
    this.redelivered = redelivered;
  }

  public String getJMSType() throws JMSException
  {
    return type;
  }

  public void setJMSType(String type) throws JMSException
  {
    this.type = type;
  }

  public long getJMSExpiration() throws JMSException
  {
    return expiration;
  }

  public void setJMSExpiration(long expiration) throws JMSException
  {
    this.expiration = expiration;
  }

  public int getJMSPriority() throws JMSException
  {
    return priority;
  }

  public void setJMSPriority(int priority) throws JMSException
  {
    this.priority = priority;
  }

  //
  // Properties
  //

  public void clearProperties() throws JMSException
  {
    properties.clear();
    propertiesReadOnly = false;
  }

  public boolean propertyExists(String name) throws JMSException
  {
    return name != null && properties.containsKey(name);
  }

  public Enumeration getPropertyNames() throws JMSException
  {
    return properties.keys();
  }

  public Object getObjectProperty(String name) throws JMSException
  {
    return name == null ? null : properties.get(name);
  }

  public boolean getBooleanProperty(String name) throws JMSException
  {
    return toBoolean(getObjectProperty(name));
  }

  public byte getByteProperty(String name) throws JMSException
  {
    return toByte(getObjectProperty(name));
  }

  public short getShortProperty(String name) throws JMSException
  {
    return toShort(getObjectProperty(name));
  }

  public int getIntProperty(String name) throws JMSException
  {
    return toInt(getObjectProperty(name));
  }

  public long getLongProperty(String name) throws JMSException
  {
    return toLong(getObjectProperty(name));
  }

  public float getFloatProperty(String name) throws JMSException
  {
    return toFloat(getObjectProperty(name));
  }

  public double getDoubleProperty(String name) throws JMSException
  {
    return toDouble(getObjectProperty(name));
  }

  public String getStringProperty(String name) throws JMSException
  {
    return toText(getObjectProperty(name));
  }

  public void setBooleanProperty(String name, boolean value) throws JMSException
  {
    setObjectProperty(name, Boolean.valueOf(value));
  }

  public void setByteProperty(String name, byte value) throws JMSException
  {
    setObjectProperty(name, Byte.valueOf(value));
  }

  public void setShortProperty(String name, short value) throws JMSException
  {
    setObjectProperty(name, Short.valueOf(value));
  }

  public void setIntProperty(String name, int value) throws JMSException
  {
    setObjectProperty(name, Integer.valueOf(value));
  }

  public void setLongProperty(String name, long value) throws JMSException
  {
    setObjectProperty(name, Long.valueOf(value));
  }

  public void setFloatProperty(String name, float value) throws JMSException
  {
    setObjectProperty(name, Float.valueOf(value));
  }

  public void setDoubleProperty(String name, double value) throws JMSException
  {
    setObjectProperty(name, Double.valueOf(value));
  }

  public void setStringProperty(String name, String value) throws JMSException
  {
    setObjectProperty(name, value);
  }

  /**
   * Sets an application property (or JMSXGroupID, JMSXGroupSeq) to a Boolean,
   * Byte, Short, Integer, Long, Float, Double or String.
   */
  public void setObjectProperty(String name, Object value) throws JMSException
  {
    if (propertiesReadOnly)
      throw new MessageNotWriteableException("message properties are read-only");
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException("property name is null or empty");
    if (!isSettablePropertyName(name))
      throw new JMSException("invalid property name: " + name);
    if (!(value instanceof Boolean || value instanceof Byte || value instanceof Short || value instanceof Integer
        || value instanceof Long || value instanceof Float || value instanceof Double || value instanceof String))
      throw new MessageFormatException("invalid property value for " + name);
    properties.put(name, value);
  }

  /**
   * Sets any property, the JMSX and JMS_ ones included, read-only or not (as a
   * message is rebuilt from an MQeMsgObject); null removes it.
   */
  public void _setReservedProperty(String name, Object value) throws Exception
  {
    if (value == null)
      properties.remove(name);
    else
      properties.put(name, value);
  }

  /**
   * Whether an application may set the property: a selector identifier that is
   * no selector keyword and does not start with "JMS", or JMSXGroupID or
   * JMSXGroupSeq.
   */
  public boolean isSettablePropertyName(String name)
  {
    if (name == null || name.length() == 0 || !MQeJMSUtilityMethods.isJavaIdentifierStart(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      if (!MQeJMSUtilityMethods.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    for (int i = 0; i < RESERVED_WORDS.length; i++)
    {
      if (name.equalsIgnoreCase(RESERVED_WORDS[i]))
        return false;
    }
    if (name.startsWith("JMS"))
      return name.equals("JMSXGroupID") || name.equals("JMSXGroupSeq");
    return true;
  }

  //
  // Body
  //

  /**
   * Acknowledges the messages the receiving session got so far, when it
   * acknowledges by client.
   */
  public void acknowledge() throws JMSException
  {
    if (session != null)
      session.acknowledge();
  }

  public void clearBody() throws JMSException
  {
    _setReadWrite();
  }

  /**
   * The body as bytes; null for no body.
   */
  public byte[] _exportBody() throws IOException
  {
    return null;
  }

  /**
   * Sets the body from the bytes _exportBody gave.
   */
  public void _importBody(byte[] body) throws IOException
  {
  }

  /**
   * Makes the body writeable again.
   */
  public void _setReadWrite()
  {
    bodyReadOnly = false;
  }

  /**
   * Makes body and properties read-only, as a received message is.
   */
  void _setReadOnly() throws JMSException
  {
    bodyReadOnly = true;
    propertiesReadOnly = true;
  }

  protected void assertMessageWriteable() throws MessageNotWriteableException
  {
    if (bodyReadOnly)
      throw new MessageNotWriteableException("message body is read-only");
  }

  protected void assertMessageReadable() throws MessageNotReadableException
  {
    if (!bodyReadOnly)
      throw new MessageNotReadableException("message body is write-only");
  }

  public String toString()
  {
    StringBuffer buff = new StringBuffer(getClass().getName());
    buff.append(NEWLINE).append("JMSMessageID: ").append(messageID);
    buff.append(NEWLINE).append("JMSType: ").append(type);
    buff.append(NEWLINE).append("JMSDestination: ").append(destination);
    buff.append(NEWLINE).append("JMSReplyTo: ").append(replyTo);
    buff.append(NEWLINE).append("JMSTimestamp: ").append(timestamp);
    buff.append(NEWLINE).append("JMSExpiration: ").append(expiration);
    buff.append(NEWLINE).append("JMSPriority: ").append(priority);
    buff.append(NEWLINE).append("JMSDeliveryMode: ").append(deliveryMode);
    buff.append(NEWLINE).append("JMSRedelivered: ").append(redelivered);
    buff.append(NEWLINE).append("Properties: ").append(properties);
    return buff.toString();
  }

  //
  // The conversions JMS allows between the types of properties, map entries
  // and stream elements. A null or missing value reads as the type's valueOf(null).
  //

  static boolean toBoolean(Object value) throws JMSException
  {
    if (value instanceof Boolean)
      return ((Boolean) value).booleanValue();
    if (value == null || value instanceof String)
      return Boolean.valueOf((String) value).booleanValue();
    throw notConvertible(value);
  }

  static byte toByte(Object value) throws JMSException
  {
    if (value instanceof Byte)
      return ((Byte) value).byteValue();
    if (value == null || value instanceof String)
      return Byte.parseByte((String) value);
    throw notConvertible(value);
  }

  static short toShort(Object value) throws JMSException
  {
    if (value instanceof Short)
      return ((Short) value).shortValue();
    if (value == null || value instanceof String)
      return Short.parseShort((String) value);
    return toByte(value);
  }

  static int toInt(Object value) throws JMSException
  {
    if (value instanceof Integer)
      return ((Integer) value).intValue();
    if (value == null || value instanceof String)
      return Integer.parseInt((String) value);
    return toShort(value);
  }

  static long toLong(Object value) throws JMSException
  {
    if (value instanceof Long)
      return ((Long) value).longValue();
    if (value == null || value instanceof String)
      return Long.parseLong((String) value);
    return toInt(value);
  }

  static float toFloat(Object value) throws JMSException
  {
    if (value instanceof Float)
      return ((Float) value).floatValue();
    if (value == null || value instanceof String)
      return Float.parseFloat((String) value);
    throw notConvertible(value);
  }

  static double toDouble(Object value) throws JMSException
  {
    if (value instanceof Double)
      return ((Double) value).doubleValue();
    if (value == null || value instanceof String)
      return Double.parseDouble((String) value);
    return toFloat(value);
  }

  static char toChar(Object value) throws JMSException
  {
    if (value instanceof Character)
      return ((Character) value).charValue();
    if (value == null)
      throw new NullPointerException("null read as a char");
    throw notConvertible(value);
  }

  static String toText(Object value) throws JMSException
  {
    if (value instanceof byte[])
      throw notConvertible(value);
    return value == null ? null : value.toString();
  }

  private static MessageFormatException notConvertible(Object value)
  {
    return new MessageFormatException("cannot convert a " + value.getClass().getName());
  }
}
