package com.ibm.mqe;

import java.net.ConnectException;
import java.util.Enumeration;

/**
 * The <CODE>MQeTransporter</CODE> class represents a persistent connection from one queue manager to
 * another. It provides a connection point to queue messages so that they can be sent to a 
 * remote queue using an optimised transport mechanism.
 *
 * <P>Each active instance of a transporter retains a <CODE>MQeChannel</CODE> instance to communicate
 * with the remote transporter. 
 * 
 * <p>Reserved fields
 * <ul>
 * <li>protected short <B>Req_GetQueueState</B> 1
 * <li>protected short <B>Req_Get</B> 2
 * <li>protected short <B>Req_Put</B> 3
 * <li>protected short <B>Req_Browse</B> 4
 * <li>protected short <B>Req_Delete</B> 5
 * <li>protected short <B>Req_Unlock</B> 6
 * <li>protected short <B>Req_ConfirmGet</B> 7
 * <li>protected short <B>Req_ConfirmPut</B> 8
 * <li>protected short <B>Req_PutQMgr</B> 9:   Put a message on a queue on a queue manager on my behalf
 * <li>protected short <B>Req_ConfirmPutQMgr</B> 10: Confirm a put to a queue on a queue manager I put it on your behalf
 * <li>protected short <B>Req_GetPendingMsg</B> 11:  Get me a message pending on a queue
 * <li>protected short <B>Req_Undo</B> 12
 * <li>protected short <B>Req_Confirm</B> 13
 * </ul>
 *
 * @see MQeRemoteQueue
 *
 *@see MQeChannel
 */
public class MQeTransporter extends MQe implements MQeChannelCommandInterface
{
	/**
	 * MQeTransporter version as an array of short
	 */
	public static short[] version = { 1, 2, 3 };

	

	/**
	 * MQeTransporter PID <b>0xa0</b>
	 *
	 * To remember this remote queue agent for persistent connections.
	 *
	 */
	public final static String MQe_Trn_PID = "\u00a0";

	/**
	 * MQeTransporter Xor <b>0xa1</b>
	 *
	 */
	public final static String MQe_Trn_Xor = "\u00a1";

	/**
	 * MQeTransporter Persist <b>0xa2</b>
	 *
	 */
	public final static String MQe_Trn_Persist ="\u00a2";

	/**
	 * MQeTransporter MessageArray [] <b>0xa3</b>
	 * 
	 */
	public final static String MQe_Trn_MsgArray = "\u00a3";

	/**
	 * MQeTransporter Message <b>0xa4</b>
	 * 
	 */
	public final static String  MQe_Trn_Msg = "\u00a4";

	/**
	 * MQeTransporter DestQMgr <b>0xa5</b>
	 *
	 */
	public final static String MQe_Trn_DestQMgr = "\u00a5";

	/**
	 * MQeTransporter DestQ<b>0xa6</b>
	 *
	 */
	public final static String MQe_Trn_DestQ = "\u00a6";

	/**
	 * MQeTransporter Function<b>0xa7</b>
	 * 
	 */
	public final static String MQe_Trn_Function = "\u00a7";

	/**
	 * MQeTransporter MessageReply<b>0xa8</b>
	 * 
	 * used for reply messages
	 */
	public final static String MQe_Trn_MsgReply = "\u00a8";

	/**
	 * MQeTransporter Error<b>0xa9</b>
	 *
	 */
	public final static String MQe_Trn_Error = "\u00a9";

	/**
	 * MQeTransporter ErrorCode<b>0xaa</b>
	 *
	 */
	public final static String MQe_Trn_ErrorCode = "\u00aa";
	
	/**
	 * MQeTransporter RequestorQMgr<b>0xab</b>
	 *
	 */
	public final static String MQe_Trn_ReqQMgr = "\u00ab";

	/**
	 * MQeTransporter RequestorQ<b>0xac</b>
	 *
	 */
	public final static String MQe_Trn_ReqQ = "\u00ac";

	/**
	 * MQeTransporter Modifier<b>0xad</b>
	 *
	 */
	public final static String MQe_Trn_Modifier = "\u00ad";

