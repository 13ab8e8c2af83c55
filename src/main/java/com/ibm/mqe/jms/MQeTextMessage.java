package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;

import java.io.UnsupportedEncodingException;

import javax.jms.JMSException;
import javax.jms.TextMessage;

/**
 * This class implements <code>javax.jms.TextMessage</code> for MQe.
 * <p>
 * Provides the <code>javax.jms.TextMessage</code> with a body in 
 * the form of a String, rather than a stream of bytes. It has the same behaviour as the 
 * <code>MQeMessage</code> class with the additional of allowing the body to be accessed in String
 * form.
 * <p>
 * <code>MQeTextMessage</code> uses the string as the basic body format. For consistency of 
 * message export/import we always use UTF8 to encode the body. The string is converted to UTF8 using
 * a byte array when the message is exported and converting back from a byte string into a String 
 * when a message is imported.
 * 
 * @see com.ibm.mqe.MQeMessage
 * @see com.ibm.mqe.jms.MQeMessage for complete API description.
 */
public class MQeTextMessage extends MQeMessage implements TextMessage
{

  public static short[] version =
  { 2, 0, 1, 4 };

  // The message body - a Java text string.
  private String theText = null;

  // The encoding used by this implementation of MQeTextMessage for saving and retrieving strings
  private final String encoding = "UTF8";

  /**
   * Create a new empty <code>MQeTextMessage</code>.
   * 
   * Creates a new <code>MQeTextMessage</code> and initialises the message body.
   * 
   * @exception JMSException thrown if there is an internal exception
   */
  public MQeTextMessage() throws javax.jms.JMSException
  {
    super();
    MQeTrace.trace(this, (short) -8951, 1114116L);
    // Both constructors set this tag so the message is read back as a text message.
    super.messageClass = "jms_text";
    MQeTrace.trace(this, (short) -8952, 1114120L);
  }

  /**
   * Creates a new <code>TextMessage</code> and fill the message body.
   * 
   * Creates a new <code>TextMessage</code> and fill the message body with the String passed as an
   * argument.
   * 
   * @param body the <code>String</code> body of the new <code>MQeTextMessage</code>.
   * @exception JMSException thrown if there is an internal exception
   */
  public MQeTextMessage(String body) throws javax.jms.JMSException
  {
    super();
    MQeTrace.trace(this, (short) -8953, 1114116L);
    super.messageClass = "jms_text";
    // Unlike setText, this does not check writeability, and a null body is accepted.
    this.theText = body;
    MQeTrace.trace(this, (short) -8954, 1114120L);
  }

  /**
   * Sets the <code>String</code> containing this message's data.
   * 
   * Sets the <code>String</code> containing this message's data. If there is already a body it is 
   * replaced.
   * 
   * @param string the <code>String</code> containing the message's data
   * @exception JMSException thrown if the message is in read-only mode or there is an internal MQe 
   *  exception
   */
  public void setText(String string) throws JMSException
  {
    MQeTrace.trace(this, (short) -8955, 1114116L);
    try
    {
      // The check comes before the assignment, so a read-only message keeps its old text when this
      // throws.
      assertMessageWriteable();
      theText = string;
    }
    finally
    {
      MQeTrace.trace(this, (short) -8956, 1114120L);
    }
  }

  /**
   * Gets the <code>String</code> containing this message's data.
   * 
   * @return The <code>String</code> containing the message's data
   * @exception JMSException thrown if there is an internal implementation error 
   */
  public String getText() throws JMSException
  {
    MQeTrace.trace(this, (short) -8957, 1114116L);
    try
    {
      return theText;
    }
    finally
    {
      MQeTrace.trace(this, (short) -8958, 1114120L);
    }
  }

  /**
   * Clear out the message body. Clearing a message's body does not clear its header values or 
   * property entries.
   * 
   * If the message body was in read-only mode, it will be in write-only mode after this method has
   * been called.
   * 
   * @exception JMSException thrown if an internal error occurs
   */
  public void clearBody() throws JMSException
  {
    MQeTrace.trace(this, (short) -8959, 1114116L);
    // The message is made writeable before the body is cleared, so setText can be called straight
    // after clearBody.
    this._setReadWrite();
    theText = null;
    MQeTrace.trace(this, (short) -8960, 1114120L);
  }

  /**
   * Overridden Object.toString method.
   * 
   * @return String The string contains the body text of the MQeTextMessage
   */
  public String toString()
  {
    MQeTrace.trace(this, (short) -8961, 1114116L);
    StringBuffer buff = new StringBuffer();
    buff.append(super.toString());
    buff.append(NEWLINE);
    if (theText == null)
    {
      // The cast selects append(Object), so a null body prints as the NULL constant.
      buff.append((Object) NULL);
    }
    else
    {
      buff.append(theText);
    }
    MQeTrace.trace(this, (short) -8962, 1114120L);
    return buff.toString();
  }

  /**
   * <code>_importBody</code> method converts body from native byte array format to a String.
   * 
   * When <code>_importBody</code> is called with a null byte array then this indicates that this
   * message had no body in the underlying MQe message fromwhich it was copied. Set the body to 
   * null.
   * 
   * @param body the message body in form of a byte array.
   * If a <code>UnsupportedEncodingException</code>occurs while converting from a byte array to
   * a String, it is not caught but passed back to the caller. This way the caller can decide if 
   * that exception is a real problem for them.
   */
  public void _importBody(byte[] body) throws UnsupportedEncodingException
  {
    MQeTrace.trace(this, (short) -8963, 65540L);
    try
    {
      if (body == null)
      {
        theText = null;
      }
      else
      {
        // An empty array gives an empty string, not null. An unsupported charset name throws
        // UnsupportedEncodingException; malformed bytes are replaced rather than rejected.
        theText = new String(body, encoding);
      }
    }
    finally
    {
      MQeTrace.trace(this, (short) -8964, 65544L);
    }
  }

  /**
   * <code>_exportBody</code> method converts body representation from a String to byte array.
   * 
   * If the TextMessage has no body then a null byte array is returned.
   * 
   * @return the body of the message in byte array format.
   */
  public byte[] _exportBody() throws UnsupportedEncodingException
  {
    MQeTrace.trace(this, (short) -8965, 65540L);
    byte[] b = null;
    try
    {
      // A null body exports as null, but an empty string exports as a zero-length array, so
      // _importBody restores each one as it was. For example, "é" becomes 2 bytes in UTF8.
      if (theText != null)
      {
        // If a TextMessage.setText() call has occurred with a null String, export as a null array.
        //
        b = theText.getBytes(encoding);
      }
    }
    finally
    {
      MQeTrace.trace(this, (short) -8966, 65544L);
    }
    return b;
  }
}
