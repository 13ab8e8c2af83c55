package com.ibm.mqe.jms;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;

/**
 * A consumer of a queue, as a queue session makes it.
 */
public class MQeQueueReceiver extends MQeMessageConsumer implements QueueReceiver
{
  public static short[] version =
  { 2, 0, 1, 4 };

  MQeQueueReceiver(MQeSession session, MQeJMSQueue queue, String messageSelector) throws JMSException
  {
    super(session, queue, messageSelector);
  }

  public Queue getQueue() throws JMSException
  {
    checkOpen();
    return queue;
  }
}
