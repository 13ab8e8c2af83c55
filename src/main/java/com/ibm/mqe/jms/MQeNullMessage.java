package com.ibm.mqe.jms;

import javax.jms.JMSException;

/**
 * A message with header fields and properties and no body, as
 * Session.createMessage gives.
 */
public class MQeNullMessage extends MQeMessage
{
  public static short[] version =
  { 2, 0, 1, 4 };

  public MQeNullMessage() throws JMSException
  {
    super();
    messageClass = "jms_null";
  }
}
