package examples.os4690;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;

/**
 * Run
 * This example shows how to start a queue manager, put a message and get a
 * message. 
 * 
 * It shows how to configure the tracing
 * in the queue manager. The tracing code is controlled by the static
 * const MQE_TRACE . 
 * 
 * To use the tracing, change MQE_TRACE to true.
 */
public class Run
{
	/**
	 * The version.
	 */
	public static short[] version= {
		2,0,0,10
	};
		// The queue manager object.
	private MQeQueueManager myQueueManager = null;
	
	// How long to wait before the queue manager shuts down. (millis)
	private static final long QUIESCE_TIME = 1000;
	/**
	 * When false, no trace handler or filter is installed.
	 */
	private static final boolean MQE_TRACE = false;
	/**
	 * Set only by start; put and get read it, so start must run first.
	 */
	private String queueManagerName;
	
	//
	// main
	//
	
	public static void main ( String [] args )
	{
		
		// A failure in start is caught here; stop is not called because no queue manager was
		// activated.
		try 
		{
			Run run = new Run();
			
				TraceController traceController = new TraceController();
				if ( MQE_TRACE )
				{
					traceController.traceOn();
				}
		


		// A queue manager is defined for you with the Configure example
		// start it
		run.start();
		
		
		// Put and get a test message to demonstrate MQ Everywhere
		try
		{
			// The inner finally calls stop even if put or get throws, so the queue manager is
			// always quiesced once started.
			run.put();
			// get runs after put so it reads the message just put to the same queue.
			run.get();
		}
		finally
		{
			// stop the queue manager.
			run.stop();
		}
			


		} 	
		catch (Exception exception)
		{
			System.err.println ("Error: " + exception.toString());
			exception.printStackTrace();
		}

}// end of main
 
	
/** 
 * start
 * This method starts the queue manager
 * 
 */  
public void start() throws Exception
{
	
	
	System.out.println("Starting the queue manager.");
	OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
	configInfo.activate();

	// Get the MQe configuration data 
	MQeFields config = configInfo.getConfigFields();
	// what was the queue manager name in the config?
	queueManagerName = configInfo.getQueueManagerName();
	
	// Start the queue manager.
	System.out.println("Starting the queue manager");
	myQueueManager = new MQeQueueManager();
	myQueueManager.activate(config);
	
	System.out.println("Queue manager started.");
} // end of start

/**
 * put
 * This method puts a test message to the queue
 */
public void put() throws Exception
{
	System.out.println("Putting the test message");
	
	// Get the config information.
	OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
	// Only the test queue name is needed; the queue manager name comes from start.
	configInfo.activate();
	
	// Get the target queue manager and queue names.
	String queueManager = queueManagerName;
	
	String queueName = configInfo.getTestQueueLongName();	
	
	// Now create a message object and put a message.
	MQeMsgObject msg = new MQeMsgObject();
		
	String fieldName = "myFieldName";
	msg.putUnicode(fieldName, "Hello World!");
	
	// Put the message, wait 0 millis.
	myQueueManager.putMessage(queueManager, queueName, msg, null, 0);
	
	
	System.out.println("Put the test message");
	
	
} // end of put

/**
 * get
 * This method gets the test message from the queue
 *
 * 
 */
public void get() throws Exception
{

	System.out.println("Getting the test message.");
	
	OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
	configInfo.activate();
	
	// Discover the message
	String queueManager = queueManagerName;
	String queueName = configInfo.getTestQueueLongName();	
	MQeFields msg = 
		myQueueManager.getMessage(queueManager, queueName, null, null, 0);
	// A null result is treated as no message, and the method returns without output.
	if ( msg != null )
	{
		System.out.println("Got the test message.");
		// So, what field should we get up?
		String fieldName = "myFieldName";

		// The field is checked before reading, so a message without it prints only "Got the test
		// message."
		if ( msg.contains(fieldName))
		{
			String value = msg.getUnicode(fieldName);
			System.out.println("Message contained the text '" + value + "'");
		}
		
	}
	
	
} // end of get

//
// stop
//

/**
 * stop
 * This method stops the queue manager in an orderly fashion
 * 
 */
public void stop() throws Exception
{

	System.out.println("Stopping the queue manager.");
	// Waits up to QUIESCE_TIME, 1000 ms, for work to finish before closing.
	myQueueManager.closeQuiesce(QUIESCE_TIME);
	// After this, start must run again before put, get or stop can be used.
	myQueueManager = null;
	System.out.println("Queue manager stopped.");
}
}
