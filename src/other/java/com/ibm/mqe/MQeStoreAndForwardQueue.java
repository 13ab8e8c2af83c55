package com.ibm.mqe;

/**
 * The <CODE>MQeStoreAndForwardQueue</CODE> is a particular <CODE>MQeQueue</CODE> ROK implemented to 
 * access Queues using a message acceptor architecture to messages to remote queues on other queue managers. 
 * It is implemented as an <CODE>MQeRemoteQueue</CODE> being derived from 
 * <CODE>MQeQueue</CODE>, which can construct - on the fly - suitable <CODE>MQeMsgObject</CODE>s which can be 
 * used in a place of an <CODE>MQeMsgObject</CODE> in normal 
 * <CODE>MQeQueue</CODE> methods to send that message to a remote queue manager using an <CODE>MQeTransporter</CODE>
 * 
 * <P>
 * Whilst <CODE>MQeRemoteQueue</CODE>s are implemented as "on the fly" versions and therefore do not persist with
 * the queue manager or the administration structures, they can use the <CODE>MQeQueue.setQueueAttribute</CODE>
 *  method to set an <CODE>MQeMsgObject</CODE>. This can send the specified <CODE>MQeMsgObject</CODE> 
 * to all queues using the queue manager. This method can improve messaging performance.
 * 
 * <p>The use of the transporter options within the remote queue controls messages caching. 
 * Message caching is useful for resource constrained nodes. 
 */
public class MQeStoreAndForwardQueue 
extends MQeRemoteQueue
{
	/**
	 * MQeStoreAndForwardQueue version as an array of short
	 */
	public static short[] version = { 1, 2, 3 };

	/**
	 * Field names used to send: destination Queue. 
	 * @see Msg_DestQMgr
	 */
	public static final String Msg_DestQ = "\u00b0DQ";

	/**
	 * Field names used to send: destination Qmgr. 
	 * @see Msg_DestQ
	 */
	public static final String Msg_DestQMgr = "\u00b0DQM";

	/**
	 * Field names used to send: originator Qmgr. 
	 */
	public static final String Msg_OrigQMgr = "\u00b0OQM";

	/**
	 * Field names used to send: originator UID. 
	 */
	public static final String Msg_OrigUID = "\u00b0OUID";

	/**
	 * Field names used to send: originator time. 
	 */
	public static final String Msg_OrigTime = "\u00b0OT";

	//
	// Public Methods and Members:
	//
	/**
	 * Default constructor 
	 */
	public MQeStoreAndForwardQueue() {
		qMode = 1;
	} 

	/**
	 * MQeStoreAndForwardQueue does override{@link MQeQueue#confirmPutMessage}.
	 * Confirms a put on a remote queue locally.
	 *
	 * @param remoteQManager The name of the remote queue manager (not used).
	 * @param remoteQueue The name of the remote queue (not used).
	 * @param msgFields The fields the {@link MQeTransporter} uses to build a {@link MQeMsgObject}.
	 *
	 * @see MQeQueue#confirmPutMessage
	 *
	 */
	synchronized public void confirmPutMessage(String remoteQManager, String remoteQueue, MQeFields msgFields) throws Exception
	{
		super.confirmPutMessage(msgFields);
	}
	
	synchronized public MQeMsgObject getPendingMessage(String aRemoteQMgr, MQeFields aFields, long aLockId) throws Exception {
		checkActive();
		return firstComponent().getPendingMessage(aRemoteQMgr, aFields, aLockId);
	}

	/**
	 * Returns a Boolean flag to indicate that this instance is a StoreAndForward queue.
	 */
	public final boolean isStoreAndForwardQueue() {
		return true;
	}

	// only accepted when the message acceptor serves this queue's own queue manager
	synchronized public void putMessage(MQeMsgObject msgObject, MQeAttribute qAttribute, long lockId) throws Exception {
		MQeMessageAcceptor acceptor = messageAcceptor();

		if(acceptor != null && acceptor.hasQueueManager(qMgrName))
			super.putMessage(msgObject, qAttribute, lockId);
		else 
			throw new MQeException(2, "Not supported");
	}

	/**
	 * MQeStoreAndForwardQueue does override{@link MQeQueue#putMessage}.
	 * Puts a message on a remote queue.
	 *
	 * @param remoteQManager The name of the destination queue manager.
	 * @param remoteQueue The name of the destination queue.
	 * @param msgObject The message object to put to the given queue and queue manager.
	 * @param qAttribute The queue attribute to use with this message only.
	 * @param lockId The lockId for this put.
	 *
	 * @see MQeQueue#putMessage
	 *
	 */
	synchronized public void putMessage(String remoteQManager, String remoteQueue, MQeMsgObject msgObject, MQeAttribute qAttribute, long lockId) throws Exception {
		checkActive();
		MQeMessageAcceptor acceptor = messageAcceptor();

		if (acceptor != null && ! acceptor.hasQueueManager(remoteQManager) )
			throw new MQeException(-6, "Item " + remoteQManager + " Not found");
		else 
		{	//
			// Set the queue attribute into the msgObject, notably because it may well carry the authentication information
			//
			if (qAttribute != null)
				msgObject.setAttribute(qAttribute);
			//
			// Wrap this msgObject in another msgObject, because when the transporter describes the
			// message it is describing this.getQueueAttribute().describeMessage not msgObject's
			// attributes. This outer wrapper can have no attributes
			//
			if (msgObject.getAttribute() != null)
				msgObject = new MQeMsgObject(msgObject);
			MQeMsgObject wrappedMessage = new MQeMsgObject(msgObject);
			wrappedMessage.putAscii(Msg_DestQMgr, remoteQManager);
			wrappedMessage.putAscii(Msg_DestQ, remoteQueue);
			super.putMessage(wrappedMessage, null, lockId );
		}
	}

	// transporter can be changing as this is the first point where an MQeRemoteQueue becomes real
	// in some senses!
	public void setTransporterClass(String classId) throws Exception {
		super.setTransporterClass(classId);
		qTransporterQName = null; // invalidate the transporter queuename - ready for rebuild
	}

} /* MQeStoreAndForwardQueue */