	/**
	 * MQeTransporter JustUID boolean<b>0xae</b>
	 *
	 */
	public final static String MQe_Trn_JustUID = "\u00ae";

	/**
	 * MQeTransporter ConfirmID <b>0xaf</b>
	 *
	 */
	public final static String MQe_Trn_ConfirmID = "\u00af";

	// Function types:
	//
	/** internal request.    */
	protected final short Req_GetQueueState = 1;
	/** internal request.    */
	protected final short Req_Get = 2;
	/** internal request.    */
	protected final short Req_Put = 3;
	/** internal request.    */
	protected final short Req_Browse = 4;
	/** internal request.    */
	protected final short Req_Delete = 5;
	/** internal request.    */
	protected final short Req_Unlock = 6;
	/** internal request.    */
	protected final short Req_ConfirmGet = 7;
	/** internal request.    */
	protected final short Req_ConfirmPut = 8;
	/** internal request.    */
	protected final short Req_PutQMgr = 9;         // Put a message on a queue on a queue manager on my behalf
	/** internal request.    */
	protected final short Req_ConfirmPutQMgr = 10; // Confirm a put to a queue on a queue manager I put it on your behalf
	/** internal request.    */
	protected final short Req_GetPendingMsg = 11;  // Get me a message pending on a queue
	/** internal request.    */
	protected final short Req_Undo = 12;
	/** internal request.    */
	protected final short Req_Confirm = 13;

	protected boolean slave = false;  // set once this instance has processed a command as the slave side

	// true until the first request has been exchanged
	//
	protected boolean initial = true;

	protected boolean persist = true;       // left as default to persist the agent
	protected boolean xorData = true;

	// Master slave fields
	//
	protected String originQMgr = "";
	protected String destQMgr = "";    // MQeQueueName to associate
	protected String destQ = "";

	protected MQeChannel channel;
	protected MQeFields sendFields = new MQeFields();
	protected MQeFields recvFields = new MQeFields();
	protected MQeQueue queue;          // caching to advantage

	protected MQeQueueManager queueManager;    // who we are representing server or owning locally

	// identifier of the persistent command agent on the channel
	private String cmdPID = type();



    private final boolean _isExceptionWorthRetrying(Exception ex) {
      boolean shouldTryAgain = false;

      if(ex instanceof ConnectException)
        shouldTryAgain = true;
      else if(ex instanceof MQeException) {

        switch(((MQeException)ex).code()) {
          case 12:
          case 20:
          case 24:
            shouldTryAgain = true;
            break;
        }  // End switch
      }  /// end if

      return shouldTryAgain;

    }   // end _isExceptionWorth Retrying()



	/**
	 * Activates this transporter from the initial data sent by the master.
	 */
	synchronized public void activate(MQeChannel channel, byte[] inBuf) throws Exception {       // must set up this whole agent on having restored it!

		this.channel = channel;

		recvFields.restore(inBuf);

		// the master asserts the xor value into the fields
		xorData = recvFields.getBoolean(MQe_Trn_Xor);

		sendFields.setXor(xorData);
		recvFields.setXor(xorData);

		trace(50, new String[] {"Activate", cmdPID});

		//
		// restore the relevant MQeTransporter details (i.e. destQMgr and destQ)
		//
		destQMgr = recvFields.getAscii(MQe_Trn_DestQMgr);
		destQ = recvFields.getAscii(MQe_Trn_DestQ);

		queueManager = MQeQueueManager.getReference(null);
		if (queueManager == null)
			throw new MQeException(40, "Queue Manager name");

		//
		// Now check for persistence in the MQeTransporter...
		//
		persist = recvFields.getBoolean(MQe_Trn_Persist); // if persist then the cmdPID from above else none 

		if (persist && this.channel != null) {
			String oldPID = cmdPID;  // remember old pids - could get back the same at times
			cmdPID = this.channel.persistentPut(this);

			trace(51, new String[] {oldPID, cmdPID});
		} else
			cmdPID = null;    // upon non-persistence zero the value...
			
		return;
	}

