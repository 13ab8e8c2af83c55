package com.ibm.mqe.jms;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeMsgObject;

import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

/**
 * Receives the messages of a queue that match its selector (one
 * MQeJMSSimpleSelector accepts), while the connection is started. A message
 * listener gets them as they arrive, on the thread that made them available,
 * and those waiting when it is set or the connection starts.
 */
public class MQeMessageConsumer implements MessageConsumer, MQeMessageListenerInterface
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // how often a waiting receive looks for a message, in milliseconds
  private static final long POLL_INTERVAL = 100;

  MQeSession session;
  MQeJMSQueue queue;
  private String messageSelector;
  private MQeFields filter;
  private MessageListener listener = null;
  private volatile boolean closed = false;
  // set while messages are handed to the listener
  private boolean delivering = false;

  MQeMessageConsumer(MQeSession session, MQeJMSQueue queue, String messageSelector) throws JMSException
  {
    this.session = session;
    this.queue = queue;
    this.messageSelector = messageSelector;
    filter = MQeJMSSimpleSelector.generateFilter(messageSelector);
    if (queue instanceof MQeTemporaryQueue)
    {
      if (((MQeTemporaryQueue) queue).owner != session.connection)
        throw new JMSException("a temporary queue is read only through the connection that made it");
      ((MQeTemporaryQueue) queue).addUser(this);
    }
  }

  public String getMessageSelector() throws JMSException
  {
    checkOpen();
    return messageSelector;
  }

  public MessageListener getMessageListener() throws JMSException
  {
    checkOpen();
    return listener;
  }

  public void setMessageListener(MessageListener listener) throws JMSException
  {
    checkOpen();
    try
    {
      if (this.listener == null && listener != null)
        session.connection.getQueueManager().addMessageListener(this, queue.getMQeQueueName(), null);
      else if (this.listener != null && listener == null)
        session.connection.getQueueManager().removeMessageListener(this, queue.getMQeQueueName(), null);
    }
    catch (Exception e)
    {
      throw MQeJMSUtilityMethods.failed("cannot listen to " + queue, e);
    }
    this.listener = listener;
    deliver();
  }

  /**
   * Called by the queue manager when a message is available on the queue.
   */
  public void messageArrived(MQeMessageEvent event) throws Exception
  {
    deliver();
  }

  /**
   * Hands the messages waiting to the listener while the connection is
   * started; a failure goes to the connection's exception listener.
   */
  synchronized void deliver()
  {
    if (delivering)
      return;
    delivering = true;
    try
    {
      MessageListener current;
      while ((current = listener) != null && !closed && session.connection.isStarted())
      {
        Message message = receiveInternal(-1);
        if (message == null)
          break;
        current.onMessage(message);
      }
    }
    catch (JMSException e)
    {
      session.connection.reportException(e);
    }
    finally
    {
      delivering = false;
    }
  }

  public Message receive() throws JMSException
  {
    return receiveInternal(0);
  }

  public Message receive(long timeout) throws JMSException
  {
    return receiveInternal(timeout <= 0 ? 0 : timeout);
  }

  public Message receiveNoWait() throws JMSException
  {
    return receiveInternal(-1);
  }

  /**
   * The next matching message; waits up to timeout milliseconds (0 until one
   * comes or the consumer closes, -1 not at all) and gives null when none came.
   */
  Message receiveInternal(long timeout) throws JMSException
  {
    checkOpen();
    long end = System.currentTimeMillis() + timeout;
    try
    {
      while (!closed)
      {
        if (session.connection.isStarted())
        {
          long confirmId = session.confirmIdFor(true);
          MQeMsgObject mqeMessage = session.connection.getQueueManager().getMessage(queue.getMQeQMgrName(),
              queue.getMQeQueueName(), filter, null, confirmId);
          if (mqeMessage != null)
          {
            if (confirmId != 0)
              session.addPending(queue);
            return received(mqeMessage);
          }
        }
        long left = timeout == 0 ? POLL_INTERVAL : end - System.currentTimeMillis();
        if (timeout < 0 || left <= 0)
          return null;
        Thread.sleep(Math.min(left, POLL_INTERVAL));
      }
      return null;
    }
    catch (Exception e)
    {
      throw MQeJMSUtilityMethods.failed("cannot receive from " + queue, e);
    }
  }

  // the JMS message an MQe message got from the queue holds, as received
  private Message received(MQeMsgObject mqeMessage) throws Exception
  {
    MQeMessage message = MQeJMSMsgWrapper.unwrap(mqeMessage);
    message.setJMSDestination(queue);
    message._setReadOnly();
    message.session = session;
    session.delivered();
    return message;
  }

  public void close() throws JMSException
  {
    if (closed)
      return;
    closed = true;
    try
    {
      if (listener != null)
        session.connection.getQueueManager().removeMessageListener(this, queue.getMQeQueueName(), null);
    }
    catch (Exception e)
    {
      // the queue is gone: nothing listens any more
    }
    listener = null;
    if (queue instanceof MQeTemporaryQueue)
      ((MQeTemporaryQueue) queue).removeUser(this);
    session.removeConsumer(this);
  }

  void checkOpen() throws JMSException
  {
    if (closed)
      throw new IllegalStateException("consumer closed");
    session.checkOpen();
  }
}
