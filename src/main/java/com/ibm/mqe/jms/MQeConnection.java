/*
 * Ties a set of sessions and temporary queues to one factory and one queue manager. Session
 * creation, start, stop, metadata and setExceptionListener all fix the client id, so setClientID
 * works only as the first action and only when the factory gave no id. start copies the session
 * list and asks each session to deliver to its listeners. close is idempotent: it closes every
 * session, deletes every temporary queue, marks itself closed and then tells the factory exactly
 * once, so the factory can count open connections.
 */
package com.ibm.mqe.jms;

import com.ibm.mqe.MQeQueueManager;

import java.util.Enumeration;
import java.util.Vector;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;

/**
 * A connection to the queue manager running in this JVM. Its sessions get
 * messages only while it is started; closing it closes its sessions, deletes
 * its temporary queues and tells the factory, which may then close the queue
 * manager it started.
 */
public class MQeConnection implements javax.jms.Connection
{
  public static short[] version =
  { 2, 0, 1, 4 };

  private MQeConnectionFactory factory;
  private MQeQueueManager queueManager;
  private String userName;
  private String clientID;
  // the client id may be set only before anything else is done
  private boolean clientIDFixed = false;
  private ExceptionListener exceptionListener = null;
  private boolean started = false;
  private boolean closed = false;
  /**
   * Holds each session created here and each session added through addSession; removeSession takes
   * one out.
   */
  private Vector sessions = new Vector();
  private Vector temporaryDestinations = new Vector();

  MQeConnection(MQeConnectionFactory factory, MQeQueueManager queueManager, String userName)
  {
    this.factory = factory;
    this.queueManager = queueManager;
    this.userName = userName;
    // A client id set on the factory makes the later setClientID always throw, because clientID is
    // then not null.
    clientID = factory.getClientID();
  }

  public MQeConnectionFactory getConnectionFactory()
  {
    return factory;
  }

  public MQeQueueManager getQueueManager()
  {
    return queueManager;
  }

  String getUserName()
  {
    return userName;
  }

  public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException
  {
    checkOpen();
    fixClientId();
    MQeQueueSession session = new MQeQueueSession(this, transacted, acknowledgeMode);
    addSession(session);
    return session;
  }

  void addSession(MQeSession session)
  {
    sessions.addElement(session);
  }

  void removeSession(MQeSession session)
  {
    sessions.removeElement(session);
  }

  void addTemporaryDestination(MQeTemporaryQueue queue)
  {
    temporaryDestinations.addElement(queue);
  }

  void deleteTemporaryDestination(MQeTemporaryQueue queue) throws Exception
  {
    temporaryDestinations.removeElement(queue);
  }

  public String getClientID() throws JMSException
  {
    checkOpen();
    return clientID;
  }

  public void setClientID(String clientID) throws JMSException
  {
    checkOpen();
    // A second set throws too, since the first set fixes the id.
    if (clientIDFixed || this.clientID != null)
      throw new IllegalStateException("the client id can no longer be set");
    this.clientID = clientID;
    fixClientId();
  }

  void fixClientId()
  {
    clientIDFixed = true;
  }

  public ExceptionListener getExceptionListener() throws JMSException
  {
    checkOpen();
    return exceptionListener;
  }

  public void setExceptionListener(ExceptionListener listener) throws JMSException
  {
    checkOpen();
    fixClientId();
    exceptionListener = listener;
  }

  /**
   * Tells the exception listener of a failure no call returned (in the
   * delivery of a message to a message listener).
   */
  void reportException(JMSException exception)
  {
    // Without a listener, the failure is dropped silently.
    if (exceptionListener != null)
      exceptionListener.onException(exception);
  }

  public ConnectionMetaData getMetaData() throws JMSException
  {
    checkOpen();
    fixClientId();
    return new ConnectionMetaData()
    {
      public String getJMSVersion()
      {
        return "1.1";
      }

      public int getJMSMajorVersion()
      {
        return 1;
      }

      public int getJMSMinorVersion()
      {
        return 1;
      }

      public String getJMSProviderName()
      {
        return "MQe";
      }

      public String getProviderVersion()
      {
        return version[0] + "." + version[1] + "." + version[2] + "." + version[3];
      }

      public int getProviderMajorVersion()
      {
        return version[0];
      }

      public int getProviderMinorVersion()
      {
        return version[1];
      }

      public Enumeration getJMSXPropertyNames()
      {
        Vector names = new Vector();
        names.addElement("JMSXGroupID");
        names.addElement("JMSXGroupSeq");
        // The user and application properties are listed only when the factory adds them to sent
        // messages.
        if (factory.getJMSXEnabled())
        {
          names.addElement("JMSXUserID");
          names.addElement("JMSXAppID");
        }
        return names.elements();
      }
    };
  }

  /**
   * Starts (or restarts) the delivery of messages: message listeners get the
   * messages waiting for them.
   */
  public void start() throws JMSException
  {
    checkOpen();
    fixClientId();
    started = true;
    // The loop runs over a copy, so sessions added or removed while delivering do not shift it.
    Object[] current = new Object[sessions.size()];
    sessions.copyInto(current);
    for (int i = 0; i < current.length; i++)
      ((MQeSession) current[i]).deliverToListeners();
  }

  public void stop() throws JMSException
  {
    checkOpen();
    fixClientId();
    // Sessions are not called here; they are expected to check isStarted before delivering.
    started = false;
  }

  public boolean isStarted()
  {
    return started;
  }

  public boolean isClosed()
  {
    return closed;
  }

  public void close() throws JMSException
  {
    // The early return keeps a second close from calling connectionClosed again, which would make
    // the factory's connection count too low.
    if (closed)
      return;
    started = false;
    // Iterates over a copy, since closing a session may call removeSession on the live vector.
    Object[] current = new Object[sessions.size()];
    sessions.copyInto(current);
    for (int i = 0; i < current.length; i++)
      ((MQeSession) current[i]).close();
    current = new Object[temporaryDestinations.size()];
    temporaryDestinations.copyInto(current);
    for (int i = 0; i < current.length; i++)
      ((MQeTemporaryQueue) current[i]).delete(false);
    // closed is set only after cleanup, so calls made on this connection during cleanup are not
    // rejected by checkOpen.
    closed = true;
    factory.connectionClosed();
  }

  void checkOpen() throws IllegalStateException
  {
    if (closed)
      throw new IllegalStateException("connection closed");
  }

  /**
   * Connection consumers (for application servers) are not supported.
   */
  public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    throw new JMSException("connection consumers are not supported");
  }

  public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
                                                            String messageSelector,
                                                            ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    throw new IllegalStateException("topics are not supported");
  }
}
