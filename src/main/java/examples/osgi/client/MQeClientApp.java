/*
 * Sets up a client queue manager through MQeAdmin unless a default one already exists. It then
 * puts one test message, holding text and an id, to a queue on the queue manager named by
 * targetQMName, using a separate thread. The expected call order is setServerAddressAndPort,
 * setupMQeClient, runTest and then shutdownMQeClient. Shutdown joins the test thread and removes
 * the queue manager only if this instance created it; main runs this order with a five-second
 * pause.
 */
package examples.osgi.client;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;

import examples.osgi.admin.MQeAdmin;

/**
 Client half of the OSGi example: sets up a client queue manager and
 puts a test message to the server's queue.
 */
public class MQeClientApp implements Runnable
{

	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	private static final String TARGET_QUEUE_NAME = "SYSTEM.DEFAULT.LOCAL.QUEUE";
	private MQeAdmin mqeAdmin;
	private String myQmName = "myQM";
	private String myReg = "c:\\myQM\\";
	/**
	 * Set only when setupMQeClient defined the queue manager, so shutdown never stops or deletes
	 * one that was already running.
	 */
	private boolean createdQM = false;

	private Thread testThread;
	private String targetQMName = "MQeServer";

	public MQeClientApp(String myQMName, String myReg)
	{
		this.myQmName = myQMName;
		this.myReg = myReg;
		this.mqeAdmin =
			new MQeAdmin(this.myQmName, this.myReg);
	}

	// runnable interface
	public void run()
	{
		String messageData = "This is a test message";
		String messageID = "1";
		MQeQueueManager qm =
			MQeQueueManager.getDefaultQueueManager();
		try
		{
			System.out.println(
				"..Create a message with id: "
					+ messageID
					+ " and data:"
					+ messageData);
			MQeMsgObject msg = new MQeMsgObject();
			msg.putAscii("MsgData", messageData);
			// The id goes in as bytes under the same field name that the server reads back from
			// the event fields to print the ID.
			msg.putArrayOfByte("\u00b1", MQe.asciiToByte(messageID));
			System.out.println(
				"..Put the message to QM/queue: "
					+ this.targetQMName
					+ "/"
					+ TARGET_QUEUE_NAME);
			qm.putMessage(
				this.targetQMName,
				TARGET_QUEUE_NAME,
				msg,
				null,
				0);
		}
		catch (Exception e)
		{
			System.out.println("ERROR - " + e);
		}
	}

	public void setServerAddressAndPort(String address, String port)
	{
		this.mqeAdmin.setServerAddressAndPort(address,port);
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

	public void setupMQeClient()
	{
		// If any default queue manager exists, setup is skipped entirely and createdQM stays
		// false.
		if (!qmExists())
		{
			this.mqeAdmin.defineQM();
			this.mqeAdmin.startQM();
			this.mqeAdmin.createConnection();
			this.mqeAdmin.addRemoteQueueDefinition();
			this.createdQM = true;
		}
		return;
	}

	public void runTest()
	{
		this.testThread = new Thread(this);
		this.testThread.start();
	}

	public void shutdownMQeClient()
	{

		// stop the testers thread
		if (this.testThread != null)
		{
			// Clearing the field before joining means a second shutdown call skips the join.
			Thread dead = this.testThread;
			this.testThread = null;
			try
			{
				// Waits for run to finish its single put; an interrupt just abandons the wait.
				dead.join();
			} catch (InterruptedException e)
			{
			}
		}

		if (this.createdQM)
		{
			this.mqeAdmin.stopQM();
			this.mqeAdmin.deleteQM();
		}
	}

	public static void main(String[] args)
	{

		
		
		MQeClientApp demoClient =
			new MQeClientApp("MQeClient", "c:\\MQeClient");
			// Must precede setupMQeClient so the admin has the address and port when
			// createConnection runs.
			demoClient.setServerAddressAndPort("127.0.0.1", "8085");
		demoClient.setupMQeClient();
		demoClient.runTest();
		// let mq work for a while
		try
		{
			Thread.sleep(5000L);
		} catch (Exception e)
		{
			System.out.println("ERROR - " + e);
		}
		demoClient.shutdownMQeClient();

	}

}
