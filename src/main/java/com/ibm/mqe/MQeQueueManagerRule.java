package com.ibm.mqe;

/*

 Class: MQeQueueManagerRule

 Description: 
 This class is an additional rule that makes an association between a 
 MQeQueueManager and the MQeQueues that it manages

 */
public class MQeQueueManagerRule extends MQeRule
{

    /*
     * static fields
     */
    public static short    version[]   = { 2, 0, 0, 10 };

    /**
     * Number of transmission attempts for this rule. The default is 1.
     */
    protected int retryCount = 1;

/**
 * queueManagerActivate - called when the queue manager activates
 */   
    public void queueManagerActivate() throws Exception
    {
        // do nothing
    }

/**
 * queueManagerClose - called when the queue manager shuts down
 */   
    public void queueManagerClose() throws Exception
    {
        // do nothing
    }

/**
 * addQueue - called by queue manager to add a queue to the known queues list. If 
 *            the addQueue method raises an exception the queue being added is not
 *            added to the queues list.
 *
 * @return false if the queue should not be added to the queue list
 */   
    public boolean addQueue( MQeQueueProxy queueProxy ) throws Exception
    {
        // only accept home server queue proxies
        if (queueProxy instanceof MQeHomeServerQueue)
            return true;
        else
            return false;
    }

/**
 * removeQueue - called by queue manager to remove a queue from the known queues list. 
 */   
    public void removeQueue
      ( MQeQueueProxy queueProxy )
        throws Exception
    {
        // do nothing
    }

/**
 * deleteMessage - delete a message on a queue manager queue
 * @param queueName - name of the queue that triggered the delete
 * @param messageID - message id of the message
 * @param message   - the message to be deleted
 */   
    public void deleteMessage
      ( String queueName,
        String messageID,
        MQeFields message )
        throws Exception
    {
        // do nothing
    }

/**
 * getMessage - called for a get message call to a queue
 *
 * @param queueName - name of the queue that triggered the get
 * @param messageID - message id of the message
 * @param condition - the message sought as <condition name (String),condition value>
 * @param attributes - the attributes
 * @param timeout - time to wait for the message
 */   
    public void getMessage
      ( String queueName,
        String messageID,
        MQeFields condition,
        MQeAttribute attributes,
        long timeout )
        throws Exception
    {
        // do nothing
    }

/**
 * putMessage - called for a message put to a queue
 *
 * @param queueName - name of the queue that triggered the put
 * @param messageID - messageID for the message
 * @param message - the message
 * @param attributes - attributes of a message at the time it was put
 * @param timeout - length of time to wait for all put transmissions
 *
 */   
    public void putMessage
      ( String queueName,
        String messageID,
        MQeMsgObject message,
        MQeAttribute attributes,
        long timeout )
        throws Exception
    {
        // do nothing
    }

/**
 * undo a put 
 *
 * @param queueName - name of the queue that triggered the put
 * @param messageID - messageID for the message
 * @param proxyReference - proxy reference
 */  
    public void undo
      ( String queueName,
        String messageID,
        long proxyReference )
        throws Exception
    {
        // do nothing
    }

/**
 * triggerTransmission - called to trigger a transmission
 * @param priority - priority of transmission
 */   
    public boolean triggerTransmission( int priority, MQeFields msgFlow )
    {
      // The default allows every transmission.
      return true;
    }

/**
 * getRetryCount - returns the retryCount for this Rule, defaults to 1
 */   
    public final int getRetryCount()
    {
      // Subclasses change the attempt count through the protected retryCount field. The default is
      // 1.
      return this.retryCount ;
    }
   
    // *********************************
    // public methods to be overridden
    // *********************************
    
/**
 * activateQueues - decides whether queues should be activated; default returns true
 */   
    public boolean activateQueues()
    {
      // The default lets the queue manager activate its queues.
      return true;
    }
    
/**
 * transmit - decides whether the given queue may transmit; default returns true
 */  
    public boolean transmit( MQeQueueProxy queueProxy )
    {
      // The default lets every queue transmit.
      return true;
    }

    public void peerConnection (String peerHost) {};

    
    // *********************************
    // traced wrappers for the rule methods
    // *********************************
    
    final boolean _activateQueues ()
    {
      // If the override throws anything, it is traced and the default true is returned.
      boolean result = true;
      try
      {          
          MQeTrace.trace(this, (short)-20200, 64L);
          result = this.activateQueues();
          MQeTrace.trace(this, (short)-20201, 128L);
      }
      catch (Throwable e)
      {
          // Errors and exceptions are both swallowed here, so a faulty rule cannot stop queue
          // activation.
          MQeTrace.trace(this, (short)-20202, 32896L, e);
      }
      return result;
    }
    
