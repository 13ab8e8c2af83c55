package com.ibm.mqe;

import com.ibm.mqe.messagestore.MQeMessageStore;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A queue that stores messages and forwards them to one of a list of
 * target queue managers.
 * <p>
 * The owning queue manager cannot be one of the targets.
 *
 * @see MQeRemoteQueue
 */
public class MQeStoreAndForwardQueue extends MQeRemoteQueue
{
	public static short[] version	= {	2,0,0,10};

	/**
	 * Originating qmgr of message field.
	 */
	public static final String Msg_OrigQMgr				= "\u00B0OQM";

	/**
	 * Origination time field.
	 */
	public static final String Msg_OrigTime				= "\u00B0OT";

	/**
	 * Originator UID field.
	 */
	public static final String Msg_OrigUID				= "\u00B0OUID";

	/**
	 * Destination queue attribute
	 */
	public static final String Msg_DestQ				= "\u00B0DQ";

	/**
	 * Destination qmgr attribute.
	 */
	public static final String Msg_DestQMgr				= "\u00B0DQM";

	private static final String Qmgr_Names  				= "QQMNL";
	/**
	 * Queue manager names in insertion order; duplicates are not rejected.
	 */
	private Vector queueManagers						= new Vector();

	public MQeStoreAndForwardQueue()
		throws MQeException
	{
		super();

		setAccessMode((byte) 1);
	}

	/**
	 * Adds a Queue Manager to the list of Queue Managers this
	 * queue stores and forwards for
	 *
	 * @param qmgrName name of new queue manager to add
	 */
	public final void addQueueManager(String qmgrName)
		throws MQeException
	{
		// The owner check runs only once an owning queue manager is set.
		if ((null != getOwningQueueManager()) &&
			getOwningQueueManager().getName().equals(qmgrName))
		{
			throw new MQeException(12,
								   "StoreAndForward queue cannot have owning queue manager as a target");
		}

		queueManagers.addElement(qmgrName);
	}

	/**
	 * Adds a set of Queue Manager names to the list of
	 * queue Managers this queue is designed to store and forward for
	 *
	 * @param targetQMgr list of qmgr to add
	 */
	public void addQueueManagers(String[] targetQMgr)
		throws MQeException
	{
		// If a name is rejected, the names before it stay added.
		for (int index = 0; index < targetQMgr.length; index++)
		{
			addQueueManager(targetQMgr[index]);
		}
	}

	public MQeFields dumpToFields(MQeFields fields)
		throws Exception
	{
		// Set our attribute
		fields.putAsciiArray(Qmgr_Names, listQueueManagers());

		// Our list is written before the superclass adds its own attributes.
		return super.dumpToFields(fields);
	}

	/**
	 * Retrieves a pending message of the log type given in the attributes and
	 * removes internal header fields from it before returning it.
	 */

	public MQeMsgObject getPendingMessage(String transactionContext, MQeFields theAttributes, long Options)
	{
		MQeMsgObject temp = null;
		try {
			// Requests with no attributes, or no log-type field, get null and a console notice.
			if (null == theAttributes) {
				System.out.println("HomeServer is using 1.2.4 protocol which is not now supported");
				return null;
			} else {
				if (!theAttributes.contains("\u00b0LT")) {
					System.out.println("HomeServer is using 1.2.4 protocol which is not now supported");
					return null;
				}
			}

			byte logType = theAttributes.getByte("\u00b0LT");
			temp = getMessageStore().getPendingMessage(transactionContext, logType);

			if (null != temp) {
				MQeTrace.trace(this,(short) -21000, 2097152L, String.valueOf(temp.getTimeStamp()));

				// These fields are removed before the message is returned. The last one is removed
				// only when the log type is -13.
				if (temp.contains("\u00b0CI")) {
					temp.delete("\u00b0CI");
				}
				
				if (temp.contains("\u00b8")) {
					temp.delete("\u00b8");
				}
				
				if (MQeMessageStore.FORWARDED == temp.getByte("\u00b0LT")) {
					if (temp.contains("\u00bb")) {
						temp.delete("\u00bb");
					}
				}
			}
		} catch (Exception ee) {
			// The error is printed and the message, if one was already fetched, is still returned.
			ee.printStackTrace();
		}
		return temp;
	}
	String getTransporterQueueName()
	{
		return null;
	}
	/**
	 * Does this Store And Forward Queue have the required
	 * Queue Manager registered to support?
	 */
	public final boolean hasQueueManager(String candidate)
	{
		return queueManagers.contains(candidate);
	}

	/**
	 * Yes, this is a store and forward queue,
	 * therefore a special type that can receive
	 * Messages for servicing elsewhere.
	 */
	public final boolean isStoreAndForwardQueue()
	{
		return true;
	}

	/**
	 * Is this a Store and Forward Queue for the supplied
	 * Queue Manager ?
	 */
	public boolean isStoreAndForwardQueueFor(String aQueueManagerName)
	{
		return hasQueueManager(aQueueManagerName);
	}

