package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.transaction.MQeTransactionManagerUtils;

import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.TemporaryQueue;

/**
 * This class implements <code>javax.jms.TemporaryQueue</code> for MQe.
 * 
 */
public class MQeTemporaryQueue extends MQeJMSQueue implements TemporaryQueue
{
  public static short[] version =
  { 2, 0, 1, 4 };

  // JMS system temporary queue base
  static final String tempQueueBaseName = "SYSTEM.JMS.TEMP";

  // The connection that owns this temporary queue
  //
  MQeConnection owner = null;

  // count of temporary queues in existence
  //
  private static int temporaryQueueCount = 0;

  // Holding consumers and sessions that have been registered for this
  // queue. Used to check in delete() that the queue is no longer
  // in use.

  private Vector users = new java.util.Vector();

  /**
   * Creates a new instance of a temporary queue without any consumers.
   * 
   * @param _owner the <code>MQeConnection</code> that is the parent of this
   *          temporary queue.
   * @exception JMSException if there is an internal error inside JMS or MQe.
   */
  MQeTemporaryQueue(MQeConnection _owner) throws JMSException
  {
    MQeTrace.trace(this, (short) -7951, 65540L);
    try
    {
      if (_owner == null)
      {
        JMSException e = new javax.jms.JMSException("null owning connection");
        MQeTrace.trace(this, (short) -7952, 98304L, e);
        throw e;
      }

      this.owner = _owner;

      // Names take the form SYSTEM.JMS.TEMP.Q<n>; for example, the third temporary queue created
      // in this JVM is SYSTEM.JMS.TEMP.Q3. The counter never goes down, so a deleted queue's name
      // is not handed out again.
      String tempName = generateName();

      this.setMQeQMgrName(null);
      this.setMQeQueueName(tempName);

      MQeTrace.trace(this, (short) -7953, 2162688L, tempName);

      //
      // Create the queue in the QM.
      //
      try
      {
        // The connection registers this queue only after the definition exists, so a failed
        // construction leaves nothing registered with the owner. The original failure is linked to
        // the JMSException so the caller can still get the cause.
        MQeTransactionManagerUtils.createLocalQueueDef(this.getMQeQueueName());
      }
      catch (Exception e)
      {
        JMSException jmsException = new javax.jms.JMSException("failed to create temporary queue");
        MQeTrace.trace(this, (short) -7954, 98304L, jmsException, e);
        jmsException.setLinkedException(e);
        throw jmsException;
      }

      // Register the temporary queue with the owning connection
      this.owner.addTemporaryDestination(this);
    }
    finally
    {
      MQeTrace.trace(this, (short) -7955, 65544L);
    }
  }

  /*
   * Constructor used for reading back a temporary queue. Not expected to be used by applications.
   * Does not call the queue manager as part of its construction.
   */
  MQeTemporaryQueue(String qMgrName, String qName) throws JMSException
  {
    super();
    // With no owner, delete() on this instance always throws IllegalStateException, and finalize()
    // only traces that failure.
    this.owner = null;
    this.setMQeQMgrName(qMgrName);
    this.setMQeQueueName(qName);
  }

  /**
   * Deletes this temporary queue object. The delete fails if consumers have been created
   * for this queue. Sessions using this queue that have an active transaction are rolled
   * back or recovered first, and any messages remaining on the queue are discarded.
   * 
   * 
   * @throws javax.jms.JMSException if unable to delete the temporary queue.
   */
  public void delete() throws JMSException
  {
    // Public deletion always runs the consumer and session checks.
    delete(true);
  }