	/**
	 * @exclude
	 */
	synchronized protected void activateMaster(boolean persistAgent, boolean xor) throws Exception {
		// set up agent parameters into both queues and prepare for this data to be sent as the
		// first stream to the Slave side

		persist = persistAgent;
		xorData = xor;

		if( channel == null 
						|| channel.id().equals("LocalChannel"))
				xorData = false;		// no xor for local execution

		sendFields.setXor(xorData);
		recvFields.setXor(xorData);

		sendFields.putBoolean(MQe_Trn_Xor, xorData);
		sendFields.putBoolean(MQe_Trn_Persist, persistAgent);

		sendFields.putAscii(MQe_Trn_DestQMgr, destQMgr);
		sendFields.putAscii(MQe_Trn_DestQ, destQ);

		// if channel is null then we're as the client
		if (channel == null)
			activate(channel, sendFields.dump());
	}

	/**
	 * browseMessages is an override of {@link MQeQueue#browseMessages}. 
	 * It browses the attributes of messages currently on the remote queue.
	 * 
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>4</b><i>Req_Browse</i>
	 * <li><b>a3</b><i>MQe_Trn_MsgArray</i>
	 * </ul>
	 */
	synchronized public MQeFields[] browseMessages(MQeFields aRetrieveFields, long aLockId, boolean justUID) throws Exception {

		sendFields.putFields(MQe_Trn_Msg, aRetrieveFields);                   
		sendFields.putLong(MQe_Trn_ConfirmID,aLockId); 
		sendFields.putBoolean(MQe_Trn_JustUID, justUID);

		remoteExecute(Req_Browse);   
                                   
		MQeFields[] foundFields = recvFields.getFieldsArray(MQe_Trn_MsgArray);
               
		// pass the returned lock id back with the first entry
		if (aLockId != 0 && foundFields.length >0 ) {
			foundFields[0].putLong("\u00b8", recvFields.getLong("\u00b8"));
		} 
		
		return foundFields;      
	}

	/**
	 *  Override to close the queue. This method can also optionally close the underlying session.
	 * Always perform this operation when you use the queue, otherwise there exists a session timeout. 
	 * 
	 */
	synchronized public void close()
	{ 
		// NB: because the Channel KEEPS a reference to us we must be able to close cleanly this
		// request after request, the stub will restore us again if need be!
		// we need to clear most of the internal field state so that the instance can be reused
		//
		trace(50, new String[] {"Close", cmdPID});
		// close the persistence in the command
		if (persist && this.channel != null) {
			try {	// ignoring all errors
				if (!cmdPID.equals(type()))  {
					channel.command(cmdPID, null);   // ask the command to close it for us
				}
			}
			catch (Exception ignore) {}  // IGNORE all sub errors


		}

		channel = null;
		sendFields = new MQeFields();
		recvFields = new MQeFields();
		cmdPID = null;

		initial = false;  // if we are closing then this stub was used...
		persist = false;

		queue = null;
	}	  // end close());

	/**
	 * Frees the slave side resources so that the remote agent can be forgotten.
	 * @exclude
	 */
	synchronized protected void closeRequest() throws Exception {
			if (slave == false)
				throw new MQeException(2, "Not supported");
			else if (cmdPID != null &&  channel != null )
				channel.persistentRemove(cmdPID);   // truly forget me

		trace(50, new String[] {"Close", cmdPID});
		channel = null;
		cmdPID = null;
		initial= true;           // this is now the start condition
		queue = null;


	}	

	/**
	 * @exclude
	 */
	synchronized public void confirm(long aLockId) throws Exception {

		sendFields.putLong(MQe_Trn_ConfirmID, aLockId); 
		remoteExecute(Req_Confirm);
					
	}	 

	/**
	 * confirmGet is a override of {@link MQeQueue#confirmGetMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>7</b><i>Req_ConfirmGet</i>
	 * </ul>
	 */
	synchronized public void confirmGetMessage(MQeFields aDeleteFields) throws Exception {

		sendFields.putFields(MQe_Trn_Msg, aDeleteFields);                   
		remoteExecute(Req_ConfirmGet);
			
	}	 

