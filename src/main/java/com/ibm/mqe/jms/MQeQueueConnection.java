/*
 * Narrows the connection to the queue interfaces. createQueueSession casts what the inherited
 * createSession returns. The queue form of createConnectionConsumer hands the queue on as a plain
 * Destination.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeQueueManager;

import javax.jms.ConnectionConsumer;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;

/**
 * A connection whose sessions are queue sessions.
 */
public class MQeQueueConnection extends MQeConnection implements QueueConnection
{
  public static short[] version =
  { 2, 0, 1, 4 };

  MQeQueueConnection(MQeConnectionFactory factory, MQeQueueManager queueManager, String userName)
  {
    super(factory, queueManager, userName);
  }

  public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException
  {
    // Fails with ClassCastException if the inherited createSession gives anything but a
    // QueueSession.
    return (QueueSession) createSession(transacted, acknowledgeMode);
  }

  public ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    // The cast selects the inherited Destination overload; without it the call would resolve to
    // this method again and recurse.
    return createConnectionConsumer((javax.jms.Destination) queue, messageSelector, sessionPool, maxMessages);
  }
}
