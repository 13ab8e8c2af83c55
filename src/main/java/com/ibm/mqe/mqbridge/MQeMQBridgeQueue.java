package com.ibm.mqe.mqbridge;

import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeEnumeration;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeRemoteQueue;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;

import java.util.Enumeration;
import java.util.Vector;

/** This class is an adapter implementing MQe queue operations on a real MQ Queue.  No messages
  * are stored locally in this queue.
  */
public class MQeMQBridgeQueue extends MQeRemoteQueue
  {
   public static final String copyright =
"Licensed Materials - Property of IBM\n\r"+
"Product number: 5765-E63\n\r"+
"Copyright IBM Corp. 1999  All Rights Reserved.\n\r"+
"US Government Users Restriced Rights - use, duplication or\n\r"+
"disclosure restriced by GSA ADP Schedule Contract with IBM Corp.";

// sccs identifiers
    public static short   version[] = {  2 , 0 , 0 ,10 };
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQBridgeQueue.java, MQemqbridge, la000, la000-L010405 1.15";

    /** Name of the Bridge through which we connect */
    protected String bridgeName = "";  

    /** Name of the Queue Manager */
    protected String mqQMgr = "";

    /** Name of Client Connection */
    protected String clientConnection = "";

    /** Name of Remote Queue */
    protected String remoteQName = "";

    /** Transformer for Queue */
    protected String transformer = "";

    /** Handle to the mq adapter */
    protected volatile MQeAdapter adapter = null ;

    /** A vector for buffering messages for the adapter */
    protected Vector msgList = new Vector() ;

    /** True once the queue has been activated */
    protected boolean active = false;

    /** default maximum idle time */
    protected static final int DEFAULT_MAX_IDLE_TIME = 5;

    /** Maximum idle time handed to the adapter when it is opened */
    protected int maxIdleTime = DEFAULT_MAX_IDLE_TIME;

//----------------------------------------------------------------
// Bridge Name
//----------------------------------------------------------------
    /**
     * @return java.lang.String
     */
    public String getBridgeName() { return bridgeName ; }

//----------------------------------------------------------------
// Maximum idle time
//----------------------------------------------------------------
    /**
     * @return int
     */
    protected int getMaxIdleTime() { return maxIdleTime ; }

    protected void setMaxIdleTime(int newMaxIdleTime) { maxIdleTime = newMaxIdleTime ; }

//----------------------------------------------------------------
// BridgeName
//----------------------------------------------------------------
    /**
     * @exception java.lang.Exception The exception description.
     * @param newBridgeName the new bridge name
     */
    protected 
        void setBridgeName(String newBridgeName) throws Exception 
      {
        // Configuration may change only while the queue is inactive. Checking first rejects an
        // active queue before any name validation runs.
        this.checkInactive() ;
        if ( ( newBridgeName == null ) || newBridgeName.trim().equals("") ) 
            throw new MQeException(12,
                      "setBridgeName. Bridge name must be non-blank");
        //  Will throw exception if name is invalid
        new MQeBridgeName(newBridgeName);
        // The inactive check is repeated right before the write, because this setter is not
        // synchronized.
        this.checkInactive();
        this.bridgeName = newBridgeName;
      }

//----------------------------------------------------------------
// MQQMgr
//----------------------------------------------------------------
    /**
     * @return java.lang.String The return value.
     */
    public String getMQQMgr() throws Exception
      {
        // A blank stored name means "use this queue manager's name". The field stays blank, so the
        // returned default follows getQueueManagerName at call time. For example, "  " with queue
        // manager "QM1" returns "QM1".
        String rc = this.mqQMgr ;
        if ( ( rc == null ) || ( rc.trim().equals("") ) )
            rc = this.getQueueManagerName();
        return rc;
      }

    protected 
        void setMQQMgr(String newMQQMgr) throws Exception
      {
        // Null is rejected but blank is accepted, because blank clears the override. Only
        // non-blank names are validated, and the value is stored trimmed, so " QM2 " becomes
        // "QM2".
        if (newMQQMgr == null)
            throw new MQeException(12,
                      "setMQQMgr. MQ Q Mgr name must be non-null");
        if (!newMQQMgr.trim().equals(""))
            new MQeMQQMgrName(newMQQMgr); // Will throw exception if name is invalid
        this.checkInactive() ;
        this.mqQMgr = newMQQMgr.trim() ;
      }

//----------------------------------------------------------------
// ClientConnection
//----------------------------------------------------------------
    /**
     * @return java.lang.String
     */
    protected String getClientConnection() { return this.clientConnection ; }

    /**
     * Nothing is validated here. The value goes as given to MQeClientConnectionFinder.find when
     * the adapter is built.
     */
    protected 
        void setClientConnection(String newClientConnection) throws Exception 
      {
        this.checkInactive() ;
        this.clientConnection = newClientConnection ;
      }

//----------------------------------------------------------------
// RemoteQName
//----------------------------------------------------------------
    public String getRemoteQName() throws Exception 
      { 
        // A blank or null stored name means the MQ queue has the same name as this queue.
        String temp = this.remoteQName ;
        if ( ( this.remoteQName == null ) || this.remoteQName.trim().equals("") )
            temp = this.getQueueName();
        return temp;
      }

    protected 
        void setRemoteQName(String newRemoteQName) throws Exception 
      {
        // This follows the same rules as setMQQMgr: null is rejected, blank clears the override,
        // and a non-blank name is validated as an MQ queue name and stored trimmed.
        if (newRemoteQName == null)
            throw new MQeException(12,
                      "newRemoteQName. MQ Q name must not be null");
        if (!newRemoteQName.trim().equals(""))
            new MQeMQQName(newRemoteQName); // Will throw exception if name is invalid
        this.checkInactive();
        this.remoteQName = newRemoteQName.trim();
      }

//----------------------------------------------------------------
// Transformer
//----------------------------------------------------------------
    /**
     * @return java.lang.String
     */
    protected String getTransformer() { return this.transformer ; }

    protected 
        void setTransformer(String newTransformer) throws Exception
      { 
        //  A null transformer is stored as an empty string
        if ( newTransformer == null )
            newTransformer = "";
        // Apart from the null-to-empty conversion, only the inactive check applies. The
        // transformer name is not validated.
        this.checkInactive() ;
        this.transformer = newTransformer;
      }



    /**
     * constructor
     * Set the accessmode of a queue
     */
    public MQeMQBridgeQueue()
    { super();

      //  This must be done to trigger the call to setAccessMode and
      //  prevent anyone altering the Access Mode of the Queue
      this._setAccessMode((byte) 2);
    }

    /**
     * Prevent anyone setting the Access Mode of the Queue to anything other
     * than read/write
     */
    public void setAccessMode( byte newAccessMode ) throws MQeException
      { if ( newAccessMode != 2 )
            throw new MQeException(110, "Invalid Queue Type");
      }

    /**
     * Channel Methods - ignored
     */
    public void setChannel(MQeChannel channel, String queueManagerName)
        throws Exception 
      {
      }

    /**
     * Close the queue
     */
    public synchronized void close()  
      {
        // This is cleared first, so later operations fail checkActive and the setters work again.
        active=false;

		super.close();

        // Errors from closing the adapter are ignored, so close itself never throws.
        if ( adapter != null)
          { try { adapter.close(null); } catch (Exception e) { } ;
            adapter = null;
          }
      }

    /** 
     * Return a message matching the query; a non-zero confirm Id is not supported
     * @param query com.ibm.mqe.MQeFields
     * @param attribute com.ibm.mqe.MQeAttribute
     * @param confirmID must be zero
     * @return com.ibm.mqe.MQeMsgObject
     * @exception java.lang.Exception The exception description.
     */
    public synchronized MQeMsgObject getMessage(MQeFields query,
                                                MQeAttribute attribute,
                                                long confirmID)
        throws Exception 
      {
        MQeTrace.trace(this, (short)-13100, 2097152L,
                       String.valueOf(confirmID));

        this.checkActive() ;
        this.lazyCreateBridgeAdapter() ;

        // The rule filter runs before the confirmID check. A query the rule disallows is therefore
        // reported as a rule failure even if confirmID is also non-zero.
        if (this.rule()!=null)
            if ( ! this.rule().filterMessage(0,
                                             query ) ) 
              { MQeTrace.trace(this, (short)-13101, 2097152L );
                throw new MQeException(13, "Disallowed by rule");
              }
      
        // Only unconfirmed gets are possible, because confirmGetMessage always throws.
        if ( confirmID != 0 )
          { MQeTrace.trace(this, (short)-13102, 2097152L );
            throw new MQeException(2,
                                   "getMessage not supported on an MQBridge queue with a non-zero confirmID !" );
          }

        //  Read from the queue
        Object params[]=new Object[3];

        // The adapter reads positional parameters: the query, the operation code, and the queue
        // rule.
        params[0]=query ;
        params[1]=MQeMQAdapter.GET_MESSAGE ;
        params[2]=this.rule(); //  the queue rule

        MQeMsgObject m = (MQeMsgObject) adapter.readObject(params) ;

        // Each hit adds 1 to "Gets", and each miss adds 1 to "FailedGets" before the not-found
        // exception.
        if (m!=null)
          { this.getQoS().updateValue("Gets", 1L);
            MQeTrace.trace(this, (short)-13104, 2097152L,
                           "MQeMQBridgeQueue", "getMessage",
                           "");
          }
        else 
          { this.getQoS().updateValue("FailedGets", 1L); 
            MQeTrace.trace(this, (short)-13103, 2097152L,
                           "MQeMQBridgeQueue", "putMessage",
                           "...message not found");
            // A miss is always reported as an exception, never as a null return. deleteMessage
            // inherits this behaviour.
            throw new MQeException(-121,
                                   "Message not found");
          }

        // This is always non-null here.
        return m ;
      }

    /**
     * Confirm the getMessage of a given message - not supported
     * @param queryFields com.ibm.mqe.MQeFields
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void confirmGetMessage(MQeFields queryFields)
        throws Exception
      {
        // No get on this queue is ever left waiting for confirmation.
        throw new MQeException(2,
                   "ConfirmGetMessage not supported on an MQBridge queue!");
      }

    /**
     * Confirm the putMessage of a given message, only required for transacted put/gets
     * @param queryFields com.ibm.mqe.MQeFields
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void confirmPutMessage(MQeFields queryFields)
        throws Exception
      {
        MQeTrace.trace(this, (short)-13105, 2097152L,
                       "MQeMQBridgeQueue",
                       "confirmPutMessage", "");

        this.checkActive();

        this.lazyCreateBridgeAdapter();

        // msgList is a single reused buffer, cleared and refilled with one element per call. All
        // its users are synchronized on the queue, so calls never interleave in it.
        msgList.removeAllElements();
        msgList.addElement(queryFields);
        // This confirms an earlier put made with a non-zero confirmID.
        adapter.writeObject(MQeMQAdapter.WRITE_CONFIRM, msgList.elements() );

        MQeTrace.trace(this, (short)-13106, 2097152L,
                       "MQeMQBridgeQueue", "confirmPutMessage", "");
      }

    /**
     * Delete the message matching the given fields
     * @param fields com.ibm.mqe.MQeFields
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void deleteMessage(MQeFields fields)
        throws Exception
      {
        MQeTrace.trace(this, (short)-13107, 2097152L);

        this.checkActive();

        // A delete runs the same rule filter as a get and throws the same not-found exception when
        // nothing matches.
        this.lazyCreateBridgeAdapter();

        //  Delete can be implemented in exactly the same way as getMessage
        //  for an MQBridge Q.
        this.getMessage(fields, null, 0);
      }

    /**
     * Undo operation - not supported
     * @param queueName String queueName to send undo messages to
     * @param lockOnQueue String lock queue id to undo
     * @param confirmID long confirmID to undo
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void undo( String queueName, String lockOnQueue, long confirmID)
        throws Exception
      {
        // Undo is never supported. The exception is traced and then thrown.
        MQeException e1 = new MQeException(2,
                   "UnlockMessage not supported on an MQBridge queue!");
        MQeTrace.trace(this, (short)-13117, 32769L, e1);
        throw e1 ;
      }


//----------------------------------------------------------------
//  createBridgeAdapter
//----------------------------------------------------------------
    // Look up the registry for the appropriate connection to find
    // which adapter to use, then open that adapter.
    MQeAdapter createBridgeAdapter() throws Exception 
      {
        MQeTrace.trace(this, (short)-13119, 4L);

        // This uses the same defaulting as getMQQMgr and getRemoteQName, where a non-empty
        // override wins. For example, mqQMgr "" with queue manager "QM1" looks up a client
        // connection for QM1.
        String tempMQQMgr = this.getQueueManagerName() ;
        if ( !this.mqQMgr.equals("") )
            tempMQQMgr = this.mqQMgr ;
        String tempRemoteQName = this.getQueueName() ;
        if ( !this.remoteQName.equals("") )
            tempRemoteQName = this.remoteQName ;


        //  Find the appropriate ClientConnection
        MQeAdministeredObject bridge = null ; 
        // The lookup key is bridge name, MQ queue manager name and client connection name.
        // Building MQeBridgeName and MQeMQQMgrName validates them, so invalid names throw before
        // the find.
        bridge = MQeClientConnectionFinder.find(new MQeBridgeName(this.bridgeName),
                                   new MQeMQQMgrName(tempMQQMgr),
                                   this.clientConnection ) ;
        
        //  Check that it exists
        if (bridge==null)
          { MQeException e1 = new MQeException(MQeBridgeServices.Except_Client_Con_Not_Available,
                                  "Client connection not available : "+this.bridgeName+
                                                                ":"+tempMQQMgr+
                                                                ":"+this.clientConnection);
            // The text joins the three lookup keys with colons. For example, "B1:QM1:" means no
            // client connection name was set.
            MQeTrace.trace(this, (short)-13121, 32769L, e1);
            throw e1 ;
          }

        //  Get the registry entry of the client connection
        MQeClientConnectionRegistryEntry cfgMsg = (MQeClientConnectionRegistryEntry) 
                                                                    bridge.getRegistryEntry() ;

        //  Construct the adapter and open it
        MQeAdapter anAdapter = MQeBridgeServices.newAdapter( cfgMsg.getAdapterClass(),
                                                             null,
                                                             null ) ;
        // These open parameters are positional, and their order must match what the adapter's open
        // reads. Slots 2 and 3 are null on purpose, slot 5 carries this queue, and slot 6 carries
        // the idle time boxed as an Integer.
        Object[] configParams = new Object[7] ;
        configParams[0] = tempRemoteQName ;
        configParams[1] = bridge ;
        configParams[2] = null ; // not used
        configParams[3] = null ; // no status vector
        configParams[4] = tempMQQMgr ;
        configParams[5] = this ;  // reference to the queue itself
        // The idle time is read only here. Changing maxIdleTime after the adapter exists does not
        // reach that adapter.
        configParams[6] = new Integer(maxIdleTime); // idle time at which we will disconnect if inactive.
        // If open throws, nothing is returned, so the adapter field stays null and the next
        // operation tries to create it again.
        anAdapter.open( configParams ) ;
        MQeTrace.trace(this, (short)-13120, 8L);

        return anAdapter ;
      } ;


    /**
     * checkActive
     * Throw an exception if the queue is not active (not open)
     * @exception java.lang.Exception The exception description.
     */
    public void checkActive() throws Exception 
      { if (!this.active)
          { MQeException e1=
                new MQeException(12, "Queue is not active");
            MQeTrace.trace(this, (short)-13122, 32769L, e1);
            throw(e1);
          }
      }


    /**
     * checkInactive
     * Throw an exception if the queue is active
     * @exception java.lang.Exception The exception description.
     */
    protected void checkInactive() throws Exception 
      { if (this.active)
          { MQeException e1 = 
                new MQeException(12, "Queue is active");
            MQeTrace.trace(this, (short)-13123, 32769L, e1);
            throw(e1);
          }
      }


//----------------------------------------------------------------
//  getQueueAttribute
//----------------------------------------------------------------
    public MQeAttribute getQueueAttribute() throws MQeException
      { return super.getQueueAttribute() ;
      }

//----------------------------------------------------------------
//  dumpToFields
//----------------------------------------------------------------
    /**
     * @return com.ibm.mqe.MQeFields
     * @param mqeFields com.ibm.mqe.MQeFields
     * @exception java.lang.Exception The exception description.
     */
    public MQeFields dumpToFields(MQeFields mqeFields) throws Exception
      {
        MQeTrace.trace(this, (short)-13124, 4L, mqeFields);

        // The raw stored values are saved, so a blank override is saved blank and still falls back
        // to the default after a restore.
        mqeFields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_BridgeName, bridgeName);
        mqeFields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr, mqQMgr);
        mqeFields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection, clientConnection);
        mqeFields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_RemoteQName, remoteQName);
        mqeFields.putAscii(MQeMQBridgeQueueAdminMsg.Queue_Transformer, transformer);
        mqeFields.putInt(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime, maxIdleTime);

        MQeTrace.trace(this, (short)-13125, 8L, mqeFields);
        return super.dumpToFields(mqeFields) ;
      }