	/**
	 * confirmPut is a override of {@link MQeQueue#confirmPutMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>8</b><i>Req_ConfirmPut</i>
	 * </ul>
	 */
	synchronized public void confirmPutMessage(MQeFields msgFields) throws Exception {

		sendFields.putFields(MQe_Trn_Msg, msgFields);                   
		remoteExecute(Req_ConfirmPut);

	}

	synchronized public void confirmPutMessage(String remoteQManager, String remoteQueue, MQeFields msgFields) throws Exception
	{
		sendFields.putAscii(MQe_Trn_ReqQMgr, remoteQManager);
		sendFields.putAscii(MQe_Trn_ReqQ, remoteQueue);
		sendFields.putFields(MQe_Trn_Msg, msgFields);                   
		remoteExecute(Req_ConfirmPutQMgr);
	} 


	/**
	 * @exclude
	 */
	protected void confirmPutQMgrRequest(MQeFields msgFields) throws Exception
	{
		trace(52, new String[] {"Confirm Put", destQ});
		// unbundle the queue Manager name:
		String remQMgr = recvFields.getAscii(MQe_Trn_ReqQMgr);                               
		String remQ = recvFields.getAscii(MQe_Trn_ReqQ);
		queueManager.confirmPutMessage(remQMgr, remQ, msgFields);

	}

	/**
	 * deleteMessage is a override of {@link MQeQueue#deleteMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>5</b><i>Req_Delete</i>
	 * </ul>
	 */
	synchronized public void deleteMessage(MQeFields aDeleteFields) throws Exception {

		sendFields.putFields(MQe_Trn_Msg, aDeleteFields);
		remoteExecute(Req_Delete);  
			
	}	 

	/**
	 * @exclude
	 */
	synchronized protected void executeRequest(short aRequired) throws Exception {

		queue = getQueue();

		if ( !_assertIncomingChannelSecurity(aRequired ) ) {
			throw new MQeException(20, "Attribute mismatch");
		}    // end if
		

		if (queue != null) queue.updateUseCount(true);

		try {	_executeRequest(aRequired); }

		finally {
			if(queue != null) queue.updateUseCount(false);
		}

	}	 // end executeRequest()


    synchronized protected boolean _assertIncomingChannelSecurity(final short aRequired) throws Exception {

		boolean secureEnough = true;		// assume alright in most cases

		if(aRequired != Req_GetQueueState && queue != null && channel != null) {

			MQeAttribute qAttr =
				queue.getQueueAttribute();

			if(qAttr != null ) {	// it is only if we have an Attribute on the queue defined that the checks are made

				MQeAttribute channelAttr = channel.getAttribute();
				if(!qAttr.equals(channelAttr)) {    // if authentication required then the channel authentication must also be valid
					secureEnough = false;
				}
				else if(qAttr.getAuthenticator()!= null && (channelAttr == null || channelAttr.authenticatedID() == null))
					secureEnough = false;
			}
		}

		return secureEnough;

    }		// end _assertIncomingChannelSecurity()


	/**
	 * @exclude
	 */
	protected void finalize()
	{
		try {
			if (slave)
				closeRequest();   // clear up relevant agent state
			else
				close();
		} catch (Exception ignore) {} 
		super.finalize();
	}

	/**
	 * @exclude
	 */
	public MQeChannel getChannel() { return channel; }

	/**
	 * Retrieves a message object from the queue.
	 * <P>This method is an override of {@link MQeQueue#getMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>2</b><i>Req_Get</i>
	 * </ul>
	 */
	synchronized public MQeMsgObject getMessage(MQeFields aGetFields, long aLockId) throws Exception {

		sendFields.putLong(MQe_Trn_ConfirmID,aLockId); 	

		sendFields.putFields(MQe_Trn_Msg, aGetFields);                   
		remoteExecute(Req_Get);
		//
		return (MQeMsgObject ) recvFields.getFields(MQe_Trn_Msg); 
					
	}	 // end getMessage()

