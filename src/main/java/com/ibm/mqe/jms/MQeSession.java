package com.ibm.mqe.jms;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeQueueManager;

import java.io.Serializable;
import java.util.Vector;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

/**
 * A session of a connection: it makes messages, producers and consumers of
 * queues. Work that is not done at once (the puts and gets of a transacted
 * session, the gets of a session that acknowledges later) is done under the
 * session's confirm id with the queue manager's two-phase calls: commit or
 * acknowledge confirms it, rollback or recover undoes it (the messages got
 * are available again).
 */
public class MQeSession implements javax.jms.Session
{
  public static short[] version =
  { 2, 0, 1, 4 };

  MQeConnection connection;
  private boolean transacted;
  private int acknowledgeMode;
  private boolean closed = false;

  // the confirm id of the work under way, and the queues it touched
  private long confirmId = MQe.uniqueValue();
  private Vector pending = new Vector();

  // messages received since the last acknowledge of a DUPS_OK session
  private int unacknowledged = 0;

  private Vector consumers = new Vector();

  MQeSession(MQeConnection connection, boolean transacted, int acknowledgeMode) throws JMSException
  {
    if (!transacted && acknowledgeMode != AUTO_ACKNOWLEDGE && acknowledgeMode != CLIENT_ACKNOWLEDGE
        && acknowledgeMode != DUPS_OK_ACKNOWLEDGE)
      throw new JMSException("invalid acknowledge mode: " + acknowledgeMode);
    this.connection = connection;
    this.transacted = transacted;
    this.acknowledgeMode = transacted ? SESSION_TRANSACTED : acknowledgeMode;
  }

  //
  // Messages
  //

  public Message createMessage() throws JMSException
  {
    checkOpen();
    return new MQeNullMessage();
  }

  public BytesMessage createBytesMessage() throws JMSException
  {
    checkOpen();
    return new MQeBytesMessage();
  }

  public MapMessage createMapMessage() throws JMSException
  {
    checkOpen();
    return new MQeMapMessage();
  }

  public ObjectMessage createObjectMessage() throws JMSException
  {
    checkOpen();
    return new MQeObjectMessage();
  }

  public ObjectMessage createObjectMessage(Serializable object) throws JMSException
  {
    checkOpen();
    return new MQeObjectMessage(object);
  }

  public StreamMessage createStreamMessage() throws JMSException
  {
    checkOpen();
    return new MQeStreamMessage();
  }

  public TextMessage createTextMessage() throws JMSException
  {
    checkOpen();
    return new MQeTextMessage();
  }

  public TextMessage createTextMessage(String text) throws JMSException
  {
    checkOpen();
    return new MQeTextMessage(text);
  }

  //
  // Destinations, producers and consumers
  //

  public Queue createQueue(String queueName) throws JMSException
  {
    checkOpen();
    return new MQeJMSQueue(queueName);
  }

  public TemporaryQueue createTemporaryQueue() throws JMSException
  {
    checkOpen();
    return new MQeTemporaryQueue(connection);
  }

  /**
   * A producer of the queue; with a null queue, one that names the queue at
   * each send.
   */
  public MessageProducer createProducer(Destination destination) throws JMSException
  {
    checkOpen();
    return new MQeQueueSender(this, destination == null ? null : checkQueue(destination));
  }

  public MessageConsumer createConsumer(Destination destination) throws JMSException
  {
    return createConsumer(destination, null);
  }

  public MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException
  {
    checkOpen();
    MQeMessageConsumer consumer = new MQeQueueReceiver(this, checkQueue(destination), messageSelector);
    consumers.addElement(consumer);
    return consumer;
  }

  /**
   * noLocal concerns topics only.
   */
  public MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
    throws JMSException
  {
    return createConsumer(destination, messageSelector);
  }

  public QueueBrowser createBrowser(Queue queue) throws JMSException
  {
    return createBrowser(queue, null);
  }

  public QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException
  {
    checkOpen();
    return new MQeQueueBrowser(this, checkQueue(queue), messageSelector);
  }

  void removeConsumer(MQeMessageConsumer consumer)
  {
    consumers.removeElement(consumer);
  }

  MQeJMSQueue checkQueue(Destination destination) throws JMSException
  {
    if (!(destination instanceof MQeJMSQueue))
      throw new InvalidDestinationException("not an MQe queue: " + destination);
    return (MQeJMSQueue) destination;
  }

  /**
   * Hands the waiting messages to the message listeners of the consumers.
   */
  void deliverToListeners()
  {
    Object[] current = new Object[consumers.size()];
    consumers.copyInto(current);
    for (int i = 0; i < current.length; i++)
      ((MQeMessageConsumer) current[i]).deliver();
  }