//----------------------------------------------------------------
//  restoreFromFields
//----------------------------------------------------------------
    public void restoreFromFields(MQeFields mqeFields) throws Exception
      {
        MQeTrace.trace(this, (short)-13126, 4L, mqeFields);
        // The superclass fields are restored first. The bridge fields are then set directly,
        // bypassing the setters' validation and inactive check; a field the definition lacks
        // (a create that does not give it) keeps its value.
        super.restoreFromFields(mqeFields);

        if (mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_BridgeName))
            bridgeName = mqeFields.getAscii(MQeMQBridgeQueueAdminMsg.Queue_BridgeName);
        if (mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr))
            mqQMgr = mqeFields.getAscii(MQeMQBridgeQueueAdminMsg.Queue_MQQMgr);
        if (mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection))
            clientConnection = mqeFields.getAscii(MQeMQBridgeQueueAdminMsg.Queue_ClientConnection);
        if (mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_RemoteQName))
            remoteQName = mqeFields.getAscii(MQeMQBridgeQueueAdminMsg.Queue_RemoteQName);
        if (mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_Transformer))
            transformer = mqeFields.getAscii(MQeMQBridgeQueueAdminMsg.Queue_Transformer);

        //  Optional parameter so it might not be present - if not present then use the default
        if ( mqeFields.contains(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime) )
		  { maxIdleTime = mqeFields.getInt(MQeMQBridgeQueueAdminMsg.Queue_MaxIdleTime);
		  }
		else
		  { maxIdleTime = DEFAULT_MAX_IDLE_TIME;
		  }
                      
        MQeTrace.trace(this, (short)-13127, 8L);
      }

