package examples.queuemanager;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.adapters.MQeMemoryFieldsAdapter;
import com.ibm.mqe.trace.MQeTraceToReadable;

/**
 * This class demonstrates how to use MQ Everyplace
 * with an in-memory queue manager.
 */
public class MQeMemoryQM
{
	public static short[] version = new short[]{ 2, 0, 0, 10 } ;

	private MQeQueueManager      myQueueManager = null;
	private MQeMemoryFieldsAdapter myMemory = null;
	private static final boolean MQE_TRACE_ON = false;
	private MQeTrace             myMQeTrace = null;
	private MQeFields            config = null;
	private static final String  MEMORY_ADAPTER_CLASS_NAME = "com.ibm.mqe.adapters.MQeMemoryFieldsAdapter";
	/**
	 * This is passed to closeQuiesce as milliseconds.
	 */
	private static final long    QUIESCE_TIME = 1000;	// milli-seconds
	private String               queueManagerName = null;
	private String               baseDirectoryName = null;
	private static final String  TARGET_QUEUE_NAME = "SYSTEM.DEFAULT.LOCAL.QUEUE";
	private static final String  FIELD_NAME_TEXT_STRING = "myFieldName";


	/**
	 * Gets the ball rolling.
	 *
	 * @param	args		No arguments.
	 */
	public static void main(String args[])
	{
		MQeMemoryQM	temporaryQueueManager;

		try
		{
			// define builds the config that start activates, so the order of these calls matters.
			// stop must precede undefine.
			temporaryQueueManager = new MQeMemoryQM();
			// A time-based queue manager name is created.
			temporaryQueueManager.define(temporaryQueueManager.inventQueueManagerName());
			temporaryQueueManager.start();
			temporaryQueueManager.put();
			temporaryQueueManager.get();
			temporaryQueueManager.stop();
			temporaryQueueManager.undefine();
		}
		catch (Exception e)
		{
			System.err.println("Error: " + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Turn trace on with the MQeTraceToReadable class to handle the trace output.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
 	public void traceOn()
		throws Exception
	{
		myMQeTrace = new MQeTrace();
		MQeTrace.setHandler(new MQeTraceToReadable());
		// This filter is not used unless traceOn is called, and main never calls it.
		MQeTrace.setFilter(1081347L);
	}

	/**
	 * Invent queue manager name, using the system time.
	 *
	 * @return	A long enough name to avoid any clashes.
	 */
	public String inventQueueManagerName()
	{
		// At 12345 ms this gives "TempQM12345". Two calls in the same millisecond give the same
		// name.
		return("TempQM" + Long.toString(System.currentTimeMillis()));
	}

	/**
	 * Defines a new queue manager.
	 *
	 * @param	queueManagerName	The queue manager's name.
	 */
	public void define(String queueManagerName)
		throws Exception
	{
		MQeFields fields;
		MQeQueueManagerConfigure configMan;

		System.out.println("Defining the queue manager.");
		this.queueManagerName = queueManagerName;
		// This base name feeds both the registry DirName and the queue store string below.
		baseDirectoryName = "C:/MyQueueManagers/" + queueManagerName;
		myMemory = new MQeMemoryFieldsAdapter();

		config = new MQeFields();

		// The queue manager section will set the queue manager's name.
		fields = new MQeFields();
		fields.putAscii("Name", queueManagerName);
		config.putFields("QueueManager", fields);

		// The registry section sets up where the registry is.
		fields = new MQeFields();
		fields.putAscii("Adapter", MEMORY_ADAPTER_CLASS_NAME );
		fields.putAscii("DirName", baseDirectoryName + "/Registry" );
		config.putFields("Registry", fields);


		// The queue store string takes the form "adapter class:path". undefine must rebuild
		// exactly the same string.
		configMan = new MQeQueueManagerConfigure(config, MEMORY_ADAPTER_CLASS_NAME + ":" + baseDirectoryName + "/Queues");

		configMan.setChnlAttributeRuleName("ChannelAttrRules"); 

		// Creates the queue manager and its admin, admin reply, dead letter and system queues.
		configMan.defineQueueManager();
		// These four queues are deleted in reverse order in undefine.
		configMan.defineDefaultAdminQueue();
		configMan.defineDefaultAdminReplyQueue();
		configMan.defineDefaultDeadLetterQueue();
		configMan.defineDefaultSystemQueue();
		configMan.close();
		System.out.println("Defined queue manager " + queueManagerName + " in memory.");
	}

	/**
	 * Start the queue manager's activity.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
	public void start()
		throws Exception
	{
		System.out.println("Starting the queue manager");
		myQueueManager = new MQeQueueManager();
		// config is built only by define, so calling start first passes null here.
		myQueueManager.activate(config);
		System.out.println("Queue manager started.");
	}

	/**
	 * Put an arbitrary message in the queue manager.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
	public void put()
		throws Exception
	{
		MQeMsgObject	message;

		System.out.println("Putting the test message");
		// Put a message in the system default queue in the queue manager.
		message = new MQeMsgObject();
		message.putUnicode(FIELD_NAME_TEXT_STRING, "Hello");
		// The target is this queue manager's own name, so the message goes to a local queue.
		myQueueManager.putMessage(queueManagerName, TARGET_QUEUE_NAME, message , null, 0);
		System.out.println("Put the test message");
	}

	/**
	 * Get an arbitrary message from the queue manager.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
	public void get()
		throws Exception
	{
		System.out.println("Geting the test message.");
		// Get a message from the system default queue in the queue manager.
		if (myQueueManager.getMessage(queueManagerName, TARGET_QUEUE_NAME, null, null, 0) != null)
			System.out.println("Got the test message.");
	}

	/**
	 * Stop the queue manager's activity.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
	public void stop()
		throws Exception
	{
		System.out.println("Stopping the queue manager.");
		// This waits up to QUIESCE_TIME (1000 ms) for work in progress before closing.
		myQueueManager.closeQuiesce(QUIESCE_TIME);
		myQueueManager = null;
		System.out.println("Queue manager stopped.");
	}

	/**
	 * Delete the in-memory queue manager we created earlier.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
	public void undefine()
		throws Exception
	{
		MQeQueueManagerConfigure configMan;

		System.out.println("Queue manager " + queueManagerName + " will now be deleted.");

		// Deletes all of the queues.
		configMan = new MQeQueueManagerConfigure();
		// This reactivates on the same config and queue store, so the deletes act on the queues
		// define created.
		configMan.activate(config, MEMORY_ADAPTER_CLASS_NAME + ":" + baseDirectoryName + "/Queues");
		configMan.deleteSystemQueueDefinition();
		configMan.deleteDeadLetterQueueDefinition();
		configMan.deleteAdminReplyQueueDefinition();
		configMan.deleteAdminQueueDefinition();
		configMan.deleteQueueManagerDefinition();
		configMan.close();

		myMemory = null;
		System.out.println("Queue manager is now deleted.");
	}

	/**
	 * Turn trace off.
	 *
	 * @exception	Exception	Whenever a problem has occurred.
	 */
 	public void traceOff()
		throws Exception
	{
		// A filter of 0 together with a null handler turns all trace output off.
		MQeTrace.setFilter(0);
		MQeTrace.setHandler(null);
	}
}