  //
  // Transactions and acknowledgement
  //

  public boolean getTransacted() throws JMSException
  {
    checkOpen();
    return transacted;
  }

  public int getAcknowledgeMode() throws JMSException
  {
    checkOpen();
    return acknowledgeMode;
  }

  /**
   * The confirm id a put (get is false) or a get is made under: 0 for work
   * done at once.
   */
  long confirmIdFor(boolean get)
  {
    return transacted || get && acknowledgeMode != AUTO_ACKNOWLEDGE ? confirmId : 0;
  }

  /**
   * Notes that work under the confirm id touched the queue.
   */
  void addPending(MQeJMSQueue queue)
  {
    if (pending.contains(queue))
      return;
    pending.addElement(queue);
    if (queue instanceof MQeTemporaryQueue)
      ((MQeTemporaryQueue) queue).addUser(this);
  }

  /**
   * Whether work under the confirm id waits to be confirmed or undone.
   */
  boolean isTransactionActive()
  {
    return pending.size() > 0;
  }

  /**
   * Counts a message received; a DUPS_OK session acknowledges each DUPS_OK
   * count of them.
   */
  void delivered() throws JMSException
  {
    if (acknowledgeMode == DUPS_OK_ACKNOWLEDGE
        && ++unacknowledged >= connection.getConnectionFactory().getDUPSOKCount())
      endWork(true);
  }

  public void commit() throws JMSException
  {
    checkOpen();
    if (!transacted)
      throw new IllegalStateException("session is not transacted");
    endWork(true);
  }

  public void rollback() throws JMSException
  {
    checkOpen();
    if (!transacted)
      throw new IllegalStateException("session is not transacted");
    endWork(false);
    deliverToListeners();
  }

  /**
   * Makes the messages received and not acknowledged available again.
   */
  public void recover() throws JMSException
  {
    checkOpen();
    if (transacted)
      throw new IllegalStateException("session is transacted");
    endWork(false);
    deliverToListeners();
  }

  /**
   * Acknowledges the messages received so far in a CLIENT_ACKNOWLEDGE session.
   */
  void acknowledge() throws JMSException
  {
    checkOpen();
    if (acknowledgeMode == CLIENT_ACKNOWLEDGE)
      endWork(true);
  }

  // confirms (or undoes) the work under the confirm id; then a new confirm id
  private void endWork(boolean confirm) throws JMSException
  {
    MQeQueueManager queueManager = connection.getQueueManager();
    try
    {
      for (int i = 0; i < pending.size(); i++)
      {
        MQeJMSQueue queue = (MQeJMSQueue) pending.elementAt(i);
        if (confirm)
          queueManager.getQueue(queue.getMQeQMgrName(), queue.getMQeQueueName(), true).confirm(confirmId);
        else
          queueManager.undo(queue.getMQeQMgrName(), queue.getMQeQueueName(), confirmId);
        if (queue instanceof MQeTemporaryQueue)
          ((MQeTemporaryQueue) queue).removeUser(this);
      }
    }
    catch (Exception e)
    {
      throw MQeJMSUtilityMethods.failed(confirm ? "commit failed" : "rollback failed", e);
    }
    finally
    {
      pending.removeAllElements();
      confirmId = MQe.uniqueValue();
      unacknowledged = 0;
    }
  }

  /**
   * Closes the consumers; a transacted session rolls back, a client
   * acknowledge session recovers, a DUPS_OK session acknowledges.
   */
  public void close() throws JMSException
  {
    if (closed)
      return;
    Object[] current = new Object[consumers.size()];
    consumers.copyInto(current);
    for (int i = 0; i < current.length; i++)
      ((MQeMessageConsumer) current[i]).close();
    try
    {
      endWork(acknowledgeMode == DUPS_OK_ACKNOWLEDGE);
    }
    finally
    {
      closed = true;
      connection.removeSession(this);
    }
  }

  void checkOpen() throws IllegalStateException
  {
    if (closed)
      throw new IllegalStateException("session closed");
    connection.checkOpen();
  }

  //
  // What this provider does not offer
  //

  /**
   * Session message listeners (for application servers) are not supported.
   */
  public void setMessageListener(MessageListener listener) throws JMSException
  {
    throw new JMSException("session message listeners are not supported");
  }

  public MessageListener getMessageListener() throws JMSException
  {
    checkOpen();
    return null;
  }

  /**
   * Nothing to run: a session has no message listener of its own.
   */
  public void run()
  {
  }

  public Topic createTopic(String topicName) throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }

  public TemporaryTopic createTemporaryTopic() throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }

  public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }

  public TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector,
                                                 boolean noLocal) throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }

  public void unsubscribe(String name) throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }
}
