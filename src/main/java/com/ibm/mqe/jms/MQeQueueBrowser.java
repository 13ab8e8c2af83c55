/*
 * Takes a snapshot of the matching messages on a queue. The selector becomes an MQe filter once,
 * at construction. Each getEnumeration asks the queue manager to browse with that filter, unwraps
 * every MQe message into a read-only JMS message, and collects them in a Vector. Each getter and
 * getEnumeration needs both the browser and its session to be open; close only sets a flag.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

import java.util.Enumeration;
import java.util.Vector;

import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;

/**
 * Looks at the messages on a queue that match its selector without taking
 * them.
 */
public class MQeQueueBrowser implements QueueBrowser
{
  public static short[] version =
  { 2, 0, 1, 4 };

  private MQeSession session;
  private MQeJMSQueue queue;
  private String messageSelector;
  private MQeFields filter;
  private boolean closed = false;

  MQeQueueBrowser(MQeSession session, MQeJMSQueue queue, String messageSelector) throws JMSException
  {
    this.session = session;
    this.queue = queue;
    this.messageSelector = messageSelector;
    filter = MQeJMSSimpleSelector.generateFilter(messageSelector);
  }

  public Queue getQueue() throws JMSException
  {
    checkOpen();
    return queue;
  }

  public String getMessageSelector() throws JMSException
  {
    checkOpen();
    return messageSelector;
  }

  /**
   * The matching messages on the queue now, in the order a receive would take
   * them.
   */
  public Enumeration getEnumeration() throws JMSException
  {
    checkOpen();
    Vector messages = new Vector();
    try
    {
      Enumeration found = session.connection.getQueueManager().browseMessages(queue.getMQeQMgrName(),
          queue.getMQeQueueName(), filter, null, false);
      while (found.hasMoreElements())
      {
        MQeMessage message = MQeJMSMsgWrapper.unwrap((MQeMsgObject) found.nextElement());
        message.setJMSDestination(queue);
        // Read-only, as a received message is, so a caller cannot change a browsed copy.
        message._setReadOnly();
        messages.addElement(message);
      }
    }
    catch (Exception e)
    {
      // Any failure, whether from the queue manager or from unwrapping, is rethrown with the queue
      // named in the message.
      throw MQeJMSUtilityMethods.failed("cannot browse " + queue, e);
    }
    // Enumerates the copy collected above, so messages put or taken later do not show, and it
    // still works after close.
    return messages.elements();
  }

  public void close() throws JMSException
  {
    // Can be called again without effect; enumerations already returned stay usable.
    closed = true;
  }

  private void checkOpen() throws JMSException
  {
    if (closed)
      throw new IllegalStateException("browser closed");
    // A closed session (or connection) also makes the browser unusable.
    session.checkOpen();
  }
}
