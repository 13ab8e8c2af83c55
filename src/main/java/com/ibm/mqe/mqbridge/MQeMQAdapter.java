package com.ibm.mqe.mqbridge;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAdapter;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeAuthenticator;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeMultiMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueRule;
import com.ibm.mqe.MQeTrace;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/** 
 * MQeMQAdapter reads and writes messages on a WebSphere MQ queue
 * on behalf of an MQe bridge queue.
 * Sync data for messages written to WebSphere MQ is kept on the sync queue
 * of the client connection registry entry.
 * An instance opened with an MQeMQConnection acts as a listener state store
 * instead, keeping listener state messages on the sync queue.
 */
public class MQeMQAdapter extends MQeAdapter implements MQeConnectionOwnerInterface

{
    public final static String copyright = "Licensed Materials - Property of Example Vendor";
    
    public static short[] version = { 2,0,0,10 };
    
  private final static String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeMQAdapter.java, MQemqbridge, la200, la200-L030919.1 1.37"; 

  private volatile MQeMQConnection mqConnection;
  
  /**
   * writeObject compares these with equals, so any Integer with the same value selects the same
   * mode.
   */
  public final static Integer WRITE = new Integer(1),
      WRITE_CONFIRM = new Integer(2),    
      WRITE_LISTENER_STATE = new Integer(3),
      WRITE_QUICK = new Integer(4);

  public final static Integer CLOSE_LISTENER_STATE = new Integer(1),
      CLOSE_NORMAL = new Integer(0);
      
  public final static String  ACTIVATE_DELIMITER = "+";  
  
  public final static int LISTENER_STATE_PURGE_FREQUENCY = 100;
  
  private static MQeBridgeServices services = new MQeBridgeServices(); 
  
  // cache of loaded transformers
  private MQeTransformerCache cachedTransformer;
  
	//Keep a note of whether this connection originated from the pool, so that we know
  //whether we can close this connection by relinquishing it to the pool....
  private boolean connectionOriginatedFromPool;