	synchronized public MQeMsgObject getPendingMessage(MQeFields aGetFields, long aLockId) throws Exception {

		sendFields.putLong(MQe_Trn_ConfirmID,aLockId);    

		sendFields.putFields(MQe_Trn_Msg, aGetFields);                   
		sendFields.putAscii(MQe_Trn_ReqQMgr, originQMgr);

		remoteExecute(Req_GetPendingMsg);

		return (MQeMsgObject ) recvFields.getFields(MQe_Trn_Msg); 

	}	 // end getPendingMessage()

	/**
	 * @exclude
	 */
	protected MQeMsgObject getPendingMessageRequest(MQeFields getFields) throws Exception {

	 // unbundle the requesting qmgr:
		String orQMgr = recvFields.getAscii(MQe_Trn_ReqQMgr);

		trace(53, orQMgr);
		// unbundle the lock id
		long lId = recvFields.getLong(MQe_Trn_ConfirmID);
		return queueManager.getPendingMessage(orQMgr, getFields, lId);                               

	}	 // end getPendingMessage()


	/**
	 * @exclude
	 */
	synchronized protected MQeFields getQueueState() throws Exception {
                               
		remoteExecute(Req_GetQueueState);
		return recvFields.getFields(MQe_Trn_Msg);
	}


	/**
		 * processCommand is a call to invoke MQeTransporter's master/slave technology.
		 * 
		 *
		*/
	synchronized public byte[] processCommand(byte[] inBuf) throws Exception {
		slave = true;

		byte[] retBuf;
				
				//throw away the original contents of sendFields: 
				sendFields.restore(null);
						
				if ( initial )	   {
					initial = false;
					if (cmdPID != null)		{
						sendFields.putAscii(MQe_Trn_PID,cmdPID);         
					}

					trace(50, new String[] {"", cmdPID});
				}

				try {

					// an empty request closes the slave
					if (inBuf != null && inBuf.length != 0 ) {
						recvFields.restore(inBuf, xorData);
						executeRequest(recvFields.getShort(MQe_Trn_Function)); 
					}
					else
						closeRequest();

				}
				catch (Exception e) {
                    if(debugExcept && !(e  instanceof MQeException) )
						e.printStackTrace();
					if( e instanceof MQeException ) {
						sendFields.putAscii(MQe_Trn_Error, e.getMessage());

						sendFields.putInt(MQe_Trn_ErrorCode, ((MQeException) e).code(true));
					}
					else
						sendFields.putAscii(MQe_Trn_Error, e.toString());
				}

				retBuf = sendFields.dump(true);           
                                                                                   
					return retBuf;
	}	// end processCommand()

	/**
	 * put is an override of {@link MQeQueue#putMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>3</b><i>Req_Put</i>
	 * </ul>
	 */
	synchronized public MQeMsgObject putMessage(MQeMsgObject msgObject, long aLockId) throws Exception {

			sendFields.putLong(MQe_Trn_ConfirmID,aLockId); 

			sendFields.putFields(MQe_Trn_Msg, msgObject);                   
			remoteExecute(Req_Put);
			if ( recvFields.contains( MQe_Trn_MsgReply ) )
						return (MQeMsgObject )recvFields.getFields(MQe_Trn_MsgReply);
			else return null;
	}

	/** Put a message for this queue manager on a queue for another one
	 *  Use the same invocation interface as putMessage but then add fields for the queue to be put to
	 * 
	 */
	synchronized public MQeMsgObject putMessage(String remoteQManager, String remoteQueue, MQeMsgObject msgObject, long aLockId) throws Exception
	{															   
		sendFields.putLong(MQe_Trn_ConfirmID,aLockId); 
		sendFields.putFields(MQe_Trn_Msg, msgObject);                   
		sendFields.putAscii(MQe_Trn_ReqQMgr, remoteQManager);
		sendFields.putAscii(MQe_Trn_ReqQ, remoteQueue);
		remoteExecute(Req_PutQMgr);
		if ( recvFields.contains( MQe_Trn_MsgReply ) )
				return (MQeMsgObject )recvFields.getFields(MQe_Trn_MsgReply);
		else return null;
	}

