/*
 * Narrows the inherited create methods to queue types by casting their results. The casts hold
 * because the inherited createConsumer builds an MQeQueueReceiver and createProducer builds an
 * MQeQueueSender.
 */
package com.ibm.mqe.jms;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

/**
 * A session of a queue connection: senders and receivers of queues.
 */
public class MQeQueueSession extends MQeSession implements QueueSession
{
  public static short[] version =
  { 2, 0, 1, 4 };

  MQeQueueSession(MQeConnection connection, boolean transacted, int acknowledgeMode) throws JMSException
  {
    super(connection, transacted, acknowledgeMode);
  }

  public QueueReceiver createReceiver(Queue queue) throws JMSException
  {
    return (QueueReceiver) createConsumer(queue);
  }

  public QueueReceiver createReceiver(Queue queue, String messageSelector) throws JMSException
  {
    return (QueueReceiver) createConsumer(queue, messageSelector);
  }

  public QueueSender createSender(Queue queue) throws JMSException
  {
    // A null queue gives a sender that names its queue at each send.
    return (QueueSender) createProducer(queue);
  }
}
