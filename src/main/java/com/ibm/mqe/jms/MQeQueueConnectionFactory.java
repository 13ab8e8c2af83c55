package com.ibm.mqe.jms;

import java.net.URL;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

/**
 * Makes queue connections, as MQeConnectionFactory makes connections, for
 * programs that make their factory themselves rather than look it up in JNDI
 * (see MQeJNDIQueueConnectionFactory).
 */
public class MQeQueueConnectionFactory extends MQeConnectionFactory implements QueueConnectionFactory
{
  public static short[] version =
  { 2, 0, 1, 4 };

  public MQeQueueConnectionFactory()
  {
    super();
  }

  public MQeQueueConnectionFactory(String fileName)
  {
    super(fileName);
  }

  public MQeQueueConnectionFactory(URL fileURL)
  {
    super(fileURL);
  }

  public QueueConnection createQueueConnection() throws JMSException
  {
    return (QueueConnection) createConnection();
  }

  public QueueConnection createQueueConnection(String userName, String password) throws JMSException
  {
    return (QueueConnection) createConnection(userName, password);
  }
}