	/**
	 * putMessageQMgrRequest is a call to put a message for this queue manager on a queue for another one
	 * 
	 *
	 */
	protected void putMessageQMgrRequest(MQeMsgObject msgObject) throws Exception
	{							

		trace(52, new String[] {"Put", destQ});

		// unbundle the target qmgr and queue:
		String reqQMgr = recvFields.getAscii(MQe_Trn_ReqQMgr);                               
		String reqQ = recvFields.getAscii(MQe_Trn_ReqQ);                               
		// get the lockid
		long lId = recvFields.getLong(MQe_Trn_ConfirmID);

		MQeMsgObject unWrappedMessage = msgObject.unwrapMsgObject(null);
		queueManager.internalPutMessage(reqQMgr, reqQ, unWrappedMessage, null, lId);                               

	}	 // end putMessageQMgrRequest()

	/**
	 * @exclude
	 */
	 // execute on a slave to a master
	synchronized protected void remoteExecute(short signature) throws Exception {
		if (slave)  throw new MQeException(2, "Not supported");

		sendFields.putShort(MQe_Trn_Function, signature);

		String errMsg ="";

		if ( initial || persist == false ) {   // either brand new stub or agent was flushed by close()
			initial = false;

			activateMaster(persist, xorData);
		}

		// no channel: execute the command locally
		if (channel == null) {
			recvFields.restore(processCommand(sendFields.dump()), xorData);
			slave = false;
		}
		else
			channel.command(cmdPID, sendFields, recvFields, xorData);

		sendFields.restore(null);    // reset the transmit in case out of the storage area

		if (recvFields.contains(MQe_Trn_PID)) {  // if we are the first time ever contactor
			cmdPID = recvFields.getAscii(MQe_Trn_PID);
			
			trace(50, new String[] {"", cmdPID});
		}

		if (recvFields.contains(MQe_Trn_Error) ) {
			errMsg = recvFields.getAscii(MQe_Trn_Error);

			if( recvFields.contains(MQe_Trn_ErrorCode)) {
			//
			// rebuild a local exception using the code from the remote side
				throw new MQeException( recvFields.getInt(MQe_Trn_ErrorCode), errMsg);
			}
			else  {
				throw new Exception(errMsg);
			}
		}    // end if

	}

	/**
	 * Sets the channel, origin and destination details.
	 * @param channel The channel used for messaging.
	 * @param originQMgr The name of the outbound queue manager
	 * @param destQMgr The name of the target queue manager
	 * @param destQueue The name of the target queue
	 * 
	 */
	synchronized public void setDestination(
					MQeChannel channel, 
					String  originQMgr, 
					String destQMgr, 
					String destQueue) throws Exception {
		//
		if (slave && !initial)  throw new MQeException(2, "Not supported");
			
		this.channel=channel;
		this.originQMgr = originQMgr; 
		this.destQMgr = destQMgr;
		this.destQ = destQueue;



		return;
	}

	/**
	 * @exclude
	 */
	synchronized public void undo(long aLockId) throws Exception {

		sendFields.putLong(MQe_Trn_ConfirmID, aLockId); 
		remoteExecute(Req_Undo);
					
	}	 

	/**
	 * unlockMessage is a override of {@link MQeQueue#unlockMessage}.
	 *
	 * <p>
	 * Reserved fields used:
	 * <ul>
	 * <li><b>6</b><i>Req_Unlock</i>
	 * </ul>
	 */
	synchronized public void unlockMessage(MQeFields aDeleteFields) throws Exception {

		sendFields.putFields(MQe_Trn_Msg, aDeleteFields);                   
		remoteExecute(Req_Unlock);   
			
	}	 

	/**
	 * @exclude
	 */
	protected Enumeration browseMessagesRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception {
                                                                                                      
		trace(52, new String[] {"Browse", destQ});

		long lId = recvFields.getLong(MQe_Trn_ConfirmID);

		boolean justUIDOnly = recvFields.getBoolean(MQe_Trn_JustUID);

		if ( qManagerQueue == null )
                throw new MQeException(2, "Not supported");
		return qManagerQueue.browseMessages(findFields, null, lId, justUIDOnly);

	}	 // end browseMessagesRequest())