  /**
   * As delete but optionally check for consumers using the destination
   * 
   * @param checkUsers
   * @throws javax.jms.JMSException
   */
  public void delete(boolean checkUsers) throws JMSException
  {
    // With checkUsers false, the consumer and session checks are skipped, and the queue is emptied
    // and deleted even while registered users remain.
    MQeTrace.trace(this, (short) -7956, 65540L);
    //
    // Is there an owning connection. If there is not we cannot work.
    //
    if (owner == null)
    {
      javax.jms.IllegalStateException e = new javax.jms.IllegalStateException(
          "no reference to owning connection");
      MQeTrace.trace(this, (short) -7964, 98304L, e);
      throw e;
    }
    //
    // First check there are no messsage consumers using this queue.
    //
    if (checkUsers && users.size() != 0)
    {

      // Fail if there are message consumers set
      this.checkReceivers();

      // Check sessions that they don't have an active transation that might be using this queue
      this.checkSessions();

    }

    //
    // Now delete the queue from the QM
    //
    try
    {
      // If the queue no longer exists, nothing is done and the owner is not notified, so a second
      // delete returns quietly. The owner is notified only after emptying and deleting both
      // succeed.
      if (MQeJMSQueueManagerUtils.queueExists(this.getMQeQueueName()))
      {
        // Must empty the queue otherwise delete will fail
        // JMS requires that temporary queues be deleted even if they have messages
        MQeJMSQueueManagerUtils.emptyQueue(this.getMQeQueueName());
        MQeTransactionManagerUtils.deleteLocalQueueDef(this.getMQeQueueName());

        // Tell the owning connection that it is safe to forget about this queue
        owner.deleteTemporaryDestination(this);
      }
    }
    catch (Exception e)
    {
      JMSException jmsException = new javax.jms.JMSException("failed to delete temporary queue");
      MQeTrace.trace(this, (short) -7958, 98304L, jmsException, e);
      jmsException.setLinkedException(e);
      throw jmsException;
    }
    finally
    {
      MQeTrace.trace(this, (short) -7959, 65544L);
    }

  }

  /**
   * The object is garbage collected - delete the queue
   */
  protected void finalize()
  {
    MQeTrace.trace(this, (short) -7960, 2162688L, this.getMQeQueueName());

    // Delete the queue. If unsuccessful no way of telling the user since we
    // are being called in javas garbage collection thread.
    // Log the exception though
    try
    {
      // This runs the full checked delete, so a queue with a registered consumer stays defined and
      // the failure is only traced.
      delete();
    }
    catch (javax.jms.JMSException e)
    {
      MQeTrace.trace(this, (short) -7961, 65538L, e, e.getLinkedException());
    }
  }

  void addUser(Object user)
  {
    MQeTrace.trace(this, (short) -7962, 65540L, user);
    // The same user can be added more than once; each addUser needs its own removeUser.
    users.addElement(user);
  }

  void removeUser(Object user)
  {
    MQeTrace.trace(this, (short) -7963, 65540L, user);
    // Vector.removeElement removes only the first matching entry.
    users.removeElement(user);
  }

  // create unique name
  private static synchronized String generateName()
  {
    // The counter is static, so the sequence is shared by every connection in the JVM.
    temporaryQueueCount++;
    return tempQueueBaseName + ".Q" + temporaryQueueCount;
  }

  /**
   * This runs before checkSessions, so a registered consumer aborts the delete before any session
   * is rolled back or recovered.
   */
  private void checkReceivers() throws JMSException
  {
    for (int i = 0; i < users.size(); i++)
    {
      if (users.elementAt(i) instanceof MQeMessageConsumer)
      {
        JMSException jmsException = new javax.jms.JMSException("temporary queue in use");
        MQeTrace.trace(this, (short) -7957, 98304L, jmsException);
        throw jmsException;
      }
    }
  }

  private void checkSessions() throws JMSException
  {
    for (int i = 0; i < users.size(); i++)
    {
      Object obj = users.elementAt(i);
      if (obj instanceof MQeSession)
      {
        MQeSession session = (MQeSession) obj;
        // Sessions with no active transaction are left untouched.
        if (session.isTransactionActive())
        {
          if (session.getTransacted())
          {
            // Rollback the transaction since dont know if the tempQ is 
            // being used by the active transaction
            session.rollback();
          }
          else
          {
            // Recover the session since dont know if the tempQ is 
            // being used by the active transaction            
            session.recover();
          }
        }
      }
    }
  }

}
