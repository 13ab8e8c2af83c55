/*
 * Keeps the body as the bytes of one serialized Java object. The constructor with an object and
 * setObject fill it through serialize, and getObject builds a fresh object from those bytes.
 * _exportBody and _importBody pass the same array out and in unchanged. A null object is stored as
 * a null body and read back as null.
 */
package com.ibm.mqe.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.ObjectMessage;

/**
 * A message whose body is a serializable Java object. The object is
 * serialized when it is set, so later changes to it do not reach the message,
 * and each getObject gives a new copy.
 */
public class MQeObjectMessage extends MQeMessage implements ObjectMessage
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // the serialized object; null for none
  private byte[] body = null;

  public MQeObjectMessage() throws JMSException
  {
    super();
    messageClass = "jms_object";
  }

  public MQeObjectMessage(Serializable object) throws JMSException
  {
    this();
    // this() sets messageClass first; serialize(null) gives null, so a null object leaves the body
    // empty.
    body = serialize(object);
  }

  public void setObject(Serializable object) throws JMSException
  {
    // Throws while the body is read-only, as it is once the message has been received.
    assertMessageWriteable();
    body = serialize(object);
  }

  public Serializable getObject() throws JMSException
  {
    if (body == null)
      return null;
    try
    {
      // Any failure becomes a MessageFormatException with the cause linked, including a missing
      // class or a stored object that is not Serializable (ClassCastException).
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(body));
      return (Serializable) in.readObject();
    }
    catch (Exception e)
    {
      JMSException jmse = new MessageFormatException("cannot deserialize the object");
      jmse.setLinkedException(e);
      throw jmse;
    }
  }

  public void clearBody() throws JMSException
  {
    super.clearBody();
    body = null;
  }

  public byte[] _exportBody() throws IOException
  {
    // Gives the stored array itself, not a copy; null when no object is set.
    return body;
  }

  public void _importBody(byte[] data) throws IOException
  {
    // Keeps the given array as is, so bytes that do not deserialize only fail at the next
    // getObject.
    body = data;
  }

  private static byte[] serialize(Serializable object) throws JMSException
  {
    if (object == null)
      return null;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(object);
      // Closing flushes what the object stream still buffers, so toByteArray holds the whole
      // object.
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      JMSException jmse = new MessageFormatException("cannot serialize the object");
      jmse.setLinkedException(e);
      throw jmse;
    }
  }
}
