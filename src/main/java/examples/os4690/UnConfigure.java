package examples.os4690;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.MQeQueueManagerConfigure;

import examples.mqbridge.administration.programming.AdminHelperDispatcher;
import examples.mqbridge.administration.programming.AdminHelperLocalQueue;
import examples.mqbridge.administration.programming.AdminHelperReporter;
import examples.mqbridge.administration.programming.AdminMessageDispatcher;
import examples.mqbridge.administration.programming.Reporter;

/**
 * UnConfigure
 * 
 * This is an example program which shows how to delete an MQ Everywhere queue manager.
 * This module is part of the 4690 sample set. 
 * 
 *
 */


public class UnConfigure 
{
	
	/**
	 * When false, no trace handler or filter is installed.
	 */
	private static final boolean MQE_TRACE = false;

	
	public static short[] version= {
		2,0,0,10
	};
	
	
	//
	// main
	// 
	/* 
	 * This method deletes a queue manager.
	 */
	public static void main( String args [] )
	{
		try
		{
			TraceController traceController = new TraceController();
			if ( MQE_TRACE )
			{
				traceController.traceOn();
			}
			
			// The test queue is deleted first, through a running queue manager, which is closed
			// before undefine reworks the definition. This is the reverse of Configure.
			UnConfigure undefine = new UnConfigure();
			// Delete the test queue.
			undefine.deleteTestQueue();
			// Undefine the queue manager.
			undefine.undefine();
			
		}
		catch( Exception exception )
		{
			System.out.println ("Failure: " + exception.toString());
			exception.printStackTrace();
		}
			
	}// end main
	
	//
	// undefine
	//
	/**
	 * undefine
	 * 
	 * This method is used to delete queue manager definition
	 * @throws Exception
	 */
	
	public void undefine() throws Exception
	{
		// Get the configuration information - name of queue manager and storage location.
		
		OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
		configInfo.activate();
		MQeFields config = configInfo.getConfigFields();
		String queueManagerName = configInfo.getQueueManagerName();
		String queueManagerStorageLocation = configInfo.getStorageLocation();

		System.out.println
			("Queue manager " + queueManagerName
				+ " will now be deleted.");
		
		MQeQueueManagerConfigure qm = new MQeQueueManagerConfigure();
		// Uses the same adapter-prefixed storage location that Configure passed to its
		// constructor.
		qm.activate(config, queueManagerStorageLocation);
		try
		{
		// Delete the System Queue.
		qm.deleteSystemQueueDefinition();
		// Delete the Dead Letter Queue.
		qm.deleteDeadLetterQueueDefinition();
		// Delete the Admin Reply Queue.
		qm.deleteAdminReplyQueueDefinition();
		// Delete the Admin Queue.
		qm.deleteAdminQueueDefinition();
		// Undefine the queue manager.
		qm.deleteQueueManagerDefinition();
		// The default queues are deleted before the queue manager definition, the reverse of the
		// order Configure used.
		}
		finally
		{
			qm.close();
		}
		System.out.println
			("Queue manager is now deleted.");
		
	}// end undefine

	
	
	//
	// deleteTestQueue
	//

	
	/**
	 * deleteTestQueue
	 * 
	 * This method deletes a queue on a 4690 queue manager
	 * The test queue may be used for MQ Everywhere bridging. If not empty,
	 * it is therefore drained of messages. There are no safeguards
	 * on non-empty queues so this makes deletion of a possible bridge queue
	 * easier.
	 */
	
	public void deleteTestQueue() throws Exception
	{
		System.out.println ("Deleting a test queue");
		// Get configuration information.
		OS4690ConfigInfo configInfo = new OS4690ConfigInfo();
		configInfo.activate();
		MQeFields config = configInfo.getConfigFields();
		
		String storageLocation = configInfo.getStorageLocation();
		String queueManagerName = configInfo.getQueueManagerName();
		
		String fileSeparator = MQe.fileSeparator();
		
		// The test queue to delete.
		String testQueueName = configInfo.getTestQueueLongName();
		
		MQeQueueManager qm = new MQeQueueManager();
		// The queue manager must be running so the dispatcher can read messages and send the
		// delete request.
		qm.activate(config);
		
		// Reporter used for failures while deleting the queue
		Reporter reporter = new AdminHelperReporter();
		// We use the helper dispatcher so we can drain messages
		// on the non-empty test queue.
		AdminMessageDispatcher dispatcher = new AdminHelperDispatcher(qm);
		// The helper sends its admin requests through the same dispatcher used to drain the queue.
		AdminHelperLocalQueue helper = new AdminHelperLocalQueue(reporter, dispatcher);		
		
		try
		{
			// Drain the test queue
			
			String destinationQueueManager = queueManagerName;
			String queueName = testQueueName;
			// The loop ends only when get returns null; an exception from get goes to the catch
			// and skips the delete.
			boolean empty = false;
			while ( !empty )
			{
				// Each non-null result is one message taken off the queue and discarded.
				if ( dispatcher.get(reporter, destinationQueueManager, queueName) == null )
				{
					empty = true;
				}
			}
			System.out.println("Test queue now drained.");
			// delete the test queue.
			helper.delete(destinationQueueManager, queueName);
		}
		catch( Exception exception )
		{

			// All messages are defined in AdminHelperReporter, 
			// but this class hands it off to the generic reporting method,
			// which it implentents,
			reporter.error("Failed to delete the test queue.");
			// The error is reported, not rethrown, so main still goes on to undefine even if the
			// test queue remains.
			reporter.error(exception);
		}
		finally
		{
			// close the queueManager.
			qm.closeQuiesce(5000);
		}
		
	}// end of deleteTestQueue
	
}