//----------------------------------------------------------------
//  unlockMessage
//----------------------------------------------------------------
    /**
     * Unlock a message - not supported
     * @param fields com.ibm.mqe.MQeFields
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void unlockMessage(MQeFields fields) throws Exception
      {
        MQeException e1 = new MQeException(2,
                   "UnlockMessage not supported on an MQBridge queue!" );
        MQeTrace.trace(this, (short)-13128, 32769L, e1);
        throw e1 ;
      }


//----------------------------------------------------------------
//  activateQueue
//----------------------------------------------------------------
    /**
     * Activate the queue.
     * @param key com.ibm.mqe.MQeKey The Queue manager private key
     * @exception java.lang.Exception The exception description.
     */
    public synchronized void activateQueue( MQeKey key
                                          , boolean loggingRequired
                                          ) throws Exception
      {
        MQeTrace.trace(this, (short)-13129, 4L, key, String.valueOf(loggingRequired) ) ;

        this.checkInactive();

        super.activateQueue(key, loggingRequired);

        this.active = true ;

        MQeTrace.trace(this, (short)-13131, 8L);
      }

//----------------------------------------------------------------
//  lazyCreateBridgeAdapter
//----------------------------------------------------------------
    private void lazyCreateBridgeAdapter() throws Exception
      {
	    // This method is not synchronized itself. Every caller in this class is a synchronized
	    // method, so one queue never builds two adapters at once.
	    if ( null == this.adapter )
            this.adapter = this.createBridgeAdapter() ;
      }