	/**
	 * @exclude
	 */
	protected void confirmGetMessageRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception
	{
		trace(52, new String[] {"Confirm Get", destQ});
		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		qManagerQueue.confirmGetMessage(findFields);  
	}

	/**
	 * @exclude
	 */
	protected void confirmPutMessageRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception
	{
		trace(52, new String[] {"Confirm Put", destQ});
		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		if (qManagerQueue instanceof MQeStoreAndForwardQueue)
			((MQeStoreAndForwardQueue)qManagerQueue).confirmPutMessage(destQMgr, destQ, findFields);
		else
		qManagerQueue.confirmPutMessage(findFields);

	}	


	/**
	 * @exclude
	 */
   public void confirmRequest(MQeQueue qManagerQueue
     )	throws Exception		// confirms the contents of an open transaction
   {
		long txId = recvFields.getLong(MQe_Trn_ConfirmID);
		qManagerQueue.confirm(txId);
    }	// confirmRequest()


	/**
	 * @exclude
	 */
	protected void deleteMessageRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception {
		trace(52, new String[] {"Delete", destQ});
		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		qManagerQueue.deleteMessage(findFields);
	      
	}	// end deleteMessageRequest()

	/**
	 * @exclude
	 */
	protected MQeMsgObject getMessageRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception
	{
		trace(52, new String[] {"Get", destQ});

		long lId = recvFields.getLong(MQe_Trn_ConfirmID);   

		if ( qManagerQueue == null )
    		throw new MQeException(2, "Not supported");
                                                                             
		return qManagerQueue.getMessage(findFields, null, lId);  // get lock ID from the field and use it all in operations
	}

	/**
	 * Retrieves the MQeQueue reference.
	 * @return MQeQueue instance.
	 */
	protected final MQeQueue getQueue()  throws Exception {

    // drop the cached queue once it is no longer active
    if(queue != null && queue.state() == 0 ) 
        queue = null;

	if (destQ != null && queue == null ) {
        queue = queueManager.getQueue(destQMgr, destQ, false);
		}
		return queue;       
	}

	/**
	 * @exclude
	 */
	protected MQeFields getQueueStateRequest(MQeQueue qManagerQueue) throws Exception
	{
		trace(52, new String[] {"Queue Attribute", destQ});

		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		MQeFields qMsf = new MQeFields();

		qMsf.putUnicode("QD", qManagerQueue.getDescription());
		qMsf.putLong("QE", qManagerQueue.getExpiryInterval());
		qMsf.putInt("QMS", qManagerQueue.getMaxMessageSize());
		qMsf.putInt("QMQS", qManagerQueue.getMaxQueueSize());
		qMsf.putByte("QM", qManagerQueue.getAccessMode());
		qMsf.putByte("QP", qManagerQueue.getDefaultPriority());

		if ( qManagerQueue.getQueueAttribute() != null )
            qMsf.putFields("QA", qManagerQueue.getQueueAttribute().query());
		//
		return qMsf;

	}

	/**
	 * @exclude
	 */
    protected void putMessageRequest(MQeMsgObject msgObject, MQeQueue qManagerQueue)
     throws Exception
	{
		trace(52, new String[] {"Put", destQ});

		long lId = recvFields.getLong(MQe_Trn_ConfirmID);

		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		if (qManagerQueue instanceof MQeStoreAndForwardQueue)
		((MQeStoreAndForwardQueue)qManagerQueue).putMessage(destQMgr, destQ, msgObject, null, lId);
		else
		qManagerQueue.putMessage(msgObject, null, lId);  // get lock ID from the field and use it all in operations

	}	// end putMessageRequest()


	/**
	 * @exclude
	 */
	public void undoRequest(MQeQueue qManagerQueue
     )	throws Exception		// undo the set of confirm
    {
		long txId = recvFields.getLong(MQe_Trn_ConfirmID);
		qManagerQueue.undo(txId);     
    }
	

