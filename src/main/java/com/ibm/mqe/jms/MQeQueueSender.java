/*
 * Each send reaches sendInternal. The forms without a destination need the queue given at
 * construction, and the forms with one need a sender made without a queue. sendInternal stamps the
 * JMS headers on the caller's message, wraps it and puts the MQe message on the target queue. In a
 * transacted session the put runs under the session's confirm id, and the queue is recorded as
 * pending for commit or rollback; otherwise the put takes effect at once. The fields hold the
 * defaults that the shorter send forms use.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueSender;

/**
 * Sends messages to a queue (or, made without one, to the queue each send
 * names). A sent message gets its destination, delivery mode, priority,
 * expiration, message id and timestamp; it travels wrapped in an MQe message
 * (MQeJMSMsgWrapper).
 */
public class MQeQueueSender implements QueueSender
{
  public static short[] version =
  { 2, 0, 1, 4 };

  private MQeSession session;
  private MQeJMSQueue queue;
  /**
   * Persistent by default; a time to live of 0 means no expiry (see sendInternal).
   */
  private int deliveryMode = DeliveryMode.PERSISTENT;
  private int priority = Message.DEFAULT_PRIORITY;
  private long timeToLive = Message.DEFAULT_TIME_TO_LIVE;
  private boolean disableMessageID = false;
  private boolean disableMessageTimestamp = false;
  private boolean closed = false;

  MQeQueueSender(MQeSession session, MQeJMSQueue queue)
  {
    this.session = session;
    this.queue = queue;
  }

  public Queue getQueue() throws JMSException
  {
    checkOpen();
    return queue;
  }

  public Destination getDestination() throws JMSException
  {
    return getQueue();
  }

  public void send(Message message) throws JMSException
  {
    send(message, deliveryMode, priority, timeToLive);
  }

  public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
  {
    // Unchecked, so a caller that catches only JMSException does not catch it.
    if (queue == null)
      throw new UnsupportedOperationException("no queue: name one at each send");
    sendInternal(queue, message, deliveryMode, priority, timeToLive);
  }

  public void send(Destination destination, Message message) throws JMSException
  {
    send(destination, message, deliveryMode, priority, timeToLive);
  }

  public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
    if (queue != null)
      throw new UnsupportedOperationException("the sender's queue is " + queue);
    // checkQueue rejects anything that is not an MQeJMSQueue, null included, with
    // InvalidDestinationException.
    sendInternal(session.checkQueue(destination), message, deliveryMode, priority, timeToLive);
  }

  public void send(Queue queue, Message message) throws JMSException
  {
    // The cast selects the Destination overload rather than this method.
    send((Destination) queue, message);
  }

  public void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
    send((Destination) queue, message, deliveryMode, priority, timeToLive);
  }

  private void sendInternal(MQeJMSQueue target, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
    // Checked before any header is set, so a closed sender leaves the message unchanged.
    checkOpen();
    // The headers go on the caller's own message, so they stay readable after send returns.
    message.setJMSDestination(target);
    message.setJMSDeliveryMode(deliveryMode);
    message.setJMSPriority(priority);
    // Expiration is an absolute time: a time to live of 60000 sent at time T gives T + 60000, and
    // zero or less gives 0, meaning never.
    message.setJMSExpiration(timeToLive > 0 ? System.currentTimeMillis() + timeToLive : 0);
    try
    {
      MQeMsgObject mqeMessage = MQeJMSMsgWrapper.wrap(message);
      // The id and timestamp are read back from the wrapped MQe message, so the disable flags have
      // no effect on them.
      message.setJMSMessageID(mqeMessage.getFields("MQeJMSHeaderFields").getUnicode("MQeJMSMessageID"));
      message.setJMSTimestamp(mqeMessage.getTimeStamp());
      MQeConnection connection = session.connection;
      // JMSX properties are written into the wrapped MQe message after wrapping.
      if (connection.getConnectionFactory().getJMSXEnabled())
      {
        MQeFields jmsx = mqeMessage.getFields("MQeJMSXPropertyFields");
        jmsx.putUnicode("JMSXUserID", connection.getUserName());
        // JMSXAppID is added only when the connection has a client id.
        if (connection.getClientID() != null)
          jmsx.putUnicode("JMSXAppID", connection.getClientID());
      }
      // Non-zero only in a transacted session: the put then waits for commit or rollback, and the
      // queue is noted so that endWork reaches it.
      long confirmId = session.confirmIdFor(false);
      connection.getQueueManager().putMessage(target.getMQeQMgrName(), target.getMQeQueueName(), mqeMessage, null,
                                              confirmId);
      if (confirmId != 0)
        session.addPending(target);
    }
    catch (Exception e)
    {
      // Any failure from wrapping, the header lookup or the put is rethrown with the target named.
      throw MQeJMSUtilityMethods.failed("cannot send to " + target, e);
    }
  }

  //
  // Settings
  //

  public void setDeliveryMode(int deliveryMode) throws JMSException
  {
    checkOpen();
    // Only the two JMS delivery modes are accepted.
    if (deliveryMode != DeliveryMode.PERSISTENT && deliveryMode != DeliveryMode.NON_PERSISTENT)
      throw new JMSException("invalid delivery mode: " + deliveryMode);
    this.deliveryMode = deliveryMode;
  }

  public int getDeliveryMode() throws JMSException
  {
    checkOpen();
    return deliveryMode;
  }

  public void setPriority(int priority) throws JMSException
  {
    checkOpen();
    // JMS priorities run from 0 to 9.
    if (priority < 0 || priority > 9)
      throw new JMSException("invalid priority: " + priority);
    this.priority = priority;
  }

  public int getPriority() throws JMSException
  {
    checkOpen();
    return priority;
  }

  public void setTimeToLive(long timeToLive) throws JMSException
  {
    checkOpen();
    // Any value is accepted; zero or less means sent messages never expire.
    this.timeToLive = timeToLive;
  }

  public long getTimeToLive() throws JMSException
  {
    checkOpen();
    return timeToLive;
  }

  /**
   * A hint only: every message gets an id.
   */
  public void setDisableMessageID(boolean value) throws JMSException
  {
    checkOpen();
    disableMessageID = value;
  }

  public boolean getDisableMessageID() throws JMSException
  {
    checkOpen();
    return disableMessageID;
  }

  /**
   * A hint only: every message gets a timestamp.
   */
  public void setDisableMessageTimestamp(boolean value) throws JMSException
  {
    checkOpen();
    disableMessageTimestamp = value;
  }

  public boolean getDisableMessageTimestamp() throws JMSException
  {
    checkOpen();
    return disableMessageTimestamp;
  }

  public void close() throws JMSException
  {
    // Only sets the flag; puts already made under the session's confirm id stay pending until the
    // session commits or rolls back.
    closed = true;
  }

  private void checkOpen() throws JMSException
  {
    if (closed)
      throw new IllegalStateException("sender closed");
    // A closed session (or connection) also makes the sender unusable.
    session.checkOpen();
  }
}
