package com.ibm.mqe.jms;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeTrace;

import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageEOFException;
import javax.jms.ObjectMessage;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

/**
* A static wrapper class that implements the default
* mapping between MQeMsgObjects and MQeMessages. Capable of taking an
* MQeMessage and producing a wrapped MQeMsgObject, and vice versa.
*/

public class MQeJMSMsgWrapper implements
  MQeJMSMsgFieldNames
{

  /**
  * Current build level of this file.
  */
  public static short[] version = new short[]
    {2, 0, 0, 10};

  /**
  * Takes an arbitrary JMS message (containing the default MQe message
  * type or of another message type entirely) and returns an MQeMsgObject
  * which contains a serialized standard MQeMessage version of the
  * parameter JMS message.
  *
  * @param jmsMessage message to wrap up into the MQeMsgObject
  * @exception Exception if something went wrong
  * @return            the MQeMsgObject containing the JMS message
  */
  public static MQeMsgObject wrap(Message jmsMessage)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7001, 1114116L);

    // Make sure we have an MQeMessage rather than an alien JMS message
    MQeMessage mqeMessage = null;
    // Messages from this provider are used as they are. Any other JMS message is first copied into
    // an equivalent MQeMessage, so the rest of wrap only deals with one class. A null argument
    // reaches convertAlienMessage and fails there with "unknown message type".
    if (jmsMessage instanceof MQeMessage)
    {
      mqeMessage = (MQeMessage) jmsMessage;
    }
    else
    {
      mqeMessage = convertAlienMessage(jmsMessage);
    }

    // Create the suitable MQeMsgObject
    MQeMsgObject mqeMsgObject = new MQeMsgObject();

    // Extract the correlation ID
    if (mqeMessage.getJMSCorrelationIDAsBytes() != null)
    {
      // The correlation ID field is written only when there is one, and unwrap checks for it
      // before setting it.
      mqeMsgObject.putArrayOfByte("\u00b0", mqeMessage.getJMSCorrelationIDAsBytes());
    }

    // Extract the ReplyTo destination 
    Destination destination = mqeMessage.getJMSReplyTo();
    // Only MQeJMSQueue reply-to destinations survive wrapping. Any other Destination type is
    // dropped, so the unwrapped message has no reply-to.
    if (destination != null && destination instanceof MQeJMSQueue)
    {
      mqeMsgObject.putAscii("\u00b6", ((MQeJMSQueue) destination).getMQeQMgrName());
      mqeMsgObject.putAscii("\u00b5", ((MQeJMSQueue) destination).getMQeQueueName());
    }

    // Note we do NOT attempt to extract the destination - this information
    // is preserved by the default transmission queue.

    // Extract the expiry time
    if (mqeMessage.getJMSExpiration() > 0)
    {
      // Store an explicit expiry time as LONG
      mqeMsgObject.putLong("\u00ba", mqeMessage.getJMSExpiration());
    }
    else
    {
      // Interpret 0 to mean never expires. Store it as INT
      mqeMsgObject.putInt("\u00ba", 0);
    }

    // Extract the Priority
    mqeMsgObject.putByte("\u00b3",
                         new Integer(mqeMessage.getJMSPriority()).byteValue());

    // Mark as a JMS message.
    mqeMsgObject.putShort("\u00bc", (short) 1);
    // unwrap reads this class tag and nothing else to choose which message class to build, so
    // these strings must match the ones tested there.
    mqeMsgObject.putAscii("MQeJMSMessageClass", getJMSMessageType(mqeMessage));

    // Extract the header fields
    mqeMsgObject.putFields("MQeJMSHeaderFields", getJMSHeaderFields(mqeMessage, mqeMsgObject));

    // Extract the property fields
    mqeMsgObject.putFields("MQeJMSPropertyFields", getJMSPropertyFields(mqeMessage));

    // Extract the JMSX property fields
    mqeMsgObject.putFields("MQeJMSXPropertyFields", getJMSXPropertyFields(mqeMessage));

    // Extract the JMS Provider specific property fields
    mqeMsgObject.putFields("MQeJMSProviderPropertyFields", getJMSPSPropertyFields(mqeMessage));

    // Now store the serialized body.
    mqeMsgObject.putArrayOfByte("MQeJMSBody", mqeMessage._exportBody());

    MQeTrace.trace(null, (short) -7003, 1114120L);

    return mqeMsgObject;
  }

  /**
  * The parameter MQeMsgObject should contain a JMS message (wrapped up using
  * the wrap method) - this method will produce a standard 
  * MQeMessage from it.
  *
  * @param mqeMsgObject the MQeMsgObject containing the JMS message
  * @exception Exception if something went wrong
  * @return              a message representing the JMS payload of the parameter
  */
  public static MQeMessage unwrap(MQeMsgObject mqeMsgObject)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7004, 1114116L);

    // Create our MQeMessage.
    MQeMessage message = null;

    // Check if this actually is a JMS message
    if (mqeMsgObject.contains("\u00bc"))
    {
      // This is a JMS message

      // Check the version
      if (mqeMsgObject.getShort("\u00bc") != (short) 1)
      {
        // The marker must be exactly 1, the value wrap writes. Any other value is rejected before
        // any other field is read.
        JMSException jmse = new JMSException("JMS version mismatch");
        MQeTrace.trace(null, (short) -7005, 98304L, jmse);
        throw jmse;
      }

      // Retrieve the message class of the JMS message
      String messageClass = mqeMsgObject.getAscii("MQeJMSMessageClass");

      // Create the appropriate JMS message type
      if (messageClass.equals("jms_text"))
        message = new MQeTextMessage();
      else if (messageClass.equals("jms_object"))
        message = new MQeObjectMessage();
      else if (messageClass.equals("jms_bytes"))
        message = new MQeBytesMessage();
      else if (messageClass.equals("jms_null"))
        message = new MQeNullMessage();
      else if (messageClass.equals("jms_map"))
        message = new MQeMapMessage();
      else if (messageClass.equals("jms_stream"))
        message = new MQeStreamMessage();
      else
      {
        // An unrecognised class tag stops unwrap before any header or property is applied.
        JMSException jmse = new JMSException("invalid message type: " + messageClass);
        MQeTrace.trace(null, (short) -7007, 98304L, jmse);
        throw jmse;
      }
      MQeTrace.trace(null, (short) -7008, 2162688L, messageClass);

      // Set the header fields
      setJMSHeaderFields(mqeMsgObject, message);
      // Set the property fields
      setJMSPropertyFields(mqeMsgObject, message);
      // Set the body fields. We do not need to set the body explicitly if the
      // message is the NULL type.
      if (!messageClass.equals("jms_null"))
      {
        message._importBody(mqeMsgObject.getArrayOfByte("MQeJMSBody"));
      }
    }
    else
    {
      // This wasn't wrapped as one of our JMS messages.
      JMSException jmse = new JMSException("MQeMsgObject does not wrap a JMS message");
      // A missing marker field means the object was not produced by wrap.
      MQeTrace.trace(null, (short) -7010, 98304L, jmse);
      throw jmse;
    }
    MQeTrace.trace(null, (short) -7011, 1114120L);

    return message;
  }

  /**
  * Gets the appropriate string type for this message. Should only be used in 
  * wrap(). Returns a String indicating the type of this message: one of
  * "jms_null", "jms_text", "jms_object", "jms_bytes", "jms_map", "jms_stream".
  *
  * @param message   the message to get the JMS type of
  * @exception JMSException if the message type is unsupported
  * @return          the string type of the message
  */
  private static String getJMSMessageType(MQeMessage message)
    throws JMSException
  {
    MQeTrace.trace(null, (short) -7012, 65540L);

    String stringType = null;

    // The first matching test wins. Each string produced here must be one that unwrap recognises.
    if (message instanceof MQeNullMessage)
      stringType = "jms_null";
    else if (message instanceof MQeTextMessage)
      stringType = "jms_text";
    else if (message instanceof MQeObjectMessage)
      stringType = "jms_object";
    else if (message instanceof MQeBytesMessage)
      stringType = "jms_bytes";
    else if (message instanceof MQeMapMessage)
      stringType = "jms_map";
    else if (message instanceof MQeStreamMessage)
      stringType = "jms_stream";
    else
    {
      // Reached for an MQeMessage subclass outside the six known types, and wrap then fails
      // without producing an object.
      JMSException jmse = new JMSException("unsupported message type");
      MQeTrace.trace(null, (short) -7013, 98304L, jmse);
      throw jmse;
    }
    MQeTrace.trace(null, (short) -7014, 2162688L, stringType);

    MQeTrace.trace(null, (short) -7015, 65544L);

    return stringType;
  }

  /**
  * Creates an MQeFields representing the header fields of this
  * message. Should only be used in wrap(). The message ID is generated
  * from the default queue manager name and the MQeMsgObject's timestamp.
  * DataTypes: JMSDeliveryMode = INTEGER, JMSRedelivered = BOOLEAN,
  * JMSType = ASCII, JMSMessageID = UNICODE
  *
  * @param message   the message to extract header fields from
  * @param mqeMsgObject the MQeMsgObject that wraps up the message
  * @exception Exception if something went wrong
  * @return          an MQeFields of the message's header fields
  */
  private static MQeFields getJMSHeaderFields(MQeMessage message, MQeMsgObject mqeMsgObject)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7016, 65540L);

    // Create the MQeFields that will contain the header field mappings:
    MQeFields headerFields = new MQeFields();

    // setJMSHeaderFields reads the delivery mode and redelivered flag back without checking for
    // them, so both entries must always be written.
    headerFields.putInt("MQeJMSDeliveryMode", message.getJMSDeliveryMode());
    headerFields.putBoolean("MQeJMSRedelivered", message.getJMSRedelivered());
    headerFields.putAscii("MQeJMSType", message.getJMSType());
    // The message ID is not copied from the message; a new one is built from the default queue
    // manager's name and this wrapper's timestamp. The result of getDefaultQueueManager is used
    // directly, so a default queue manager must be running.
    byte[] messageID = MQeJMSUtilityMethods.generateMessageID(MQeQueueManager.getDefaultQueueManager().getName(),
                                                              mqeMsgObject.getTimeStamp());
    StringBuffer binary2String = new StringBuffer();
    MQeJMSUtilityMethods.binToHex(messageID, 0, messageID.length, binary2String);
    // Always written, so unwrap never needs its fallback ID. No JMSTimestamp entry is written, so
    // unwrap always takes the timestamp from the wrapper itself.
    headerFields.putUnicode("MQeJMSMessageID", "ID:" + binary2String.toString());

    MQeTrace.trace(null, (short) -7017, 65544L);

    return headerFields;
  }

  /**
  * Generates an MQeFields representing all of the standard user-
  * defined property fields of this message. Should only be used in 
  * wrap(). Valid property types are boolean, byte, short, int, long, float,
  * double and String.
  *
  * @param message the message to get the properties from
  * @return        an MQeFields containing the properties
  */
  private static MQeFields getJMSPropertyFields(MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7018, 65540L);

    MQeFields fields = new MQeFields();

    Enumeration enumeration = message.getPropertyNames();

    // Go through the enumeration adding the requested property fields to
    // the MQeFields
    while (enumeration.hasMoreElements())
    {
      // Each of the three property methods walks the full property list and keeps a different
      // subset, selected by name prefix.
      String name = (String) enumeration.nextElement();
      // Check whether this is a standard user defined property.
      if (message.isSettablePropertyName(name) && !name.startsWith("JMSX"))
      {
        // Add it to the MQeFields
        _addPropertyToField(message.getObjectProperty(name), name, fields);
      }
    }

    MQeTrace.trace(null, (short) -7019, 65544L);

    return fields;
  }

  /**
  * Generates an MQeFields representing all of the JMSX standard property
  * fields of this message. Should only be used in wrap().
  * Valid property types are boolean, byte, short, int, long, float,
  * double and String.
  *
  * @param message the message to get the properties from
  * @return        an MQeFields containing the properties
  */
  private static MQeFields getJMSXPropertyFields(MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7020, 65540L);

    MQeFields fields = new MQeFields();

    Enumeration enumeration = message.getPropertyNames();

    // Go through the enumeration adding the requested property fields to
    // the MQeFields
    while (enumeration.hasMoreElements())
    {
      // JMSX names are taken whether or not isSettablePropertyName accepts them.
      String name = (String) enumeration.nextElement();
      // Check whether this is a JMSX property.
      if (name.startsWith("JMSX"))
      {
        // Add it to the MQeFields
        _addPropertyToField(message.getObjectProperty(name), name, fields);
      }
    }

    MQeTrace.trace(null, (short) -7021, 65544L);

    return fields;
  }

  /**
  * Generates an MQeFields representing all of the JMS_<vendor> standard
  * property fields of this message. Should only be used in wrap().
  * Valid property types are boolean, byte, short, int, long, float,
  * double and String.
  *
  * @param message the message to get the properties from
  * @return        an MQeFields containing the properties
  */
  private static MQeFields getJMSPSPropertyFields(MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7022, 65540L);

    MQeFields fields = new MQeFields();

    Enumeration enumeration = message.getPropertyNames();

    // Go through the enumeration adding the requested property fields to
    // the MQeFields
    while (enumeration.hasMoreElements())
    {
      // A "JMS_" prefix never matches a "JMSX" name, so this group and the JMSX group do not
      // overlap.
      String name = (String) enumeration.nextElement();
      // Check whether this is a provider specific property.
      if (name.startsWith("JMS_"))
      {
        // Add it to the MQeFields
        _addPropertyToField(message.getObjectProperty(name), name, fields);
      }
    }

    MQeTrace.trace(null, (short) -7023, 65544L);

    return fields;
  }

  /**
  * Adds the appropriate field to an MQeFields. Should only be called
  * by the get...PropertyFields() methods.
  */
  private static void _addPropertyToField(Object property,
                                          String fieldName,
                                          MQeFields fields)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7024, 65540L);

    try
    {
      // Every property is stored under its own name, with a field type chosen from its Java
      // wrapper class.
      if (property instanceof Boolean)
      {
        fields.putBoolean(fieldName, ((Boolean) property).booleanValue());
      }
      else if (property instanceof Byte)
      {
        fields.putByte(fieldName, ((Byte) property).byteValue());
      }
      else if (property instanceof Short)
      {
        fields.putShort(fieldName, ((Short) property).shortValue());
      }
      else if (property instanceof Integer)
      {
        fields.putInt(fieldName, ((Integer) property).intValue());
      }
      else if (property instanceof Long)
      {
        fields.putLong(fieldName, ((Long) property).longValue());
      }
      else if (property instanceof Float)
      {
        // Floats and doubles are stored as raw bit patterns, so NaN and negative zero survive. For
        // example, 1.0f is stored as 0x3F800000, and _getFieldAsObject turns it back with
        // intBitsToFloat.
        fields.putFloatAsInt(fieldName, Float.floatToIntBits(((Float) property).floatValue()));
      }
      else if (property instanceof Double)
      {
        fields.putDoubleAsLong(fieldName, Double.doubleToLongBits(((Double) property).doubleValue()));
      }
      else if (property instanceof String)
      {
        // Strings are stored as Unicode rather than ASCII, so non-ASCII values are kept.
        fields.putUnicode(fieldName, (String) property);
      }
      else
      {
        // Any other type, including a null property value, aborts the whole wrap.
        JMSException jmse = new JMSException("invalid object property");
        MQeTrace.trace(null, (short) -7025, 98304L, jmse);
        throw jmse;
      }
    }
    finally
    {
      MQeTrace.trace(null, (short) -7026, 65544L);
    }
  }


  /**
  * Delegation method to set the header fields and preserve JMS 
  * semantics. Should only be called from unwrap(). Will create
  * a suitable MQeJMSQueue for the reply-to destination and then make the
  * calls to the message to set up the header fields.
  * DataTypes: JMSDeliveryMode = INTEGER, JMSMessageID = UNICODE (if present),
  * JMSTimestamp = LONG (if present)
  *
  * @param mqeMsgObject the MQeMsgObject wrapping the JMS message
  * @param message          the message to apply it to
  */
  private static void setJMSHeaderFields(MQeMsgObject mqeMsgObject, MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7027, 65540L);

    // wrap always writes this group, and the reads below expect it to be present.
    MQeFields headerFields = mqeMsgObject.getFields("MQeJMSHeaderFields");

    // Set the delivery mode
    message.setJMSDeliveryMode(headerFields.getInt("MQeJMSDeliveryMode"));

    // Conditionally set up the messageID:
    if (headerFields.contains("MQeJMSMessageID"))
    {
      // Objects built by wrap always carry this entry. The generated ID below is only used for
      // objects that do not.
      message.setJMSMessageID(headerFields.getUnicode("MQeJMSMessageID"));
    }
    else
    {
      // Generate a JMSMessageID from the MQeMsgObject's origin queue manager and timestamp
      message._internalSetMessageID(MQeJMSUtilityMethods.generateMessageID(mqeMsgObject.getAscii("\u00b2"), mqeMsgObject.getLong("\u00b4")));
    }

    // Conditionally set up the timestamp.
    if (headerFields.contains("MQeJMSTimestamp"))
    {
      // wrap never writes this entry, so for its objects the timestamp comes from the wrapper's
      // own timestamp field.
      message.setJMSTimestamp(headerFields.getLong("MQeJMSTimestamp"));
    }
    else
    {
      // Use the timestamp from MQeMsgObject
      message.setJMSTimestamp(mqeMsgObject.getLong("\u00b4"));
    }

    // Don't need to set the destination - the default transmission queue already has
    // this information preserved.

    // Set the correlation ID
    if (mqeMsgObject.contains("\u00b0"))
    {
      message.setJMSCorrelationIDAsBytes(mqeMsgObject.getArrayOfByte("\u00b0"));
    }

    // Set the replyTo queue - the queue manager name is optional.
    if (mqeMsgObject.contains("\u00b5"))
    {
      // The queue name decides whether a reply-to is set. A missing queue manager name stays null,
      // which MQeJMSQueue takes to mean the local queue manager.
      String queueName = mqeMsgObject.getAscii("\u00b5");
      String qmgrName = null;
      if (mqeMsgObject.contains("\u00b6"))
        qmgrName = mqeMsgObject.getAscii("\u00b6");
      // The constructor rejects invalid names with a JMSException, which aborts unwrap.
      message.setJMSReplyTo(new MQeJMSQueue(qmgrName, queueName));
    }

    message.setJMSRedelivered(headerFields.getBoolean("MQeJMSRedelivered"));

    // Set the type
    message.setJMSType(headerFields.getAscii("MQeJMSType"));

    // Set the expiry; an INT entry holds a relative timeout, 0 meaning no expiry
    if (mqeMsgObject.dataType("\u00ba") == '\u00c6')
    {
      // wrap writes an INT here only for "never expires", so a nonzero INT only comes from other
      // producers. For example, a value of 60000 read when the clock shows 1,000,000 becomes an
      // expiry of 1,060,000.
      int expiry = mqeMsgObject.getInt("\u00ba");
      if (expiry == 0)
      {
        message.setJMSExpiration(0);
      }
      else
      {
        // +timeout is the expiry time on the target
        message.setJMSExpiration(System.currentTimeMillis() + expiry);
      }
    }
    else
    {
      // A LONG entry holds an explicit expiry time
      message.setJMSExpiration(mqeMsgObject.getLong("\u00ba"));
    }

    // Set the Priority
    message.setJMSPriority(new Integer(mqeMsgObject.getByte("\u00b3")));

    MQeTrace.trace(null, (short) -7028, 65544L);

    return;
  }

  /**
  * Delegation method to set all of the property fields in an MQeMessage.
  * Should only be called from unwrap().
  *
  * @param mqeMsgObject the MQeMsgObject wrapping the JMS message
  * @param message      the message to set up.
  */
  private static void setJMSPropertyFields(MQeMsgObject mqeMsgObject,
                                           MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7029, 65540L);

    // We can retrieve all of the property fields in one go and add them.
    // addPropertiesFromField should take care of the distinctions between
    // normal properties, reserved property fields (JMSX or JMS) and so forth.

    addPropertiesFromField(mqeMsgObject.getFields("MQeJMSPropertyFields"), message);

    // All three groups are read without a presence check; wrap always writes all three.
    addPropertiesFromField(mqeMsgObject.getFields("MQeJMSXPropertyFields"), message);

    addPropertiesFromField(mqeMsgObject.getFields("MQeJMSProviderPropertyFields"), message);

    MQeTrace.trace(null, (short) -7030, 65544L);

    return;
  }

  /**
  * Adds the properties in a field to a message. Should only be
  * called by setJMSPropertyFields().
  *
  * @param fields  the fields to retrieve properties from
  * @param message the message to add them to
  */
  private static void addPropertiesFromField(MQeFields fields, MQeMessage message)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7031, 65540L);

    Enumeration fieldNames = fields.fields();
    while (fieldNames.hasMoreElements())
    {
      String propertyName = (String) fieldNames.nextElement();
      // Every name goes through the same call whichever group it came from; the group is not
      // passed on.
      message._setReservedProperty(propertyName, _getFieldAsObject(fields, propertyName));
    }

    MQeTrace.trace(null, (short) -7032, 65544L);

    return;
  }

  /**
  * Appropriately converts an MQeFields entry to an object. Should 
  * only be called by addPropertiesFromField().
  */
  private static Object _getFieldAsObject(MQeFields fields, String fieldName)
    throws Exception
  {
    MQeTrace.trace(null, (short) -7033, 65540L);

    Object obj = null;

    try
    {
      // A missing field gives null rather than an exception.
      if (fields.contains(fieldName))
      {
        MQeTrace.trace(null, (short) -7034, 2162688L, new Integer(fields.dataType(fieldName)));

        // Each branch reads the entry with the getter that matches the type code it tested.
        if (fields.dataType(fieldName) == '\u00c3')
          obj = new Boolean(fields.getBoolean(fieldName));
        else if (fields.dataType(fieldName) == '\u00c4')
        {
          // Could be a byte or a byte array
          byte[] temp = fields.getArrayOfByte(fieldName);
          // An entry of this type may hold a single byte or a byte array. The array read is tried
          // first, and a single byte is read only when it returns null.
          if (temp != null)
            obj = temp;
          else
            obj = new Byte(fields.getByte(fieldName));
        }
        else if (fields.dataType(fieldName) == '\u00c5')
          obj = new Short(fields.getShort(fieldName));
        else if (fields.dataType(fieldName) == '\u00c6')
          obj = new Integer(fields.getInt(fieldName));
        else if (fields.dataType(fieldName) == '\u00c7')
          obj = new Long(fields.getLong(fieldName));
        else if (fields.dataType(fieldName) == '\u00c8')
          obj = new Float(Float.intBitsToFloat(fields.getFloatAsInt(fieldName)));
        else if (fields.dataType(fieldName) == '\u00c9')
          obj = new Double(Double.longBitsToDouble(fields.getDoubleAsLong(fieldName)));
        else if (fields.dataType(fieldName) == '\u00c2')
          obj = fields.getUnicode(fieldName);
        else
        {
          // A type code outside the known set aborts unwrap.
          JMSException jmse = new JMSException("unknown data type");
          MQeTrace.trace(null, (short) -7035, 98304L, jmse);
          throw jmse;
        }
      }
      else
      {
        MQeTrace.trace(null, (short) -7036, 2162688L);
      }
    }
    finally
    {
      MQeTrace.trace(null, (short) -7037, 65544L);
    }

    return obj;
  }

  /**
  * Converts a JMS message which isn't one of our built-in versions
  * into one of our versions.
  *
  * @param message the message to convert.
  * @exception JMSException if something went wrong reading in the JMS message
  */
  private static MQeMessage convertAlienMessage(Message message)
    throws JMSException
  {
    MQeTrace.trace(null, (short) -7038, 65540L);

    MQeMessage newMessage = null;

    // Make an equivalent MQeMessage based on the contents of the
    // JMS message
    if (message instanceof TextMessage)
    {
      // Text and object bodies are taken through the public getters; only the bytes and stream
      // bodies are read by walking the source.
      newMessage = new MQeTextMessage(((TextMessage) message).getText());
    }
    else if (message instanceof ObjectMessage)
    {
      newMessage = new MQeObjectMessage(((ObjectMessage) message).getObject());
    }
    else if (message instanceof BytesMessage)
    {
      newMessage = new MQeBytesMessage();

      // Copy one byte at a time until the source signals end of message.
      ((BytesMessage) message).reset(); // Just in case it was replaying
      // The loop ends only on MessageEOFException. Any other JMSException from readByte propagates
      // and the copy is abandoned.
      boolean done = false;
      while (!done)
      {
        try
        {
          ((BytesMessage) newMessage).writeByte(((BytesMessage) message).readByte());
        }
        catch (MessageEOFException eofe)
        {
          done = true;
        }
      }
    }
    else if (message instanceof StreamMessage)
    {
      newMessage = new MQeStreamMessage();

      // Copy one object at a time until the source signals end of message.
      boolean done = false;
      ((StreamMessage) message).reset(); // Just in case it was replaying
      // Same pattern as the bytes copy. readObject keeps each element's type in the copy.
      while (!done)
      {
        try
        {
          ((StreamMessage) newMessage).writeObject(((StreamMessage) message).readObject());
        }
        catch (MessageEOFException eofe)
        {
          done = true;
        }
      }
    }
    else if (message instanceof MapMessage)
    {
      newMessage = new MQeMapMessage();

      // Copy all of the values across
      Enumeration enumeration = ((MapMessage) message).getMapNames();
      // getObject keeps each map value's type in the copy.
      while (enumeration.hasMoreElements())
      {
        String name = (String) enumeration.nextElement();
        ((MapMessage) newMessage).setObject(name, ((MapMessage) message).getObject(name));
      }
    }
    else
    {
      // Must be some sort of non-built in JMS Message.
      JMSException jmse = new JMSException("unknown message type");
      MQeTrace.trace(null, (short) -7039, 98304L, jmse);
      throw jmse;
    }

    // Copy the header fields across.
    newMessage.setJMSDestination(message.getJMSDestination());
    // All header fields are copied here, but wrap later replaces the message ID with a generated
    // one and keeps the reply-to only if it is an MQeJMSQueue.
    newMessage.setJMSDeliveryMode(message.getJMSDeliveryMode());
    newMessage.setJMSMessageID(message.getJMSMessageID());
    newMessage.setJMSTimestamp(message.getJMSTimestamp());
    newMessage.setJMSCorrelationID(message.getJMSCorrelationID());
    newMessage.setJMSReplyTo(message.getJMSReplyTo());
    newMessage.setJMSRedelivered(message.getJMSRedelivered());
    newMessage.setJMSType(message.getJMSType());
    newMessage.setJMSExpiration(message.getJMSExpiration());
    newMessage.setJMSPriority(message.getJMSPriority());

    // Copy all of the settable properties across.
    Enumeration propertyNames = message.getPropertyNames();
    while (propertyNames.hasMoreElements())
    {
      String name = (String) propertyNames.nextElement();
      Object property = message.getObjectProperty(name);
      // The value is read for every name, but names the new message will not accept are skipped
      // without an error.
      if (newMessage.isSettablePropertyName(name))
      {
        newMessage.setObjectProperty(name, property);
      }
    }
    MQeTrace.trace(null, (short) -7040, 65544L);

    return newMessage;
  }
}