//----------------------------------------------------------------
//  browseMessages
//----------------------------------------------------------------
    /**
     * Search for all messages that match the query
     * @param queryFields com.ibm.mqe.MQeFields
     * @param sortAttribute com.ibm.mqe.MQeAttribute
     * @param confirmID must be zero
     * @param UIDs must be false
     * @param messages a vector to hold all the messages
     * @return long always 0
	 * @exception java.lang.Exception The exception description.
     */
    public synchronized long browseMessages(MQeFields queryFields,
                                            MQeAttribute sortAttribute,
                                            long confirmID,
                                            boolean UIDs,
                                            Vector messages)
	    throws Exception
      {
        MQeTrace.trace(this, (short)-13108, 4L);

        this.checkActive() ;
        this.lazyCreateBridgeAdapter() ;

        MQeMsgObject m = null;
        if (rule()!=null)
            {if (!rule().filterMessage(0,queryFields))
                { MQeException e2 = new MQeException(13, "Disallowed by rule");
                  MQeTrace.trace(this, (short)-13109, 32769L, e2);
                  throw (e2);
                }
            }

        if (confirmID != 0)
          { MQeException e1 = new MQeException(2,
                     "BrowseMessages not supported on an MQBridge queue with a non-zero confirmID !");
            MQeTrace.trace(this, (short)-13110, 32769L, e1);
            throw e1 ;
          }
    
        // MQ messages have no MQe UIDs, so a UID-only browse is refused.
        if ( UIDs == true )
          { MQeException e1 = new MQeException(2,
                                  "It is not possible to get UIDs of MQ Messages" );
            MQeTrace.trace(this, (short)-13111, 32769L, e1);
            throw e1 ;
          }

        //  Read from the queue
        Object[] params=new Object[2] ;

        // Unlike getMessage, no rule goes to the adapter. The rule is applied to each returned
        // message through browseMessage.
        params[0] = queryFields ;
        params[1] = MQeMQAdapter.BROWSE_MESSAGES ;

        //  The adapter response is an Enumeration of MQeMsgObjects
        Enumeration response = (Enumeration) adapter.readObject(params) ;

        //  Filter down the list with the queue rule
        while (response.hasMoreElements())
            { m = (MQeMsgObject) response.nextElement() ;

              //  Trace the response
            if (MQeTrace.passesFilter(2097152L))
                MQeTrace.trace(this, (short)-13112, 2097152L,
                               m.getMsgUIDFields());

              //  Apply any rules here to the output of the browse.
              if (rule()==null || rule().browseMessage(m, confirmID))
                { try
                    { MQeTrace.trace(this, (short)-13113, 2097152L,
                            String.valueOf(m.getTimeStamp()));
                      // If reading the timestamp throws, addElement is skipped. Only that message
                      // is dropped, and the loop continues.
                      messages.addElement(m) ;
                    }

                  //  UIDs not present will generate an exception here
                  catch (Exception e)
                    {
                      MQeTrace.trace(this, (short)-13118, 33025L, e);
                    }
                }
            }

        // count the browse
        this.getQoS().updateValue("Browses", 1L);

        // "Browses" grows by one per call, however many messages matched. The result is always 0,
        // and messages are delivered only through the vector.
        long rc = 0 ; 

        MQeTrace.trace(this, (short)-13114, 8L);
        return rc ;
      }


    /**
     * Put a message as the queue manager hands it on: a put to this queue's own names
     */
    public void putMessage(MQeMsgObject msg, MQeAttribute attribute, long confirmID)
        throws Exception
      { this.putMessage(this.getQueueManagerName(), this.getQueueName(), msg, confirmID);
      }

    /**
     * Browse as the queue manager asks: the messages the vector form finds, none locked
     */
    public Enumeration browseMessages(MQeFields queryFields, MQeAttribute sortAttribute,
                                      long confirmID, boolean UIDs)
        throws Exception
      { Vector messages = new Vector();
        this.browseMessages(queryFields, sortAttribute, confirmID, UIDs, messages);
        return new MQeEnumeration(messages.elements(), 0);
      }

    /**
     * Put a message
     * @param targetQueue java.lang.String
     * @param HIMQueueName java.lang.String
     * @param msg com.ibm.mqe.MQeMsgObject
     * @param confirmID zero for a quick put
     * @exception java.lang.Exception on ...
     */
    public synchronized void putMessage(String targetQueue,
                                        String HIMQueueName,
                                        MQeMsgObject msg,
                                        long confirmID)
        throws Exception 
      {
        MQeTrace.trace(this, (short)-13115, 4L,
                       "MQeMQBridgeQueue",
                       "putMessage", "");

		// check that the queue is active
		checkActive();
    
        this.lazyCreateBridgeAdapter();  // lazy bridge creation means that the adapter
                                         // is not created until messages really need to
                                         // go down it, rather than when the queue is activated.

        //  Rules are evaluated before putting
        if ( rule() != null )
                rule().putMessage(msg, confirmID);

        // This uses the single-message buffer, as in confirmPutMessage. An exception from the rule
        // above stops the put before the adapter is called.
        msgList.removeAllElements();

        msgList.addElement(msg);

		// A non-zero confirmID writes a put that awaits confirmPutMessage. A zero confirmID writes
		// a quick put with no confirm step.
		if ( confirmID != 0 )
          { adapter.writeObject(MQeMQAdapter.WRITE, msgList.elements()) ;
          } 
		else
          { adapter.writeObject(MQeMQAdapter.WRITE_QUICK, msgList.elements()) ;
          }

        MQeTrace.trace(this, (short)-13116, 8L,
                       "MQeMQBridgeQueue", "putMessage", "");
      }

  } /* EndClass MQeMQBridgeQueue */
