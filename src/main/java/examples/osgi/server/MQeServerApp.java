package examples.osgi.server;

import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMessageEvent;
import com.ibm.mqe.MQeMessageListenerInterface;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;

import examples.osgi.admin.MQeAdmin;

/**
 Server half of the OSGi example: sets up a server queue manager with a
 listener and prints the messages that arrive on its queue.
 */
public class MQeServerApp
	implements Runnable, MQeMessageListenerInterface
{

	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	/**
	 * This must match the field name the client writes the message ID under.
	 */
	private static final String MSG_OBJ_FIELD_ID = "\u00b1";
	/**
	 * The presence of this short field is what marks a message as JMS in messageArrived.
	 */
	private static final String MSG_PRIORITY = "\u00bc";


	
	/**
	 * This is set by run on the test thread. messageArrived uses it, so it is null until run has
	 * executed.
	 */
	private MQeQueueManager qm;
	private static final String TARGET_QUEUE_NAME = "SYSTEM.DEFAULT.LOCAL.QUEUE";

	private String myQmName = "myQM";
	private String myReg = "c:\\myQM\\";

	private MQeAdmin mqeAdmin;
	private Thread testThread;

	public MQeServerApp(String myQmName, String myReg)
	{
		this.myQmName = myQmName;
		this.myReg = myReg;
		this.mqeAdmin =
			new MQeAdmin(this.myQmName, this.myReg);
	}

	// runnable
	public void run()
	{
		try
		{
			qm = MQeQueueManager.getDefaultQueueManager();
			System.out.println(
				"..MQeServerBundle - registering message listener");
			qm.addMessageListener(
				this,
				TARGET_QUEUE_NAME,
				(MQeFields) null);
		} catch (Exception e)
		{
			System.out.println("ERROR - " + e);
		}
	}

	public void setServerAddressAndPort(String address, String port)
	{
		this.mqeAdmin.setServerAddressAndPort(address, port);
	}

	private boolean qmExists()
	{
		if (MQeQueueManager.getDefaultQueueManager() != null)
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * This throws if a default queue manager already exists, so setup never reuses one. Listener
	 * creation and start need the started queue manager.
	 */
	public void setupMQeServer() throws Exception
	{
		if (!this.qmExists())
		{
			this.mqeAdmin.defineQM();
			this.mqeAdmin.startQM();
			this.mqeAdmin.createListener();
			this.mqeAdmin.startListener();
		} else
		{
			throw new Exception("ERROR - QM Already Running");
		}

		return;
	}

	public void runTest()
	{
		this.testThread = new Thread(this);
		this.testThread.start();
	}

	public void shutdownMQeServer()
	{

		// stop the testers thread
		if (this.testThread != null)
		{
			// The join makes listener registration complete before the listener is stopped.
			Thread dead = this.testThread;
			this.testThread = null;
			try
			{
				dead.join();
			} catch (InterruptedException e)
			{
			}
		}

		// also tell the listener to stop
		//could also check its status prior to doing this

		this.mqeAdmin.stopListener();

		// now we can do the clean up stuff now the listener has stopped
		this.mqeAdmin.deleteListener();
		// The listener is stopped and deleted before the queue manager it serves.
		this.mqeAdmin.stopQM();
		this.mqeAdmin.deleteQM();
	}

	/**
	 * A null message, a missing class field or a failed body read all end as MQeException, which
	 * sends the caller to its plain-message branch. Only "jms_text" is printed, and other classes
	 * are passed over without output. The body is decoded as UTF-8.
	 */
	private void printJMSMessage(MQeMsgObject jmsMsg)
		throws MQeException
	{
		if (jmsMsg == null)
		{
			throw new MQeException(
				"Error: The jms msg is null");
		} else
		{
			try
			{
				String val =jmsMsg.getAscii("MQeJMSMessageClass");
		
				if (val.equals("jms_text"))
				{
					byte[] bodyBA = jmsMsg.getArrayOfByte("MQeJMSBody");
					String body = new String(bodyBA, "UTF8");

					System.out.println(
						"*****************************************************************");
					System.out.println("JMS Message Received = " + body);
					System.out.println(
						"*****************************************************************");
				}
			} catch (Exception e)
			{
				throw new MQeException(
					"Error: The jms message class field is not present");
			}
		}
	}

	/**
	 * Only events for TARGET_QUEUE_NAME trigger a get. The event's own fields are the selector, so
	 * the get takes the message that raised the event.
	 */
	public void messageArrived(MQeMessageEvent event) throws Exception
	{
		MQeMsgObject msg = null;
		String recvdQName = event.getQueueName();
		String interestedQName = TARGET_QUEUE_NAME;
		MQeFields msgSelector = null;
		try
		{
			if (recvdQName.equals(interestedQName))
			{

				// Get the message from the queue
				msgSelector = event.getMsgFields();

				msg =
					qm.getMessage(
						null,
						interestedQName,
						msgSelector,
						null,
						0);

			} else
			{
				System.out.println(
					"..Expecting event from queue    "
						+ interestedQName);
				System.out.println(
					"..but received event from queue " + recvdQName);
			}
		} catch (Exception e)
		{
			// After any failure msg stays null, and the method returns below.
			System.err.println("Failure ! " + e.toString());
		}

		// nothing was taken from the queue, so there is nothing to print
		if (msg == null)
		{
			return;
		}

		// try to get a jms field
		try
		{
			// getShort throws when the priority field is absent, so non-JMS messages fall through
			// to the catch. A JMS message that printJMSMessage rejects falls through there too.
			msg.getShort(MSG_PRIORITY);
			printJMSMessage(msg);
		} catch (MQeException mqexp)
		{
			MQeFields eventFields = event.getMsgFields();
			// should only be one field in event but just
			// in case the application has added others
			// get field that indicates messageID
			String message = msg.getAscii("MsgData");
			// The ID comes from the event fields, not the message, and is decoded with the
			// platform default charset.
			byte[] messageID =
				eventFields.getArrayOfByte(MSG_OBJ_FIELD_ID);
			// print the message string and the messageID
			System.out.println(
				"*****************************************************************");
			System.out.println(
				"A new message arrived on Queue "
					+ interestedQName
					+ " with ID = "
					+ new String(messageID));
			System.out.println("Message = " + message);
			System.out.println(
				"*****************************************************************");
		}// try print message

	}

	public static void main(String[] args)
	{
		MQeServerApp demoServer =
			new MQeServerApp("MQeServer", "c:\\MQeServer");
		demoServer.setServerAddressAndPort("127.0.0.1", "8085");
		try
		{
			demoServer.setupMQeServer();
		} catch (Exception e)
		{
			System.out.println(e.toString());
		}
		// runTest and shutdown run even if setup failed. Shutdown joins the registration thread
		// first.
		demoServer.runTest();
		// serve the messages that arrive until Enter is pressed
		System.out.println("Press Enter to stop the server");
		try
		{
			System.in.read();
		} catch (Exception e)
		{
		}
		demoServer.shutdownMQeServer();
	}

} // end of class