    final boolean _addQueue (MQeQueueProxy queueProxy) throws Exception
    {
      // An Exception is traced and rethrown, so the queue is not added. Any other Throwable is
      // swallowed and leaves result true.
      boolean result = true;
      try {
        MQeTrace.trace(this, (short) -20203, 64L);
        result = this.addQueue(queueProxy);
        MQeTrace.trace(this, (short) -20204, 128L);
      } catch (Exception e) {
        MQeTrace.trace(this, (short) -20205, 32896L, e);
        throw e ;
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20206, 32896L, e);
      }
      return result;
    }

    final void _deleteMessage
      ( String queueName,
        String messageID,
        MQeFields message )
        throws Exception
    {
      try 
      {
        MQeTrace.trace(this, (short) -20207, 64L);
        // The rule receives a deep copy, so changes it makes never reach the caller's message. A
        // null message is passed through unchanged.
        if(null!=message)
            message = message.deepCopy();
        this.deleteMessage(queueName, messageID, message);
        MQeTrace.trace(this, (short) -20208, 128L);
      } catch (Exception e) {
        MQeTrace.trace(this, (short) -20209, 32896L, e);
        throw e ;
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20210, 32896L, e);
      }
    }


    final void _getMessage
      ( String queueName,
        String messageID,
        MQeFields condition,
        MQeAttribute attr,
        long timeout )
        throws Exception
    {
      try 
      {       
        MQeTrace.trace(this, (short) -20211, 64L);
        if(null!=condition)
            condition = condition.deepCopy();
        this.getMessage(queueName, messageID, condition, attr, timeout);
        MQeTrace.trace(this, (short) -20212, 128L);
      } catch (Exception e) {
        MQeTrace.trace(this, (short) -20213, 32896L, e);
        throw e ;
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20214, 32896L, e);
      }
    }
    
    final void _putMessage
      ( String queueName,
        String messageID,
        MQeMsgObject message,
        MQeAttribute attr,
        long timeout )
        throws Exception
    {
      try 
      {      
        MQeTrace.trace(this, (short) -20218, 64L);
        // The message is deep-copied for the same reason. Exceptions propagate, but Errors are
        // traced and dropped.
        this.putMessage(queueName, messageID, (MQeMsgObject)message.deepCopy(), attr, timeout);
        MQeTrace.trace(this, (short) -20219, 128L);
      } catch (Exception e) {
        MQeTrace.trace(this, (short) -20220, 32896L, e);
        throw e ;
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20221, 32896L, e);
      }
    }    
    
    final void _queueManagerActivate()
    {
      // Activate and close notifications swallow every Throwable, so a failing rule does not
      // interrupt queue manager start or shutdown.
      try 
      {       
        MQeTrace.trace(this, (short) -20222, 64L);
        this.queueManagerActivate();
        MQeTrace.trace(this, (short) -20223, 128L);
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20224, 32896L, e);
      }
    }
    
    final void _queueManagerClose()
    {
      try 
      {        
        MQeTrace.trace(this, (short) -20225, 64L);
        this.queueManagerClose();
        MQeTrace.trace(this, (short) -20226, 128L);
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20227, 32896L, e);
      }
    }
    
    final void _removeQueue (MQeQueueProxy queueProxy) throws Exception
    {
      try 
      {        
        MQeTrace.trace(this, (short) -20228, 64L);
        this.removeQueue(queueProxy);
        MQeTrace.trace(this, (short) -20229, 128L);
      } catch (Exception e) {
        MQeTrace.trace(this, (short) -20230, 32896L, e);
        throw e ;
      } catch (Throwable e) {
        MQeTrace.trace(this, (short) -20231, 32896L, e);
      }
    } 

    final boolean _transmit (MQeQueueProxy proxy)
    {
      boolean result = true;
      try
      {           
          MQeTrace.trace(this, (short)-20232, 64L);
          result = this.transmit(proxy);
          MQeTrace.trace(this, (short)-20233, 128L);
      }
      catch (Throwable e)
      {
          MQeTrace.trace(this, (short)-20234, 32896L, e);
      }
      return result;
    }

    final boolean _triggerTransmission( int priority)
    {
      boolean result = true;
      try
      {        
          MQeTrace.trace(this, (short)-20235, 64L);
          // The wrapper always passes null for msgFlow, so overrides reached through this path
          // must accept null.
          result = this.triggerTransmission(priority, null);
          MQeTrace.trace(this, (short)-20236, 128L);
      }
      catch (Throwable e)
      {
          MQeTrace.trace(this, (short)-20237, 32896L, e);
      }
      return result;
    }

    
    final void _undo( 
        String queueName, 
        String messageID, 
        long proxyReference )
    {
      // Unlike the other message wrappers, undo swallows exceptions too, so an undo never fails
      // for the caller.
      try
      {        
        MQeTrace.trace(this, (short)-20238, 64L);
        this.undo (queueName, messageID, proxyReference);
        MQeTrace.trace(this, (short)-20239, 128L);
      }
      catch (Throwable e)
      {
          MQeTrace.trace(this, (short)-20240, 32896L, e);
      }
    }
}