	/**
	 * @exclude
	 */
	protected void unlockMessageRequest(MQeFields findFields, MQeQueue qManagerQueue) throws Exception
	{							
		trace(52, new String[] {"Unlock ", destQ});
		if ( qManagerQueue == null )
			throw new MQeException(2, "Not supported");

		qManagerQueue.unlockMessage(findFields);	// drop the lock
	      
	}	// end unlockMessage()     


	synchronized protected void _executeRequest(short aRequired)  throws Exception
	{
		MQeMsgObject returnedMsg= null;
		Enumeration leftOverMsgs= null; 

		
		try {
			switch (aRequired) {

			case Req_GetQueueState:
				sendFields.putFields(MQe_Trn_Msg, getQueueStateRequest(queue));
			break;

			case Req_Get:
				returnedMsg = getMessageRequest(recvFields.getFields(MQe_Trn_Msg), queue);

				sendFields.putFields(MQe_Trn_Msg,returnedMsg);
			break;

			case Req_Put:
				putMessageRequest((MQeMsgObject) recvFields.getFields(MQe_Trn_Msg), queue);
			break;

			case Req_Browse:
				String basicName = new StringBuffer(MQe_Trn_MsgArray).append(MQeFields.ArraySeparator).toString();
    
				leftOverMsgs = browseMessagesRequest(recvFields.getFields(MQe_Trn_Msg), queue);                
                                        
				int keyNumber = 0;
                                        
				while (leftOverMsgs.hasMoreElements()) {
					sendFields.putFields(new StringBuffer(String.valueOf(basicName)).append(keyNumber).toString(),(MQeFields) leftOverMsgs.nextElement());

					keyNumber += 1;
				}
                                        
				sendFields.putArrayLength( MQe_Trn_MsgArray, keyNumber );
                                        
				// return the lock id only when a lock was requested
				if ( recvFields.getLong(MQe_Trn_ConfirmID) != 0 )
				{
					sendFields.putLong("\u00b8", ((MQeEnumeration)leftOverMsgs).getLockId());
				}	// end if
			break;

			case Req_Delete:
				deleteMessageRequest(recvFields.getFields(MQe_Trn_Msg), queue);
			break;

			case Req_Unlock:
				unlockMessageRequest(recvFields.getFields(MQe_Trn_Msg), queue);
			break;

			case Req_ConfirmGet:
				confirmGetMessageRequest(recvFields.getFields(MQe_Trn_Msg), queue);
			break;

			case Req_ConfirmPut:
				confirmPutMessageRequest(recvFields.getFields(MQe_Trn_Msg), queue);
			break;

			case Req_Confirm:
				confirmRequest( queue );
			break;

			case Req_PutQMgr:
				// put a msg for this qmgr on behalf of the master
				putMessageQMgrRequest((MQeMsgObject) recvFields.getFields(MQe_Trn_Msg));
			break;
			case Req_ConfirmPutQMgr:
				confirmPutQMgrRequest(recvFields.getFields(MQe_Trn_Msg));
			break;
			case Req_GetPendingMsg:  
				returnedMsg = getPendingMessageRequest(recvFields.getFields(MQe_Trn_Msg));

				sendFields.putFields(MQe_Trn_Msg,returnedMsg); 
			break;

			case Req_Undo:
				undoRequest( queue );
			break;

			default:
			throw new MQeException(41, "Invalid request: " + aRequired);
			}        // end switch

		}

		catch(Exception e) {

            if(queue != null && _isExceptionWorthRetrying(e)) {

              try {
				queueManager._retryException(queue, e);
                executeRequest(recvFields.getShort(MQe_Trn_Function));     // retry the request
              }
              catch(Exception e_f) {

                if(_isExceptionWorthRetrying(e_f))
                  throw(new MQeException(600, e_f.toString() + " caught on " + queueManager.getName()));
                else
                  throw(e_f);
              }   // end catch
            }   // end if
            else
              throw(e);
          }  //  end catch
	}



} /* MQeTransporter */
