package com.ibm.mqe.jms;

import java.io.Serializable;

import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;

/**
 * A JMS destination: an MQe queue, and the queue manager that holds it (null
 * for the local queue manager).
 */
public abstract class MQeDestination implements Destination, Serializable
{
  public static short[] version =
  { 2, 0, 1, 4 };

  static final long serialVersionUID = 1L;

  protected String targetMQeQueueManager = null;

  protected String targetMQeQueue = null;

  protected MQeDestination()
  {
  }

  /**
   * A destination named "qmgr+queue", or "queue" on the local queue manager.
   */
  protected MQeDestination(String name) throws JMSException
  {
    this(name == null || name.indexOf('+') < 0 ? null : name.substring(0, name.indexOf('+')),
         name == null ? null : name.substring(name.indexOf('+') + 1));
  }

  /**
   * @exception InvalidDestinationException when the queue name is missing or
   *              either name is not a valid MQe name
   */
  protected MQeDestination(String queueManagerName, String queueName) throws JMSException
  {
    if (queueName == null || !MQeJMSUtilityMethods.isValidMQeName(queueName)
        || !MQeJMSUtilityMethods.isValidMQeName(queueManagerName))
      throw new InvalidDestinationException("invalid queue name: " + queueManagerName + "+" + queueName);
    targetMQeQueueManager = queueManagerName;
    targetMQeQueue = queueName;
  }
}
