package com.ibm.mqe.jms;

import com.ibm.mqe.MQeTrace;

import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Queue;

/**
 * A JMS Queue naming an MQe queue and an optional queue manager. Equality needs both names to
 * match, while the hash uses the queue name only.
 */
public class MQeJMSQueue extends MQeDestination
                         implements Queue
{

  /**
  * Current build level of this file.
  */
  public static short[] version = new short[]
    {2, 0, 0, 10};

  /**
  * Constructs a queue with a null Queue Manager name parameter 
  * and a null Queue name parameter. Both should be set manually later.
  */
  public MQeJMSQueue()
  {
    MQeTrace.trace(this, (short) -7101, 1114116L);
    MQeTrace.trace(this, (short) -7102, 1114120L);
  }

  /**
  * Constructs a Queue from a single name. The queue manager name and the
  * queue name may be given with a plus ("+") between them, eg. "qmgr+queue",
  * which names the MQe queue "queue" on the queue manager "qmgr".
  */
  public MQeJMSQueue(String mqeQueueName)
    throws JMSException
  {
    // Splitting "qmgr+queue" into its two names is done by the superclass.
    super(mqeQueueName);
    MQeTrace.trace(this, (short) -7119, 1114120L);
  }

  /**
  * Constructs a Queue with the given target queue manager and target on that
  * queue manager.
  * Both names must be valid MQe queue names and the second parameter
  * must not be null, but the first parameter may be null to indicate
  * the local queue manager.
  *
  * @param mqeTargetQueueManager the queue manager that holds the queue (may be null)
  * @param mqeTargetQueue        the name of the target queue
  * @exception JMSException      if either of the parameters was invalid
  */
  public MQeJMSQueue(String mqeTargetQueueManager,
                     String mqeTargetQueue)
    throws JMSException
  {
    super(mqeTargetQueueManager, mqeTargetQueue);
    MQeTrace.trace(this, (short) -7103, 1114120L);
  }

  /**
  * Returns the queue name. This returns a name of the format
  * qmgr+queue, or just the queue name if there is no queue manager name.
  *
  * @return  the queue name
  */
  public String getQueueName()
    throws JMSException
  {
    MQeTrace.trace(this, (short) -7104, 1114116L);

    // Now build the queue name as the MQeJMS class needs it.
    String queueManagerName = getMQeQMgrName();
    String queueName = getMQeQueueName();
    String finalName = null;

    // A blank or whitespace-only queue manager name counts as absent. "QM1" and "Q1" give
    // "QM1+Q1"; a null manager name gives "Q1".
    if (queueManagerName == null || queueManagerName.trim().length() == 0)
    {
      // No queue manager, therefore don't put the plus
      finalName = queueName;
    }
    else
    {
      finalName = queueManagerName + "+" + queueName;
    }
    MQeTrace.trace(this, (short) -7105, 1114120L);

    return finalName;
  }

  /**
  * Returns the representation of the queue. Simply returns the name
  * as returned by getQueueName().
  */
  public String toString()
  {
    MQeTrace.trace(this, (short) -7108, 65540L);

    String queueName = "";
    try
    {
      // toString never throws; if the name cannot be built it returns an empty string.
      queueName = getQueueName();
    }
    catch (JMSException jmse)
    {
      MQeTrace.trace(this, (short) -7109, 98304L, jmse);
    }
    MQeTrace.trace(this, (short) -7110, 65544L);
    return queueName;
  }

  /**
  * Sets the name of the MQe Queue Manager.
  *
  * @param mqeQueueManager the new queuemanager for the queue
  */
  public void setMQeQMgrName(String mqeQueueManager)
    throws JMSException
  {
    MQeTrace.trace(this, (short) -7111, 2162688L, targetMQeQueueManager);
    // An invalid name leaves the current value unchanged and throws.
    if (MQeJMSUtilityMethods.isValidMQeName(mqeQueueManager))
    {
      targetMQeQueueManager = mqeQueueManager;
    }
    else
    {
      JMSException jmse = new InvalidDestinationException("invalid queue manager name");
      MQeTrace.trace(this, (short) -7120, 98304L, jmse);
      throw jmse;
    }
  }

  /**
  * Gets the MQe Queue Manager name.
  *
  * @return  the MQe Queue Manager
  */
  public String getMQeQMgrName()
  {
    MQeTrace.trace(this, (short) -7112, 2162688L, targetMQeQueueManager);
    return targetMQeQueueManager;
  }

  /**
  * Sets the name of the MQe Queue.
  *
  * @param mqeQueueName the new queue
  */
  public void setMQeQueueName(String mqeQueueName)
    throws JMSException
  {
    MQeTrace.trace(this, (short) -7113, 2162688L, targetMQeQueue);
    // An invalid name leaves the current value unchanged and throws.
    if (MQeJMSUtilityMethods.isValidMQeName(mqeQueueName))
    {
      targetMQeQueue = mqeQueueName;
    }
    else
    {
      JMSException jmse = new InvalidDestinationException("invalid queue name");
      MQeTrace.trace(this, (short) -7121, 98304L, jmse);
      throw jmse;
    }
  }

  /**
  * Gets the MQe target Queue name.
  *
  * @return the MQe target Queue name
  */
  public String getMQeQueueName()
  {
    MQeTrace.trace(this, (short) -7114, 2162688L, targetMQeQueue);
    return targetMQeQueue;
  }

  /**
  * Compares this queue to an object to see if they represent the same
  * MQe queue and queue manager.
  */
  public boolean equals(Object obj)
  {
    MQeTrace.trace(this, (short) -7115, 65540L);
    boolean result = false;

    if (this == obj)
    {
      result = true;
    }
    else
    {
      if (obj != null && obj instanceof MQeJMSQueue)
      {
        // A queue without a name equals only itself, through the identity check above.
        if (targetMQeQueue == null)
        {
          result = false;
        }
        else
        {
          // There is a queue name here
          String tempQueueManager = ((MQeJMSQueue) obj).getMQeQMgrName();
          String tempQueueName = ((MQeJMSQueue) obj).getMQeQueueName();
          // A null queue manager name matches only another null, not an empty string.
          if (targetMQeQueueManager == null)
          {
            // The original has no queue manager name, so the temp must have none
            if ((tempQueueManager == null) &&
                targetMQeQueue.equals(tempQueueName))
            {
              result = true;
            }
            else
            {
              result = false;
            }
          }
          else
          {
            // We have a queue manager
            if (targetMQeQueueManager.equals(tempQueueManager) &&
                targetMQeQueue.equals(tempQueueName))
            {
              result = true;
            }
            else
            {
              result = false;
            }
          }
        }
      }
      else
      {
        result = false;
      }
    }
    MQeTrace.trace(this, (short) -7116, 2162688L, new Boolean(result));
    MQeTrace.trace(this, (short) -7117, 65544L);

    return result;
  }

  /**
  * Returns the hashcode of the target queue.
  */
  public int hashCode()
  {
    int result = 0;
    // Using only the queue name keeps hashCode consistent with equals, since equal queues share a
    // queue name. A queue without a name hashes to 0.
    if (targetMQeQueue != null)
      result = targetMQeQueue.hashCode(); // the queue manager field is not used here

    return result;
  }
}