	/**
	 * Lists the full queue manager names as a string array
	 *
	 * @return List of Qmgr names as an array of strings
	 */
	public String[] listQueueManagers()
		throws Exception
	{
		return queueManagerArray();
	}

	/**
	 * Lists the full queue manager names as a string array
	 *
	 * @return List of queue manager names as an array of strings
	 */
	public final String[] queueManagerArray()
	{
		String[] answer = new String[queueManagers.size()];

		for (int index = 0; index < answer.length; index++)
		{
			String nextName = queueManagers.elementAt(index).toString();

			answer[index] = nextName;
		}

		return answer;
	}

	/**
	 * Returns the list of queue managers as an enumeration
	 *
	 * @return List of queue managers as an enumeration
	 */
	public final Enumeration queueManagers()
	{
		return queueManagers.elements();
	}

	/**
	 * Removes a Queue Manager from the list of queue Managers
	 * this queue is designed to store and forward for
	 *
	 * @param qmgrName obsolete queue manager
	 */
	public final void removeQueueManager(String qmgrName)
	{
		queueManagers.removeElement(qmgrName);
	}

	/**
	 * Removes all the Queue Managers in the list of queue
	 * managers this queue is designed to store and forward for
	 */
	public final void removeAllQueueManagers()
	{
		queueManagers.removeAllElements();
	}

	public void restoreFromFields(MQeFields fields)
		throws Exception
	{
		super.restoreFromFields(fields);

		// Pick up our list of queue managers, when the fields hold it
		if (fields.contains(Qmgr_Names))
			addQueueManagers(fields.getAsciiArray(Qmgr_Names));
	}

	/**
	 * Method to transmit all messages pending to be sent out to
	 * destination Queue(s) in the list of queue managers.
	 */
	protected void transmitAllMessages()
		throws Exception
	{
		// A stop request is checked before each queue manager, and the size is read again each
		// time.
		for (int name =0; ((!runnableStopRequested()) && (name < queueManagers.size())); name++)
		{
			String nextQMgr = (String)queueManagers.elementAt(name);

			try
			{
				// Get a pending msg of any log type for this queue manager.
				MQeMsgObject nextMsg = getMessageStore().getPendingMessage(nextQMgr, (byte) -1);

				while ((!runnableStopRequested()) && (null != nextMsg))
				{
					// Must be read before the field is deleted below.
					byte logType = nextMsg.getByte("\u00b0LT");

					// Get the destination from the fields stored on the message
					String destQMgr   = nextMsg.getAscii(MQeStoreAndForwardQueue.Msg_DestQMgr);
					String destQ      = nextMsg.getAscii(MQeStoreAndForwardQueue.Msg_DestQ);

					// putMessage/confirmPutMessage fails if this present on msg
					nextMsg.delete("\u00b0LT");

					// Only -15 (forward) and -13 (confirm) send anything; any other type is
					// skipped.
					switch (logType)
					{
						case MQeMessageStore.FORWARD :
						{
							// Forward this message
							getTransporter().putMessage(destQMgr, destQ, nextMsg, getConfirmID());
							break;
						}
						case MQeMessageStore.FORWARDED :
						{
							// Confirm this message
							try
							{
								getTransporter().confirmPutMessage(destQMgr, destQ, nextMsg.getMsgUIDFields());
							}
							catch (MQeException ee)
							{
								// Code 6 on confirm is traced and the loop goes on; any other
								// failure goes to the outer catch.
								if (6 == ee.code())
								{
									MQeTrace.trace(this,(short) -21001,2097664L,
										getQueueName(), getQueueManagerName());
								}
								else
								{
									throw ee;
								}
							}
							break;
						}

						default : {}
					};

					// Get next pending msg for this queue manager.
					nextMsg = getMessageStore().getPendingMessage(nextQMgr, logType);
				}
			}
			catch (Exception ee)
			{
				// Failures are ignored and the next queue manager is tried
			}
		}
	}

	/**
	 * Stores the destination queue manager and queue on a copy of the
	 * message before putting it.
	 */
	public void putMessage(String aQueueManagerAddress, String aQueueName, MQeMsgObject message, long confirmID)
		throws Exception
	{
		// Must have the specified qmgr to proceed.
		if (!hasQueueManager(aQueueManagerAddress))
		{
			// Only registered target queue managers are accepted.
			throw new MQeException(-6,
				"Destination queue manager " + aQueueManagerAddress + " Not known");
		}

		//	need to clone the message otherwise the queue attributes will pollute caller
		MQeMsgObject store = new MQeMsgObject(message);

		// Added to the copy, so the caller's message never carries these fields.
		store.putAscii(MQeStoreAndForwardQueue.Msg_DestQMgr, aQueueManagerAddress);
		store.putAscii(MQeStoreAndForwardQueue.Msg_DestQ   , aQueueName);

		// Copy this byte field onto the stored message.
		if (message.contains("\u00b3"))
		{
			store.putByte("\u00b3", message.getByte("\u00b3"));
		}

		// Do the actual work expected from this method
		super.putMessage(aQueueManagerAddress, aQueueName, store, confirmID);
	}
}
