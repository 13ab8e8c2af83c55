package examples.os4690;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;

import examples.mqbridge.administration.programming.AdminHelperDispatcher;
import examples.mqbridge.administration.programming.AdminHelperLocalQueue;
import examples.mqbridge.administration.programming.AdminHelperReporter;
import examples.mqbridge.administration.programming.Reporter;

/**
 * Configure
 * 
 * This is an example program which shows how to create a basic default
 * MQ Everywhere configuration. Configure can be used on any virtual 
 * machine although this example uses the minimum possible amount of system resources 
 * which makes it suitable for constrained virtual machines such as 4690.
 * 
 * The queue manager is defined together with its default admin, admin reply,
 * dead letter and system queues, followed by a test queue.
 * The configuration is stored in the directory names in the 
 * OS4690ConfigInfo.java configuration file.
 * The queue manager is named in the same file. 
 *
 * 
 * @see OS4690ConfigInfo
 */

public class Configure 
{
	
	public static short[] version= {
		2,0,0,10
	};



	/**
	 * When false the TraceController is still built, but traceOn is never called, so no trace
	 * handler or filter is installed.
	 */
	private static final boolean MQE_TRACE = false;

	
	//
	// main
	// 
	/* 
	 * This method defines a queue manager on a 4690
	 * and creates a test queue.
	 */
	public static void main( String args [] )
	{
		// Both steps share this try, so if define throws, defineTestQueue never runs and the
		// failure is only printed.
		try
		{
			TraceController traceController = new TraceController();
			if ( MQE_TRACE )
			{
				traceController.traceOn();
			}
		
			// define must run first: defineTestQueue activates a queue manager from the registry
			// that define writes.
			Configure configure = new Configure();
			configure.define();
			configure.defineTestQueue();
			
			
		}
		catch( Exception e )
		{
			System.out.println ("Failure: " + e.toString());
			e.printStackTrace();
		}
			
	}// end main
	
	//
	// define
	//
	
	/**
	 * define
	 * 
	 * This method defines a queue manager. The name, storage location and other 
	 * attributes are taken from the OS4690ConfigInfo class.	 
	 * 
	 * @throws Exception
	 */
	public void define() throws Exception
	{
		// Get the configuration information - name of queue manager and storage location.
		OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
		// activate must be called before any getter; until then they all return null.
		configInfo.activate();
		MQeFields config = configInfo.getConfigFields();
		// This is the full storage location, the adapter class names plus the directory, not the
		// plain base directory.
		String storageLocation = configInfo.getStorageLocation();
		String queueManagerName = configInfo.getQueueManagerName();
		
		String fileSeparator = MQe.fileSeparator();
		
		System.out.println("Defining the queue manager.");
		
		MQeQueueManagerConfigure qm = new MQeQueueManagerConfigure(config, storageLocation);
		try
		{
		// The queue manager is defined before its default queues, which are attached to it.
		qm.defineQueueManager();
		
		String queueName = "My Admin Queue";
		// Each store is the storage location plus a short suffix, e.g.
		// "...MQeCaseInsensitiveDiskAdapter:C:\QM1\AQ" where the separator is "\". Suffixes stay
		// short to suit the short-filename message store.
		String queueStoreName = storageLocation + fileSeparator + "AQ";
		qm.defineDefaultAdminQueue
			(queueName, queueStoreName);
		System.out.println
			("Defined the admin queue to store messages into location "
				+ queueStoreName);
	
		queueName = "My Admin Reply Queue";
		queueStoreName = storageLocation + fileSeparator + "ARQ";
		qm.defineDefaultAdminReplyQueue
			(queueName, queueStoreName);
		System.out.println
			("Defined the admin reply queue to store messages into location "
				+ queueStoreName);

		queueName = "My Dead Letter Queue";
		queueStoreName = storageLocation + fileSeparator + "DLQ";
		qm.defineDefaultDeadLetterQueue
			(queueName, queueStoreName);
		System.out.println
			("Defined the dead letter queue to store messages into location "
				+ queueStoreName);

		queueName = "My Default System Queue";
		queueStoreName = storageLocation + fileSeparator + "DSQ";
		qm.defineDefaultSystemQueue
			(queueName, queueStoreName);
		System.out.println
			("Defined the default system queue to store messages into location "
				+ queueStoreName);
		
		}
		finally
		{
		// Closing the configure object here comes before defineTestQueue activates a running queue
		// manager on the same configuration.
		qm.close();
		}
		
		System.out.println("Defined queue manager " + queueManagerName);
		
		
		
	}// end define
	
	//
	// defineTestQueue
	//
	/** 
	 * defineTestQueue
	 * 
	 * This method defines a queue on a 4690 queue manager
	 * and creates a test queue.
	 */
	public void defineTestQueue() throws Exception
	{
		System.out.println ("Creating a test queue");
		// Get configuration information.
		OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
		// A fresh OS4690ConfigInfo is activated here, which sets the same system properties again
		// as in define.
		configInfo.activate();
		MQeFields config = configInfo.getConfigFields();
		
		String storageLocation = configInfo.getStorageLocation();
		String queueManagerName = configInfo.getQueueManagerName();
		
		String fileSeparator = MQe.fileSeparator();
		
		// Where to put the test queue store.
		String testQueueName = configInfo.getTestQueueLongName();
		String testQueueStorageName = configInfo.getTestQueueShortName();
		
		MQeQueueManager qm = new MQeQueueManager();
		// This starts the queue manager defined by define; the admin helper below needs it
		// running.
		qm.activate(config);
		
		// Create a reporter, dispatcher and helper that
		// we can use to create the queue with.
		Reporter reporter = new AdminHelperReporter();
		// We use the helper dispatcher so we can see responses
		AdminHelperDispatcher dispatcher = new AdminHelperDispatcher(qm);
		AdminHelperLocalQueue helper = new AdminHelperLocalQueue(reporter, dispatcher);		
		
		try
		{
			System.out.println("Test queue name is " + testQueueName);
			System.out.println
				("Test queue will store messages to " + storageLocation + fileSeparator 
				 + testQueueStorageName);
			
			// Create the test queue.
			String destinationQueueManager = queueManagerName;
			// This holds the queue manager name: the admin request targets the local queue
			// manager.
			String queueName = testQueueName;
			// The store uses the short name "TQ1", so the long queue name never has to fit a short
			// file name.
			String queueStore = storageLocation + fileSeparator + testQueueStorageName;
			helper.create(destinationQueueManager, queueName, queueStore);
		}
		catch( Exception e )
		{

			// All messages are defined in AdminHelperReporter, 
			// but this class hands it off to the generic reporting method,
			// which it implentents,
			reporter.error("Failed to create the test queue.");
			// The failure is reported but not rethrown, so the finally still closes the queue
			// manager and main ends normally.
			reporter.error(e);
		}
		finally
		{
			// close the queueManager.
			qm.closeQuiesce(5000);
		}
		
	}// end of defineTestQueue
	
}