  // Variables for holding MessageSender and ReceiverListener state
  MQeClientConnection ccon;
  private MQMessage syncQueueMessage;
	/**
	 * This is the number written into the next listener state message. writeListenerState resets
	 * it to 0 after a purge, and readListenerState sets it one past the latest stored state.
	 */
	private int sequenceNumber = 0;
	private String listenerName;
	private int purgeFrequency;
	private MQeMQBridgeQueue owningMQeQueue;
	private boolean isAListenerStateStore;
	private MQeMQQName ourDestQueue;
  private MQeMQQMgrName ourDestQueueManager;
	/**
	 * Minutes. A value of 0 makes writeObject and readObject return the connection to the pool
	 * after every call.
	 */
	private int idleTimeBeforeReturnToPool = 5; //default =5 minutes
	/**
	 * Twenty-four bytes, each set to 1. Sync data messages use it as their correlation id, and
	 * listener state messages use it as their message id.
	 */
	protected final static byte[] UNSET_ID_FIELD = new byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};

 /** 
  * The constructor.
  */
  public MQeMQAdapter() throws MQeException
  {
    MQeTrace.trace(this, (short) -12690, 260L, sccsid);
    MQeTrace.trace(this, (short) -12691, 264L);
  }


 /** 
  * Does nothing apart from tracing.
  */
  public void Activate(String s, Object o, Object parms, int msgs, int secs)
  {
    MQeTrace.trace(this, (short) -12600, 260L);
    MQeTrace.trace(this, (short) -12601, 264L);
  }


	/**
	 * Setup the MQeMQAdapter object with information relevant to the particular DirectInteractionManager which is using this Adapter.
	 * @param theParameter - an Object[] of at least seven elements:
	 * [0] the String name of the destination queue, or of the listener for a ListenerStateAdapter,
	 * [1] an MQeClientConnection object,
	 * [2] an MQeMQConnection object if the adapter is set up as a ListenerStateAdapter, otherwise null,
	 * [3] an Integer holding the interval between completely clearing the listener state information,
	 * [4] the String name of the destination queue manager, or null,
	 * [5] the owning MQeMQBridgeQueue object,
	 * [6] an Integer holding the idle time in minutes before the connection is returned to the pool, or null.
	 * A non listener state adapter acquires a connection from the pool here.
	 * 
	 * @exception MQeException
	 */
	public synchronized void open(Object theParameter) throws Exception
	{
  	// An instance opened with params[2] set is a listener state store and never takes a pooled
  	// connection. Any other instance takes one here, and open fails if none is available.
  	MQeTrace.trace(this, (short) -12602, 260L);
  	if (theParameter == null)
  	{
  		MQeTrace.trace(this, (short) -12603, 264L);
  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied parameter to open was null", "MQeMQAdapter");
  	}//end-if

  	if (!(theParameter instanceof Object[]))
  	{
  		MQeTrace.trace(this, (short) -12604, 264L);
  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied parameter to open was not an Object[]", "MQeMQAdapter");
  	}//end-if
  	
  	Object[] params = (Object[])theParameter;
  	if (params.length < 7)
  	{
  		MQeTrace.trace(this, (short) -12605, 264L);
  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied parameter to open had fewer than seven elements", "MQeMQAdapter");
  	}//end-if
  	  	
  	if ((!(params[0] instanceof String))||(!(params[1] instanceof MQeClientConnection)))
  	{
  		MQeTrace.trace(this, (short) -12606, 264L);
  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied array to open had incorrect types (indices 0 or 1)", "MQeMQAdapter");
  	}//end-if
  	
  	String destQueue = (String)params[0];
  	ccon = (MQeClientConnection)params[1];
  	
  	String destQMgr = null;
  	if(params[4] != null){
	  	if (!(params[4] instanceof String))
	  	{
	  		MQeTrace.trace(this, (short) -12607, 264L);
	  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied array to open had incorrect types (index 4)", "MQeMQAdapter");
	  	}//end-if
	  	destQMgr = (String)params[4];
	  }
  	
  	// Only the presence of params[2] chooses the mode. Its type is checked afterwards.
  	if (params[2] != null)
  	{
  		isAListenerStateStore = true;
  		MQeTrace.trace(this, (short) -12608, 2097152L, null);
  	}
  	else
  	{
  		isAListenerStateStore = false;
  		MQeTrace.trace(this, (short) -12609, 2097152L, null);
  	}//end-if
  	
  	if (isAListenerStateStore)
  	{
  		if (!(params[2] instanceof MQeMQConnection))
  		{
  			MQeTrace.trace(this, (short) -12611, 264L);
  	  	throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied handle for MQeMQAdapter was not an MQeMQConnection...", "MQeMQAdapter");
  		}//end-if
  	  		  	
    	mqConnection = (MQeMQConnection)params[2];
  	  connectionOriginatedFromPool = false; //does not originate from pool, so do not close/relinquish
  		MQeTrace.trace(this, (short) -12610, 2097152L, null);
  		//the first element names the listener
  		this.listenerName = destQueue;
  	  
  		
  		boolean foundBothState = false;
  		//Retrieve the integer specifying how many changes in the listener state we need to do a purge
  		if(params[3] != null)
  		{
  			if (params[3] instanceof Integer)
  			{
  				this.purgeFrequency = ((Integer)params[3]).intValue();
  				foundBothState = true;
  			}//end-if
  		}//end-if
  		if (!foundBothState)
  		{
  			MQeTrace.trace(this, (short) -12612, 264L);
  	    throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Invalid fourth parameter to open() array", "MQeMQAdapter");
  		}//end-if
  	}
  	else
  	{
  		MQeTrace.trace(this, (short) -12613, 2097152L, null);
			this.ourDestQueue = new MQeMQQName(destQueue);
			this.ourDestQueueManager = null;
					  
			if (destQMgr != null){
				this.ourDestQueueManager = new MQeMQQMgrName(destQMgr);
			}
			
			owningMQeQueue = null;
			// A value of the wrong type is treated like null and ends in the index 5 error below.
			if(params[5] != null){
				if (params[5] instanceof MQeMQBridgeQueue)
				{
					owningMQeQueue = (MQeMQBridgeQueue)params[5];
				}//end-if
			}//end-if
			//ensure that by the time you leave this call you have a valid connection
		  //if you don't you will get an exception
			ensureValidMQConnection();
					
			if (owningMQeQueue == null) {
				MQeTrace.trace(this, (short) -12614, 264L);
				relinquishConnection();
		  	throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Invalid parameter to open() array (index 5)", "MQeMQAdapter");
			}//end-if
					
			// Without this element the default of 5 minutes stays in place.
			if (params[6] != null)
			{
				if (!(params[6] instanceof Integer))
				{
					MQeTrace.trace(this, (short) -12615, 264L);
					relinquishConnection();
			  	throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Supplied array to open had incorrect types (index 6)", "maxIdleTime");
				}//end-if
				this.idleTimeBeforeReturnToPool = ((Integer)params[6]).intValue();
			}//end-if	
			
  	}//end-if
  	//cache of loaded transformers
  	cachedTransformer = new MQeTransformerCache();
    	  
  	//reusable message for sync data and listener state data
  	syncQueueMessage = new MQMessage();
  	
  	
  	MQeTrace.trace(this, (short) -12616, 264L);
  }//fend-open

	
	/**
	 * Extract an mq uid from the fields.
	 * The id consists of the 8 bytes of the last sender UID followed by up to the first 12 bytes of
	 * the last sender queue manager name.
	 * 
	 * @param msgFields - where to get the UID from
	 * @return byte [] that is the id
	 */
	private byte[] getMQIDfromMQeFields(MQeFields msgFields) throws MQeException,Exception
	{
		// The id is 20 bytes: the 8-byte long first, then at most 12 bytes of the name. For
		// example, a three-byte name fills bytes 8 to 10, and bytes 11 to 19 stay 0. Longer names
		// are cut after 12 bytes, so different names can share an id.
		byte[] qMgr = msgFields.getAscii("\u00b2").getBytes();
		byte[] longportion = MQe.longToByte(msgFields.getLong("\u00b4"));
		byte[] id = new byte[20];
		
		int mqUIDLength = Math.min(qMgr.length,12);
		System.arraycopy(longportion,0,id,0,8);
		System.arraycopy(qMgr,0,id,8,mqUIDLength);		
		return id;
    }

	/**
	 * Close a channel (listener).
	 * We need to distinguish the Listener State MQeMQAdapter from the other instances,
	 * since there is no queue manager object associated with the listener state adapter..
	 */
  public synchronized void close(Object flds) throws Exception
	{
  	MQeTrace.trace(this, (short) -12617, 260L);
  	
  	// Once the connection has been relinquished, close has nothing left to do.
  	if (mqConnection == null)
  	{
  		MQeTrace.trace(this, (short) -12623, 264L);
  		return;
  	}
  	 
  	if (flds != null)
  	{
  		//While closing we use the state flag field to determine what mode we're in
  		if (!(flds instanceof MQeFields))
  		{
      	MQeTrace.trace(this, (short) -12620, 264L);
      	throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Unknown parameter passed to close()", "MQeMQAdapter");
  		}//end-if
  		// State 0 deletes this listener's stored state and commits. Any other value is only
  		// traced, and the connection is kept.
  		int state = ((MQeFields)flds).getInt("State");
  		if (state == 0)
  		{
  				mqConnection.removeStateMessagesForThisListener(this.listenerName);
  				mqConnection.commit();
  				MQeTrace.trace(this, (short) -12618, 2097152L, null);
  		}
  		else
  		{
  				MQeTrace.trace(this, (short) -12619, 2097152L, new Integer(state));
  		}//end-if
  	}
  	else 
  	{
  		//close() doesn't destroy the connection to MQ, just relinquishes it to the ConnectionPool
  		//if it has been retrieved by an Adapter from it..
  		if (connectionOriginatedFromPool)
  		{
    		relinquishConnection();	//relinquish this connection back to the pool to be used for others
    	}
  		else
  		{
  			MQeTrace.trace(this, (short) -12621, 2097152L);
  			MQeTrace.trace(this, (short) -12622, 264L);
  			throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Strange usage of MQeMQAdapter, didn't know how to close", "MQeMQAdapter");
  		}//end-if
  	}//end-if
  	MQeTrace.trace(this, (short) -12623, 264L);
  }
  
  //Dispatches to writeMessage, writeConfirm or writeListenerState depending on the mode
  public void writeObject (Object p1, Object p2) throws Exception
  {
      // A null p1 throws NullPointerException. p2 must be the type the chosen mode casts to.
      if (p1.equals(WRITE))  //standard receiving queue writes
      {
      	writeMessage ((Enumeration)p2, false);
      }
      else
      if (p1.equals(WRITE_CONFIRM))	//standard sending queue confirms
      {
      	writeConfirm ((Enumeration)p2); 
      }
      else //WRITE_LISTENER_STATE or WRITE_QUICK
      	if (p1.equals(WRITE_LISTENER_STATE))	//internal use only
      {		
      	writeListenerState ((MQeFields)p2);	   	
      }
      else	//any other mode, including WRITE_QUICK
      {
      	// Any mode other than the three above is written as WRITE_QUICK: no sync data and no
      	// commit.
      	writeMessage ((Enumeration)p2, true);
      }//end-if
    
    //needed since the adapter may not be relinquished by close() method..
    if (this.idleTimeBeforeReturnToPool == 0)
    	this.relinquishConnection();
    
  }//fend-writeObject


	/**
	 * Writes messages to the WebSphere MQ destination queue.
	 * If a message is marked as resent, the sync queue is searched for its sync data first;
	 * if it is found the message is not written again.
	 * Messages and their sync data are put within a transaction and then committed, unless
	 * notLoggedOnSendingQueue is true, in which case no sync data is written and nothing is committed.
	 * Messages that have expired are not put to the destination queue.
	 * @param messages - an Enumeration of MQeMsgObjects to write
	 * @exception MQeException
	 */
  public synchronized void writeMessage(Enumeration messages, boolean notLoggedOnSendingQueue) throws Exception
  {
  	MQeTrace.trace(this, (short) -12624, 260L);
		final Vector batch = new Vector();
    int numberAdded = 0;

    if (mqConnection == null)
    {
    	ensureValidMQConnection();
    	if (mqConnection==null)
    		throw new MQeException(MQeBridgeServices.Except_Lost_MQ_Connection,"accessAdapterQueues: mqConnection has been cleaned up!");
    }//end-if

		while (messages.hasMoreElements())  //extract every message and convert to WMQ
		{
			MQeMsgObject m = (MQeMsgObject)messages.nextElement();	
			// The same id is used for the sync queue lookup here and for the sync data written
			// below. Both fields read by getMQIDfromMQeFields must be present.
			byte[] mqId = getMQIDfromMQeFields(m.getMsgUIDFields());
			
			boolean messageMayBeInSyncQueue = isAResend(m);
			//message has been resent, look if it is in the sync queue
		  boolean foundInSyncQueue = false;
		  
		  //CHECK TO SEE IF THIS MESSAGE IS ALREADY IN THE SYNC QUEUE- IF SO DONT SEND IT.
		  if(messageMayBeInSyncQueue && !notLoggedOnSendingQueue)
		  {	
		  	MQeTrace.trace(this, (short) -12625, 2097152L, MQe.byteToHex(m.getMsgUIDFields().dump()));
		  	boolean firstTime = true;
		  	boolean done = false;
		  	// Several sync messages can share one id, since the name is cut to 12 bytes. Browsing
		  	// continues with the next match until the full UID fields are equal or no message
		  	// remains.
		  	while(!done){
		  		try 
		  		{
				  	syncQueueMessage.clearMessage();
				  	((MQMD)syncQueueMessage).messageId = mqId;
				  	mqConnection.browseSyncQueueMessageById(syncQueueMessage,firstTime);
				  	// Only the first browse starts from the top of the sync queue. Later passes
				  	// must continue from the cursor.
				  	firstTime = false;
				  	
				  	byte[] syncDataAsBytes = new byte[syncQueueMessage.getDataLength()];
				  	syncQueueMessage.readFully(syncDataAsBytes);
				  	MQeFields actualSyncData = MQeFields.reMake(syncDataAsBytes,null);
				  	if(m.getMsgUIDFields().isEqualTo(actualSyncData))
				  	{
				  		done = true;
				  		foundInSyncQueue = true;
				  		MQeTrace.trace(this, (short) -12626, 2097152L, null);
				  	}else{
				  		MQeTrace.trace(this, (short) -12627, 2097152L, MQe.byteToHex(syncDataAsBytes));
				  	}//end-if
		  		}//end-try-browse
		  		catch (MQException e) 
		  		{
		  			if (e.reasonCode == MQC.MQRC_NO_MSG_AVAILABLE) //sync data doesnt exist
		  			{
		  				done = true;
		  				foundInSyncQueue = false;
		  				MQeTrace.trace(this, (short) -12628, 2097152L, null);
		  			}//end-if
		  			else //For any MQException except NO MESSAGE
		  			{
		  				MQeException me = MQeExceptionMapper.transform(e);
		  				// The connection state is set from the mapped code before the connection
		  				// is returned, so the pool receives it with its state.
		  				if(me.code() == MQeBridgeServices.Except_MQ_QMgr_Unavailable){
		  					mqConnection.setState(MQeMQConnection.CONNECTION_ALL_BAD);
		  				}else{
		  					mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
		  				}//end-if
		  				relinquishConnection();
		  				MQeTrace.trace(this, (short) -12629, 264L, e);
	      		    throw me;
		  			}//end-else
		  		}//end-catch-MQException
			  }//end-while
		  }//end-if
			
		  
		  if(!foundInSyncQueue)
		  {
		    int innerCount = 1;
        MQeMultiMsgObject mmsg = null;
        int messagesToSendInBatch = 0;
        //test to see whether m is actually containing multiple messages or not
        if (m instanceof MQeMultiMsgObject)
        {
            mmsg = (MQeMultiMsgObject)m;
            innerCount = mmsg.getInnerMessageCount();
        }
		    
		  	// first write all messages
		  	for (int mInner=0; mInner<innerCount; mInner++)
		  	{
		  		MQeMsgObject msg = m;
		  		//if (mmsg==null), then msg is actually m, already defined above
		  		if (mmsg!=null)
		  			msg = mmsg.getInnerMessage(mInner);
		  		MQPutMessageOptions pmo = new MQPutMessageOptions();
		  		MQMessage wmqM = transform(msg,this.owningMQeQueue,pmo);
					// Vector.contains uses equals, so a transformer that returns the same
					// MQMessage instance twice gets it queued only once.
					if (batch.contains(wmqM))
					{
						MQeTrace.trace(this, (short) -12630, 2L, null);
					}
					else
					{
			  		// The put options must come before their message. The put loop remembers the
			  		// last options it saw and uses them for the message that follows.
			  		batch.addElement(pmo);
			  		batch.addElement(wmqM);
		    	  numberAdded++;
		    	  messagesToSendInBatch++;
					}//end-if
		  	}//end-for

		  	//write the sync data only if messages of this batch are to be sent
        if(messagesToSendInBatch > 0)
        {
        	byte[] mqMessageData = m.getMsgUIDFields().dump();
        	byte[] syncId = getMQIDfromMQeFields(m.getMsgUIDFields());
        	//write the sync data after all messages written for a certain batch
        	byte[][] listDataInBatch = new byte[2][];
        	listDataInBatch[0]=syncId;
        	listDataInBatch[1]=mqMessageData;
		  	  batch.addElement(listDataInBatch);
        }//end-if
		  }//end-if
		}//end-while
	  	  
		// now, if any messages to be written to WMQ
    if (numberAdded > 0)
    {

      MQeTrace.trace(this, (short) -12631, 2097152L, new Integer(numberAdded)); 
      Enumeration batchContents = batch.elements();
      synchronized (this)
      {
       
        // This stays null until the first put options item is met. In practice that is always
        // before the first message.
        MQPutMessageOptions pmo = null;
          
        //ensure that you have a valid connection
        ensureValidMQConnection();

        try 
        {
	        while (batchContents.hasMoreElements())
	        {
	          Object item = batchContents.nextElement(); 
	          if (item instanceof MQMessage)
	          {
	          	MQMessage x = (MQMessage)item;
	            if (!notLoggedOnSendingQueue){
	            	MQeTrace.trace(this, (short) -12632, 2097152L);
	            	//put the message if its expiry is > 0, or unlimited (-1)
	            	if ((((MQMD)x).expiry > 0)||(((MQMD)x).expiry == -1)){
	            		// The message is put with the third argument true, and the whole batch is
	            		// committed at the end. Quick writes below pass false and never commit.
	            		mqConnection.putMessage(x, MQeMQConnection.destQueue, (true), pmo);
	            	}else{
	            		MQeTrace.trace(this, (short) -12633, 2097152L, null);
	            	}//end-if
	            	MQeTrace.trace(this, (short) -12634, 2097152L, null);
	            }//end-if
	            else{
	            	MQeTrace.trace(this, (short) -12636, 2097152L);
	            	//put the message if its expiry is > 0, or unlimited (-1)
	            	if ((((MQMD)x).expiry > 0)||(((MQMD)x).expiry == -1)){
	            		mqConnection.putMessage(x, MQeMQConnection.destQueue, false, pmo);
	            	}else{
	            		MQeTrace.trace(this, (short) -12638, 2097152L, null);
	            	}//end-if
	            }//end-if
	          }
	          else
	          {
	            if (item instanceof MQPutMessageOptions) // if PMO, record - it will come first
	            {
	              pmo = (MQPutMessageOptions)item; 
	            }
	            else
	            { //sync data
	            	if (!notLoggedOnSendingQueue && item instanceof byte[][]){
		            	byte [] sequentialUID = ((byte[][])item)[0];
		            	byte[] data = ((byte[][])item)[1];
		              
		              //write the sync data to sync queue
		              syncQueueMessage.clearMessage();
		              syncQueueMessage.write(data);
		              ((MQMD)syncQueueMessage).messageId = sequentialUID;	//set WMQe UID in WMQ Message id	
		              ((MQMD)syncQueueMessage).correlationId = UNSET_ID_FIELD;	//blank out the correl id field
		              
		              MQeTrace.trace(this, (short) -12634, 2097152L, null);
		              mqConnection.putMessage(syncQueueMessage, MQeMQConnection.syncQueue, true, null);
	            	}//end-if
	            }
	          }
	        }
        }
        catch (MQeException e) 
        {
        	// Backout is only meaningful when the batch ran in a transaction, and quick writes do
        	// not. After a failure, none of the logged batch is committed.
        	if (!notLoggedOnSendingQueue)
        		mqConnection.backout();
	        if (e.code() == MQeBridgeServices.Except_MQ_QMgr_Unavailable)
	        {
      			mqConnection.setState(MQeMQConnection.CONNECTION_ALL_BAD);
	        }
	        else if (e.code() == MQeBridgeServices.Except_Generic_MQ_Error)
	        {
						mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
	        }
	        else
	        	mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
	        // The connection is marked and returned before rethrowing, so the next call acquires a
	        // fresh one.
	        relinquishConnection();	
	      	MQeTrace.trace(this, (short) -12635, 264L, String.valueOf(e.code()));
	      	throw e;
	      	
        }//end-catch
        //if we havent thrown an exception while doing all operations put in the whole batch
        //we commit
        if (!notLoggedOnSendingQueue)
        	mqConnection.commit();
	  	}//of-synch.
      
	     MQeTrace.trace(this, (short) -12639, 2097152L, new Integer(numberAdded));
    }
    else
      MQeTrace.trace(this, (short) -12640, 2097152L, null);
    
    MQeTrace.trace(this, (short) -12641, 264L);
  }//fend-writeMessage

  
  /**
   * For each message UID fields found in the enumeration the sync queue is searched;
   * if matching sync data is found it is deleted.
   * Otherwise no action is taken.
   */
  public synchronized void writeConfirm (Enumeration messageIds) throws MQeException
  {
   	MQeTrace.trace(this, (short) -12642, 260L);

  	//ensure that you have a valid connection
    ensureValidMQConnection();
		// Fields whose sync data is not found are traced and skipped. Only the first entry whose
		// full fields match is removed.
		while (messageIds.hasMoreElements())
		{
			MQeFields msgFields = (MQeFields)messageIds.nextElement();
		  byte[] seqId = null;
			try 
			{
				seqId = getMQIDfromMQeFields(msgFields);
				MQeTrace.trace(this, (short) -12643, 2097152L,MQe.byteToHex(seqId));
			}
			catch (Exception e) 
			{
				throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Couldn't get MQe UID when confirming", "MQeMQAdapter");
			}
			
		  boolean firstTime = true;
		  boolean done = false;
		  
		  while(!done){
		  	try 
		  	{
			  	syncQueueMessage.clearMessage();
			  	((MQMD)syncQueueMessage).messageId = seqId;
			  	// An earlier failure may have released the connection, so it is acquired again
			  	// before each browse.
			  	if (mqConnection==null)
			  	  	{
			  	  		ensureValidMQConnection();
			  	  		if (mqConnection==null)
			  	  			throw new MQeException(MQeBridgeServices.Except_Lost_MQ_Connection,"accessAdapterQueues: mqConnection has been cleaned up!");
			  	  	}//end-if
			    mqConnection.browseSyncQueueMessageById(syncQueueMessage,firstTime);		
			    firstTime = false;	
			  	byte[] syncDataAsBytes = new byte[syncQueueMessage.getDataLength()];
			  	syncQueueMessage.readFully(syncDataAsBytes);
			  	MQeFields actualSyncData = MQeFields.reMake(syncDataAsBytes,null);
			  		
			  	if(actualSyncData.isEqualTo(msgFields)){
			  		//found the sync that matches the message, confirm it by deleting.
			  		mqConnection.removeMessageUnderBrowseCursor(MQeMQConnection.syncQueue,false);
			  		MQeTrace.trace(this, (short) -12644, 2097152L,MQe.byteToHex(syncDataAsBytes));
			  		done = true;
			  	}else{
			  		MQeTrace.trace(this, (short) -12645, 2097152L, null);
			  	}//end-if
		  	}//end-try-browse
		  	catch (MQException e) 
		  	{
		  		if (e.reasonCode == MQC.MQRC_NO_MSG_AVAILABLE)
		  		{
		  			MQeTrace.trace(this, (short) -12646, 2L,MQe.byteToHex(seqId));
		  			done = true;
		  		}//end-if
		  		else{
		  			relinquishConnection();
		  	    MQeTrace.trace(this, (short) -12647, 264L, e);
		  	    //map MQ exception to MQe one and rethrow it
		  	    throw MQeExceptionMapper.transform(e);
		  		}//end-else
		  	}//end-catch-MQException
		  	catch (IOException ioe) 
				{
		  		throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "IOException when confirming message", "MQeMQAdapter");
				}//end-catch-ioe
		  	catch (Exception e) 
		  	{
						throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Couldn't get MQe UID when searching for Sync data", "MQeMQAdapter");
		      }//end-catch-general exception
		  }//end-while
		}//end-while
				    	
   	MQeTrace.trace(this, (short) -12648, 264L);
  }//fend-write confirm

	/**
	 * Converts an MQeMSgObject into a WebSphere message using the configured message transformer
	 * @param msgFrom the message source
	 * @exception MQeException
	 */
	private MQMessage transform(MQeMsgObject msgFrom, MQeMQBridgeQueue bridgeQueue, MQPutMessageOptions pmo) throws MQeException
	{
  	MQeTrace.trace(this, (short) -12649, 260L);		
		// The transformer class is looked up on each conversion, so a change on the bridge queue
		// or registry takes effect on the next message.
		String transformerClassName = getTransformerClassName();
		cachedTransformer.load(transformerClassName);		
		MQMessage msg;		
		try 
		{
			msg = cachedTransformer.transform(msgFrom, bridgeQueue, pmo);
		}//end try-catch
		catch (Exception e) 
		{
	  	MQeTrace.trace(this, (short) -12650, 264L, e.getClass().getName());
    	e.printStackTrace();
    	String msgText =  
					"Error:\n"+
					"Problem description:\n"+
					"  Transformer failed to convert an WMQe message into a WMQ message.\n"+
					"  the transformer rerported a problem.\n"+
					"User Action:\n"+
					"  Contact the supplier of your transformer.\n"+
					"Reported by: com.ibm.mqe.mqbridge.MQeMQAdapter.transform()\n"+
					"Data:\n"+
  				"  Transformer class name: "+cachedTransformer.getClass().getName()+"\n"+
					"  Exception thrown class name:"+e.getClass().getName()+"\n"+
        	"  Exception thrown description:"+e.toString()+"\n"; 
    	throw new MQeException (MQeBridgeServices.Except_Transformation_Error,msgText);		
		}//end catch
	
  	// A null result is treated as a transformer failure, code 615, just like an exception.
  	if (msg == null)
	  {
  		MQeTrace.trace(this, (short) -12651, 264L);
		  throw new MQeException (MQeBridgeServices.Except_Transformation_Error,"Transformer returned null object", "MQeMQAdapter");
  	}//end-if
  	MQeTrace.trace(this, (short) -12652, 264L);
		return msg;
	}//fend-transform


	/**
	 * converts WebSphere MQ message into an MQe message using the configured message transformer
	 * @param msgFrom the WebSphere MQ message
	 * @param wmqqueueName packed in a string, the name of the WMQ queue
	 * @param wmqqueueManager the queue manager name that was used to create this message
	 * @exception MQeException
	 */
	private MQeMsgObject transform(MQMessage msgFrom, String wmqqueueName, String wmqqueueManager) throws Exception
	{
  	MQeTrace.trace(this, (short) -12653, 260L);		

    String transformerClassName = getTransformerClassName();
    cachedTransformer.load(transformerClassName);		
    MQeMsgObject msg;		
    try 
    {
    	msg= cachedTransformer.transform(msgFrom, wmqqueueName, wmqqueueManager);
    }//end-try
    catch (Exception e) 
    {
	  	MQeTrace.trace(this, (short) -12654, 264L, e.getClass().getName());
    	e.printStackTrace();
    	throw new MQeException(MQeBridgeServices.Except_Transformation_Error,
			new StringBuffer("transform() caused ").append(e.getClass().getName()).toString(), 
			new StringBuffer("MQeMQAdapter ").append(e.toString()).toString());
    }//end-catch

  	if (msg == null)
	  {
  		MQeTrace.trace(this, (short) -12655, 264L);
		  throw new MQeException (MQeBridgeServices.Except_Transformation_Error,"Transformer returned null object", "MQeMQAdapter");
  	}//end-if
  	
  	MQeTrace.trace(this, (short) -12656, 264L);
		return msg;
	}//fend-transform

	/**
	 * Reads from the adapter.
	 * A null parameter reads the listener state; otherwise the parameter is an Object[] holding
	 * the filter MQeFields, the mode and, for GET_MESSAGE, an MQeQueueRule.
	 * @param o The Object[] described above, or null for the listener state
	 */
	public Object readObject(Object o) throws Exception
	{
		MQeTrace.trace(this, (short) -12657, 260L);
		Object obj = null;
		if (o == null) //we are being called as an internal listener
		{
    	obj = readListenerState();
		}
		else	//we are being called by a read(), so just do gets
		{
			Object[] parms = (Object[])o;
			MQeFields flds = (MQeFields)parms[0];
			Integer mode = (Integer)parms[1];
			MQeQueueRule rule;
			// Modes are compared by reference. A caller must pass the GET_MESSAGE instance itself,
			// not another Integer with the value 4.
			if (mode == GET_MESSAGE)
			{
				rule = (MQeQueueRule)parms[2];
		  	obj = doGetMessage(flds, rule);
			}
			else
			{				
		  	obj = readFilteredQueue(flds, mode);
			}//end-if
		}//end-if
		
		// With an idle time of 0 the connection goes back to the pool after each read.
		if (this.idleTimeBeforeReturnToPool == 0)
    	this.relinquishConnection();
		
		MQeTrace.trace(this, (short) -12658, 264L);
		return obj;
	}//fend-readObject

	/**
	 * Browse the queue for messages matching the filter until one satisfies the rule,
	 * then remove that message from the queue.
	 * @param filter The filter to select the message
	 * @param rule The rule to choose if message satisfies constraints
	 * @return MSgobject if it could be found, null otherwise
	 * */
	private MQeMsgObject doGetMessage(MQeFields filter, MQeQueueRule rule) throws Exception
	{
		MQeMsgObject msg = null;	
		MQeMsgObject pickedMsg = null;
		boolean finished = false;
		Integer mode = BROWSE_FIRST;
		while(!finished)
		{
			msg = (MQeMsgObject)readFilteredQueue(filter, mode);
			//after the first browse, continue with the next ones
			if (mode == BROWSE_FIRST)
				mode = BROWSE_NEXT;
	
			if (msg == null) //we have exhausted msgs in the mq queue
			{
				MQeTrace.trace(this, (short) -12659, 2097152L);
				finished=true;
			}
			else  //test msg with rule, and then get the msg if it matches
			{
				MQeTrace.trace(this, (short) -12660, 2097152L, msg);
				boolean gotMessage = true;
				// With no rule, the first message matching the filter is taken.
				if (rule!= null)
					 gotMessage = rule.getMessage(msg, 0L);
				if (gotMessage)
				{
					try 
					{
						MQeTrace.trace(this, (short) -12661, 2097152L);
			  		// The message under the cursor is removed. If it was already taken, an
			  		// MQException is raised, and the loop browses on for another match.
			  		readFilteredQueue(filter, REMOVE_BROWSED_MESSAGE);
		  			pickedMsg = msg;
			  		finished = true;
					}
					catch (Exception e) 
					{
						if (e instanceof MQException)
						{ //somebody else got the msg, look for another
							MQeTrace.trace(this, (short) -12662, 2097152L, String.valueOf(((MQException)e).reasonCode));
						}//end-if
						else
						{
							// Any other failure ends the search, and null is returned.
							e.printStackTrace();
							finished = true;
						}//end-else
					}//end-catch
				}//end-if
			}//end-if
		}//end-while

		return pickedMsg;
	}//fend-doGetMessage
	
	//getMessage/browse constants
	public static final Integer BROWSE_MESSAGES = new Integer(0);
	/**
	 * These are compared by reference in readObject, doGetMessage and readFilteredQueue, so only
	 * these instances select a mode.
	 */
	private static final Integer BROWSE_FIRST = new Integer(1);
	private static final Integer BROWSE_NEXT = new Integer(2);
	private static final Integer REMOVE_BROWSED_MESSAGE = new Integer(3);
	public static final Integer GET_MESSAGE = new Integer(4);
  

  /**
   * Browses the WebSphere MQ queue for messages matching the filter keys.
   * Messages that do not match are not removed.
   * Mode tells us which browse options to use
   * @param filter contains the filter keys to match
   * @param mode one of the browse constants
   * @return an Enumeration of all matching messages for BROWSE_MESSAGES, otherwise the first
   *         matching MQeMsgObject, or null if none could be obtained
   */  
  private synchronized Object readFilteredQueue (MQeFields filterMqeFields, Object mode) throws Exception
  {
  	MQeTrace.trace(this, (short) -12663, 260L, mode);
  	MQGetMessageOptions qgo = new MQGetMessageOptions ();
  	// Gets never wait, run outside syncpoint, and fail while the queue manager is quiescing. An
  	// empty queue therefore ends a browse immediately.
  	int baseOptions = qgo.options | MQC.MQGMO_NO_WAIT   //   do not wait
  	                          | MQC.MQGMO_NO_SYNCPOINT   //   outside of syncpoint
  	                          | MQC.MQGMO_FAIL_IF_QUIESCING;   //   fail if the queue manager is quiescing
  	int browseFirstOptions = baseOptions | MQC.MQGMO_BROWSE_FIRST;
  	int browseNextOptions = baseOptions | MQC.MQGMO_BROWSE_NEXT;
  	int removeBrowsedOptions = baseOptions | MQC.MQGMO_MSG_UNDER_CURSOR ;
		
		Vector filteredMessages = new Vector();

  	
  	// A mode matching none of the constants leaves the default options of a new
  	// MQGetMessageOptions.
  	if (mode == BROWSE_MESSAGES)
  		qgo.options = browseFirstOptions;
  	else
  		if (mode == BROWSE_FIRST)
  			qgo.options = browseFirstOptions;
  		else
  			if (mode == BROWSE_NEXT)
  				qgo.options = browseNextOptions;
  	
  		else
  			if (mode == REMOVE_BROWSED_MESSAGE)
  				qgo.options = removeBrowsedOptions;

  	qgo.matchOptions = MQC.MQMO_NONE;
  	byte[] reqdCorrelId = null, reqdMsgId = null;
  	
  	boolean useMQIdMsgId = false, useMQIdCorrel = false, matchAllMessages=false;
  	MQeFields mqeFields = null; //copy of the filter, trimmed of the ids a message does not have
  	MQMessage msg = null;

    if (filterMqeFields == null)  //we want all msgs on queue, so no filtering required
  	{
  		MQeTrace.trace(this, (short) -12664, 2097152L);		
  		matchAllMessages = true;
  	}
  	else  //we do want filtering
  	{
  		// The copy lets ids be trimmed for the comparison below without changing the caller's
  		// filter. Trimmed ids stay removed for later messages in the same browse.
  		mqeFields = filterMqeFields.deepCopy();  
  		MQeTrace.trace(this, (short) -12665, 2097152L, filterMqeFields.dumpToString("\r\n", "[#0]", "(#0)#1=#2"));		

  		if (filterMqeFields.contains("\u00b0"))  //the filter fields have a correlation id in them
  		{
  			reqdCorrelId = filterMqeFields.getArrayOfByte("\u00b0");
  			if(reqdCorrelId != null)
  			{			
    			qgo.matchOptions = qgo.matchOptions | MQC.MQMO_MATCH_CORREL_ID;  
    			useMQIdCorrel = true;
      		MQeTrace.trace(this, (short) -12667, 2097152L, MQe.byteToHex(reqdCorrelId));		
    		}
    		else
        	MQeTrace.trace(this, (short) -12666, 2097152L);		
    	}
    	
    	if (filterMqeFields.contains("\u00b1"))
  		{
  			reqdMsgId = filterMqeFields.getArrayOfByte("\u00b1");
  			if (reqdMsgId != null)
  			{
	    		qgo.matchOptions = qgo.matchOptions | MQC.MQMO_MATCH_MSG_ID;	
  				useMQIdMsgId = true;
      	  MQeTrace.trace(this, (short) -12669, 2097152L, MQe.byteToHex(reqdMsgId));		
      	}//end-if-reqdmsgid!=null
    		else
        	MQeTrace.trace(this, (short) -12668, 2097152L);		
    	}

    	// With no ids to match, only a filter equal to empty fields matches everything. Any other
    	// filter is checked with includes on each message.
    	if (!useMQIdCorrel && !useMQIdMsgId) //an empty filter matches all messages
    	{
    		MQeFields blankMatch = new MQeFields();
    		if (blankMatch.isEqualTo(filterMqeFields))
    		{
						MQeTrace.trace(this, (short) -12670, 2097152L);		
    	  	matchAllMessages = true;
	    	}//end-if-blankMatch.equals(filterMqeFields)
    	}
    }

 		boolean finished = false;
  	while (!finished)  //returns exit, from exception or returnvalue
  	{
  		MQeMsgObject theMessage = null;
    	// A new message is used on every pass, so the ids of the last message read never become
    	// match criteria. The ids set here are the only ones matched.
    	msg = new MQMessage ();
    	
    	if (useMQIdCorrel)
    	  msg.correlationId = reqdCorrelId;
    	else
    		((MQMD)msg).correlationId = MQC.MQCI_NONE;
    	
    	if (useMQIdMsgId)
    		msg.messageId = reqdMsgId;
    	else
    		((MQMD)msg).messageId = MQC.MQMI_NONE; //in some cases we are interested in all msgs
    		
    	try
    	{
    		ensureValidMQConnection();
      	mqConnection.browseQueueMessage(msg,qgo);
      	// A removal returns no message. Only the cursor position matters.
      	if (mode == REMOVE_BROWSED_MESSAGE) 
      	{
      		MQeTrace.trace(this, (short) -12671, 2097152L);		
      		finished = true;	
      	}
      	else 
      	{
    			theMessage = transform(msg,"","");	
    			boolean passedTheTests = false;
    			if (!matchAllMessages)
    			{
	    			if(!(useMQIdMsgId||useMQIdCorrel))
	      		{
	        		if (theMessage.includes(filterMqeFields))
	        			passedTheTests = true;
	      		}//end-if-reqMQIds
	      		else //we have specific MQIDs to match against
	      		{
	        		MQeFields mf = mqeFields;
	        		//do not check against MQIds in the filter that are not in the message
	        		if (useMQIdMsgId)
	        		{        			
	        			if (!theMessage.contains("\u00b1"))	
				        	mf.delete("\u00b1");
	        		}//end-if
	        		if (useMQIdCorrel)
	        		{
	        			if (!theMessage.contains("\u00b0"))
	        			   mf.delete("\u00b0");
	        		}//end-if
	        		if (theMessage.includes(mf))
	        			passedTheTests =true;
		  			}//end-else		  				      		
  	  		}//end-else
  	  		else //we want to return all messages
  	  		{	
  	  			passedTheTests = true; //since matchAllMessages==true
   	  		}//end-else
    			    					        	
	  			if (passedTheTests)
	  			{	 
	  				// Add the Msg UID if one is not present in the message.
	  				addMsgUIDFieldsIfMissing(theMessage);
	  				
	  				filteredMessages.addElement(theMessage);
	  				MQeTrace.trace(this, (short) -12672, 2097152L);		
	  				// BROWSE_MESSAGES collects every match. The other modes stop at the first one.
	  				if (mode != BROWSE_MESSAGES)
	  					finished = true;
	  			}//end-if
  				else
  				{
            MQeTrace.trace(this, (short) -12673, 2097152L);		
  				}//end-else
      	}//end other switches
    	}//end try-catch
    	catch (MQException e) 
    	{
    		// A failed removal is passed up so doGetMessage can tell that another reader took the
    		// message.
    		if (mode == REMOVE_BROWSED_MESSAGE) //we failed to remove the message
    		{//expose exception upwards
        			MQeTrace.trace(this, (short) -12674, 2097152L, String.valueOf(e.reasonCode));
  	    		throw e;
    		}
    		else 
    		{
	    	  finished = true;
	    		// No more messages ends the browse and returns whatever was found. Browse not
	    		// being permitted becomes code 2.
	    		if (e.reasonCode == MQC.MQRC_NO_MSG_AVAILABLE)	
	    		{
		      		MQeTrace.trace(this, (short) -12675, 2097152L);		
	    		}//end-if
	    		else
	    		{	if (e.reasonCode == MQC.MQRC_NOT_OPEN_FOR_BROWSE)	 
	    			{
	    				MQeTrace.trace(this, (short) -12676, 2097152L);		
	    				throw new MQeException(2, "Cannot browse or get messages from this bridge queue", "MQeMQAdapter");
	    			}
	    			else
	    			{
	    				MQeTrace.trace(this, (short) -12677, 2097152L, String.valueOf(e.reasonCode));
	    				throw e;
	    			}//end-else
	  			}//end-else
    		}//end-else
    	}//catch - mqexception
    	catch (MQeException diff)
    	{
    		MQeTrace.trace(this, (short) -12678, 2097152L, diff);		
    		throw diff;
    	}//end-catch
    	//keep looking with the next message
 			qgo.options = browseNextOptions;
  	}//end while


    MQeTrace.trace(this, (short) -12680, 264L);
  	// BROWSE_MESSAGES always returns an Enumeration, possibly empty. Other modes return the first
  	// match or null.
  	if (mode == BROWSE_MESSAGES)  //want everything
  		return filteredMessages.elements();
  	else
  		if (!filteredMessages.isEmpty())  //found something
  			return filteredMessages.firstElement();
  	//else just return null msg
    return null;
  }//fend-readFilteredQueue




	/**
	 * Adds the last sender UID and queue manager fields if the message does not have them
	 */
	private void addMsgUIDFieldsIfMissing(MQeMsgObject msg) throws Exception
	{
		if (!msg.contains("\u00b4"))
			msg.putLong("\u00b4", System.currentTimeMillis());
		if (!msg.contains("\u00b2"))
			msg.putAscii("\u00b2", MQeQueueManager.getDefaultQueueManager().getName());
	}//end-addMsgUIDFieldsIfMissing


	/**
	 * Used to extract the listener state from the WMQ server.
	 * The sequence number is set one ahead of the most recent state message of this listener.
	 * Returns empty fields if no state was found.
	 */
	private synchronized MQeFields readListenerState() throws Exception
	{
  	MQeTrace.trace(this, (short) -12681, 260L);
	  	MQMessage matchingMessage = new MQMessage();
	
  	
  		try 
  		{
  			// If no state is found, the sequence number keeps its current value.
  			int seqNo = mqConnection.findMostRecentStateForThisListener(matchingMessage, listenerName);
  			this.sequenceNumber =  seqNo + 1; //make the sequence number one ahead of the latest  
  		}//end-try
  		catch (MQeException ex) //not found sequence number
  		{
  			matchingMessage = null;
  			MQeTrace.trace(this, (short) -12682, 2097152L, ex.getClass().getName());
  		}//end-catch
	  		
    		    		
    	// Callers get empty fields, never null, when there is no state.
    	MQeFields state = new MQeFields();
	    if (matchingMessage != null)
	    {
	    	try 
		    {
		    	int statusFlag = matchingMessage.readInt();
		    	//read off the MQUID from the created message
		    	byte[] MQId = new byte[24];
		    	matchingMessage.readFully(MQId);
		    	byte[] eUID = new byte[matchingMessage.readInt()];
		    	matchingMessage.readFully(eUID);
      	
		    	MQeFields eUIDFields = new MQeFields(eUID);
		    	String destQMgr = matchingMessage.readUTF();
			  	String destQ = matchingMessage.readUTF();
			  	String bridgeName = matchingMessage.readUTF();
			  	state.putInt("State",statusFlag);
		    	state.putArrayOfByte("MQUID",MQId);
			  	state.putFields("MQeUID",eUIDFields);  		
			  	state.putAscii("DestQMgr",destQMgr); 
			  	state.putAscii("DestQ",destQ);
			  	state.putAscii("BridgeName",bridgeName);
		    }//end of no-problem 
		    catch (Exception ex2)
				{
		    	MQeTrace.trace(this, (short) -12683, 2097152L, ex2.getClass().getName());
				}//end-catch
	    }//fend-have found message	
    	
	    MQeTrace.trace(this, (short) -12684, 264L);
	    //if nothing is found, we return EMPTY fields, not NULL
	    return state;
	}//fend-readListenerState
		
  /**
   * Gets the transformer classname for this adapter.
   * First tries the bridgequeue, which takes priority.
   * If there is not one defined then it retrieves the default from the bridge registry entry
   * @return String containing the fully qualified classname
   * @exception MQeException
   */
  private String getTransformerClassName() throws MQeException
  {  	
  	MQeTrace.trace(this, (short) -12685, 260L);
  	
  	String defTransformerClassname = null;
  	if(owningMQeQueue!=null){
  		String transformer = owningMQeQueue.getTransformer();
  		// A blank or whitespace-only name counts as unset, so the registry default is used
  		// instead.
  		if ((transformer != null)&&(!transformer.trim().equals("")))
  		{
  			defTransformerClassname = transformer;
  			MQeTrace.trace(this, (short) -12686, 2097152L, defTransformerClassname);
  		}//end-if
  	}//end-if
  	
  	if (defTransformerClassname == null)
  	{
  		MQeMQBridgeRegistryEntry registry = (MQeMQBridgeRegistryEntry)this.ccon.getParent().getParent().getRegistryEntry();
  		if(registry != null){
  		 	String transformer = registry.getDefaultTransformerClass();
  		 	if ((transformer != null)&&(!transformer.trim().equals("")))
  		  {
  			  defTransformerClassname = transformer;
  			  MQeTrace.trace(this, (short) -12687, 2097152L, defTransformerClassname);
  		  }
  		 	//else defTransformerClassname will remain null = could not get classname
  		}//fend-if-registry
  	}//end-if-defTransformer==null

  	// With no class name from either source, conversion fails with code 631.
  	if (defTransformerClassname == null)
  	{
  		MQeTrace.trace(this, (short) -12688, 1L, null);
  		throw new MQeException(MQeBridgeServices.Except_No_Transformer_Found,"Could not find a default transformer!", "MQeMQAdapter");
  	}

  	MQeTrace.trace(this, (short) -12689, 264L);
  	return defTransformerClassname;
  }//fend-getTransformer

	/**
	 * Writes the listener state to the sync queue.
	 * When the sequence number exceeds the purge frequency, the older state messages of this
	 * listener are removed first and the put is done within a transaction.
	 */
	private synchronized void writeListenerState(MQeFields state) throws MQeException
	{
		MQeTrace.trace(this, (short) -12692, 260L);
		// A listener state store never acquires a connection on demand, so a closed store cannot
		// write.
		if (mqConnection == null)
			throw new MQeException(MQeBridgeServices.Except_Lost_MQ_Connection,"accessAdapterQueues: mqConnection has been cleaned up!");

		boolean purged = false;
		int previousSequenceNumber = this.sequenceNumber;
		// Once more than purgeFrequency states have been written, older states are removed and
		// numbering restarts at 0. For example, with a frequency of 100, the write made at number
		// 101 purges and stores number 0, and the next write stores 1.
		if (this.sequenceNumber > purgeFrequency)
		{
			mqConnection.removeStateMessagesForThisListener(listenerName);
			purged = true;
			this.sequenceNumber = 0;
		}//end-if

		try
		{
			syncQueueMessage.clearMessage();
		}
		catch (IOException e)
		{
			MQeTrace.trace(this, (short) -12693, 2L, null);
			syncQueueMessage = new MQMessage();
		}//end-catch

		try
		{
			syncQueueMessage.writeUTF(listenerName);
			// The number is written before it is increased, so the stored value is the one
			// readListenerState sees as latest.
			syncQueueMessage.writeInt(this.sequenceNumber++);
			try
			{
				syncQueueMessage.writeInt(state.getInt("State"));
				syncQueueMessage.write(state.getArrayOfByte("MQUID"));
				byte[] eUID = state.getFields("MQeUID").dump();
				syncQueueMessage.writeInt(eUID.length);
				syncQueueMessage.write(eUID);
				syncQueueMessage.writeUTF(state.getAscii("DestQMgr"));
				syncQueueMessage.writeUTF(state.getAscii("DestQ"));
				syncQueueMessage.writeUTF(state.getAscii("BridgeName"));
			}
			catch (Exception e)
			{
				// After a purge, a failure restores the old number and backs out the removal.
				// Without a purge, no transaction is open.
				if (purged)
				{
					this.sequenceNumber = previousSequenceNumber;
					mqConnection.backout();
				}//end-if
				MQeTrace.trace(this, (short) -12694, 264L);
				throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Listener state MQeFields object was invalid", "MQeMQAdapter");
			}//end-catch
		}
		catch (IOException e)
		{
			if (purged)
			{
				this.sequenceNumber = previousSequenceNumber;
				mqConnection.backout();
			}//end-if
			MQeTrace.trace(this, (short) -12695, 264L);
			throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Couldn't write fields to Listener State store message.", "MQeMQAdapter");
		}//end-catch

		((MQMD)syncQueueMessage).messageId = UNSET_ID_FIELD;
		((MQMD)syncQueueMessage).correlationId = MQeBridgeServices.setArrayToLength(listenerName.getBytes(), 24);
		try
		{
			// The third argument follows purged, which matches the commit below: the removal and
			// the new state are committed together. Without a purge, the put stands on its own.
			mqConnection.putMessage(syncQueueMessage, MQeMQConnection.syncQueue, purged, null);
			if (purged)
				mqConnection.commit();
		}
		catch (Exception e)
		{
			if (purged)
			{
				this.sequenceNumber = previousSequenceNumber;
				mqConnection.backout();
			}//end-if
			MQeTrace.trace(this, (short) -12696, 264L);
			if (e instanceof MQeException)
				throw (MQeException)e;
			throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error, "Couldn't put Listener State store message.", "MQeMQAdapter");
		}//end-catch
		MQeTrace.trace(this, (short) -12696, 264L);
	}//fend-writeListenerState

	/**
	 * A missing flag, or one that cannot be read as a boolean, counts as not resent.
	 */
	public static final boolean isAResend(MQeMsgObject msg)
	{
		boolean isAResend=false;
		try 
		{
			//if we are a resend get the field else its not one   
			if(msg.contains("\u00b9"))
				isAResend=msg.getBoolean("\u00b9");
		} //as not all non bridge messages have this flag, ignore the exception if it is thrown
		catch (Exception e) {}
		
		return isAResend;
	}//fend-isAResend
	
	private synchronized void ensureValidMQConnection() throws MQeException
	{
		MQeTrace.trace(this, (short) -12697, 260L);
		
		if (isAListenerStateStore)
  	{
    	throw new MQeException (MQeBridgeServices.Except_Bridge_Internal_Error,"Can't ensureValidMQConnection() with Listener State Adapter", "MQeMQAdapter");
  	}//end-if
		
		if (ccon == null)
  	{
    	throw new MQeException (MQeBridgeServices.Except_Bridge_Internal_Error,"Client Connection reference was null", "MQeMQAdapter");
  	}//end-if				
		
		if (mqConnection ==null)
		{
		// Connections taken here are pooled, so close with null fields returns them.
		mqConnection = ccon.getConnection(this);
		connectionOriginatedFromPool = true;	//mqConnection object has originated from the pool, so close() will relinquish it
		  try 
		  {
		  	accessAdapterQueues();
		  	invokeBridgeQueueAuthenticator();//Throws exception if we cant authenticate correctly
		  }//end-try
		  catch (MQeException e) 
		  { //If accessAdapterQueues() fails then mqConnection = null
		  	//on an authentication failure the connection is returned here
  			MQeTrace.trace(this, (short) -12698, 2L, new Integer(e.code()));
			  // An authentication failure still holds the connection, so it is returned here.
			  // accessAdapterQueues already returns the connection on its own failures and sets
			  // mqConnection to null.
			  if (e.code() == 500)
			  {
			  	ccon.returnConnection(mqConnection, this);
			  	mqConnection = null;
			  }//end-if
			  	// An exception is only rethrown when no connection is held.
			  	if (mqConnection == null)
			  	{
    			MQeTrace.trace(this, (short) -12699, 264L);
			    throw e;
			  	}//end-if		  	
		  }//end-catch
		}//fend-if mqConnection==null
		
    //get the status of the connection before using it
		if (!mqConnection.isAlive())
		{
			MQeTrace.trace(this, (short) -25600, 2097152L, null);
			mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
			ccon.returnConnection(mqConnection, this);
			mqConnection = ccon.getConnection(this);
		
			connectionOriginatedFromPool = true;
			try 
			{
		  	accessAdapterQueues();
			}//end-try
			catch (MQeException e) 
			{
		  	MQeTrace.trace(this, (short) -25601, 2L, new Integer(e.code()));
			  if (mqConnection == null)
			  {
			  	//there is no valid connection yet
			  	MQeTrace.trace(this, (short) -25602, 264L);
			    throw e;
			  }//end-if			
			}//end-catch
			
			if (!mqConnection.isAlive())
			{
				//the connection didn't work
				mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
				ccon.returnConnection(mqConnection, this);
				mqConnection = null;
        throw new MQeException(MQeBridgeServices.Except_Lost_MQ_Connection, "Couldn't acquire a valid connection to MQ", "MQeMQAdapter");
			}//end-if
		}//end-if
		else{
			MQeTrace.trace(this, (short) -25603, 2097152L, null);
		}//end-if
 		MQeTrace.trace(this, (short) -25604, 264L);
	}//fend-ensureValidConnection


	private synchronized void accessAdapterQueues() throws MQeException
	{
		MQeTrace.trace(this, (short) -25605, 260L);
    try 
    {
    	// The destination queue is opened first. If that fails, the sync queue is never opened,
    	// and the connection goes back to the pool.
    	mqConnection.accessQueue(MQeMQConnection.destQueue, ourDestQueue, ourDestQueueManager);
    }//end-try
    catch (MQeException e) 
    {
      MQeTrace.trace(this, (short) -25606, 2L, ourDestQueue);
    	//If we cant access the queue then relinquish the connection
    	ccon.returnConnection(mqConnection, this);
    	mqConnection = null;
    	throw e;
    }//end-catch
    
    //access the sync queue associated with this registry entry
    MQeClientConnectionRegistryEntry _registryEntry = (MQeClientConnectionRegistryEntry)ccon.getRegistryEntry();
    MQeMQQName syncQName = _registryEntry.getSyncQName();
    
    try 
    {
    		mqConnection.accessQueue(MQeMQConnection.syncQueue, syncQName, null);
    }//end-try
    catch (MQeException e) 
    {
    	MQeTrace.trace(this, (short) -25607, 2L, syncQName);
    	int code = e.code();
		// The state set on the connection depends on the failure code, so the pool receives the
		// connection in that state.
		if (code == MQeBridgeServices.Except_Generic_MQ_Error)
			mqConnection.setState(MQeMQConnection.CONNECTION_BAD);
		else
			if (code == MQeBridgeServices.Except_MQ_QMgr_Unavailable)
				mqConnection.setState(MQeMQConnection.CONNECTION_ALL_BAD);
			else				
    		mqConnection.setState(MQeMQConnection.CONNECTION_UNKNOWN);
      ccon.returnConnection(mqConnection, this);
    	mqConnection = null;
    	throw e;
    }//end-catch
		MQeTrace.trace(this, (short) -25608, 264L);
	}//fend-accessAdapterQueues

	
  /**
   * An adapter is only equal to itself.
   * @see MQeAdapter
   */

  public boolean equals (Object adapter)
  {
    boolean theyAreSame = false; // false by default

    // Only the same instance is equal. Two adapters with identical settings are still different.
    if ((adapter instanceof MQeMQAdapter) && (adapter == this))
      theyAreSame = true;

    return theyAreSame; 
  }//fend-equals


	/**
	 * relinquish connection to the pool
	 */
	private synchronized void relinquishConnection()
	{	
		if (mqConnection != null)
		{
			MQeTrace.trace(this, (short) -25609, 260L);	
			ccon.returnConnection(mqConnection, this);
			mqConnection = null;
  		MQeTrace.trace(this, (short) -25610, 264L);	
		}//end-if			
	}//fend-relinquishConnection


	/**
	 * Invokes the authenticator class on the bridgequeue that this adapter is connected to.
	 * Throws exceptions if it finds that the authentication attempt has failed.
	 *
	 */
	private void invokeBridgeQueueAuthenticator() throws MQeException
	{
		MQeTrace.trace(this, (short) -25611, 260L);	
		
		if (owningMQeQueue == null){
  		MQeTrace.trace(this, (short) -25612, 264L);			
			throw new MQeException(MQeBridgeServices.Except_Bridge_Internal_Error,"Can't invokeBridgeQueueAuthenticator() as no Bridge Queue is associated with this adapter", "MQeMQAdapter");
		}//end-if	
		
		try 
		{
			MQeAttribute qa = owningMQeQueue.getQueueAttribute();
			if (qa!=null){
			MQeAuthenticator auth = qa.getAuthenticator();
			if(auth!=null){
				// When nothing is authenticated yet, the master, slave and slave response steps
				// run in sequence, each passing its bytes to the next.
				if (auth.authenticatedID()==null){
					//not yet authenticated: run master, slave and slave response without parameters
					MQeTrace.trace(this, (short) -25613, 2L);	
					byte[] buff = auth.activateMaster(null,null);
					buff = auth.activateSlave(null, null, buff);
				  auth.slaveResponse(null,null, buff);
				}//end-if				
				if (auth.authenticatedID()==null)
				  throw new MQeException(500, "Not authenticated"); //NO AUTHENTICATION HAS TAKEN PLACE! 
			}//end-if
		}//end-if
			
		}//end-try
		catch (Exception ex) 
		{
			MQeTrace.trace(this, (short) -25614, 264L, ex.getClass().getName());
			ex.printStackTrace();
			// Every failure here, including "Not authenticated", becomes code 500.
			// ensureValidMQConnection relies on that code to return the connection.
			throw new MQeException(500, "Authentication failed", "MQeMQAdapter");
		}//end-catch
		
		
		MQeTrace.trace(this, (short) -25615, 264L);	
	}


	/**
	 * Returns the connection to the pool if it is not in state 0, or if it has been unused
	 * for at least maxIdleMinutes (then it is set to state 3) or idleTimeBeforeReturnToPool minutes.
	 */
	public synchronized void relinquishConnection(int maxIdleMinutes)
	{	
		if (mqConnection != null)
		{
	  	MQeTrace.trace(this, (short) -25616, 260L);	
			boolean relinquish = false;
			// A connection not in state 0 always goes back to the pool.
			if (!(mqConnection.getState() == MQeMQConnection.CONNECTION_GOOD))
			{
				relinquish = true;
			}
			else
			{
				long lastUsedSeconds = mqConnection.getLastUsedTime();
				// The value is compared with minutes times 60, so it is treated as seconds. For
				// example, maxIdleMinutes 10 returns the connection after 600 seconds, and it is
				// marked with state 3. The default idle time of 5 minutes gives 300 seconds, and
				// reaching that returns the connection without a state change.
				if (lastUsedSeconds >= (maxIdleMinutes*60))
				{
					mqConnection.setState(MQeMQConnection.CONNECTION_TIMEOUT);
					relinquish = true;
				}
				else
					if (lastUsedSeconds >= (idleTimeBeforeReturnToPool*60))
					{
						relinquish = true;
					}//end-idleTimeBeforeReturnToPool*60
			}//end-get connection state
			
			if (relinquish)
			{
				ccon.returnConnection(mqConnection, this);
				mqConnection = null;
			}//end-if

  		MQeTrace.trace(this, (short) -25617, 264L);	
	  }//end-if			
	}//end-relinquishConnection

}//eof - MQeMQAdapter
