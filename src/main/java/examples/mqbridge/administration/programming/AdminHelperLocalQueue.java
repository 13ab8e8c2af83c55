package examples.mqbridge.administration.programming;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.administration.MQeQueueAdminMsg;

/**
 * AdminHelperLocalQueue
 *
 * Creates and deletes local queues by admin message, sent through a
 * dispatcher.
 */
public class AdminHelperLocalQueue
{
	public static short[] version= {
		2,0,0,10
	};

	private Reporter reporter;
	private AdminMessageDispatcher dispatcher;

	public AdminHelperLocalQueue(Reporter reporter, AdminMessageDispatcher dispatcher)
	{
		this.reporter = reporter;
		this.dispatcher = dispatcher;
	}

	/**
	 * Create a local queue that keeps its messages in a queue store.
	 *
	 * @param queueManagerName the queue manager that owns the queue
	 * @param queueName the name of the queue
	 * @param queueStore where the messages are kept, "[store:]adapter:location"
	 */
	public MQeFields create(String queueManagerName, String queueName, String queueStore)
		throws Exception
	{
		MQeQueueAdminMsg message = new MQeQueueAdminMsg(queueManagerName, queueName);
		MQeFields parameters = new MQeFields();
		parameters.putAscii("qfd", queueStore);
		message.create(parameters);
		MQeFields result = dispatcher.dispatch(reporter, queueManagerName, message);
		System.out.println("Created queue " + queueName);
		return result;
	}

	/**
	 * Delete a local queue.
	 */
	public MQeFields delete(String queueManagerName, String queueName)
		throws Exception
	{
		MQeQueueAdminMsg message = new MQeQueueAdminMsg(queueManagerName, queueName);
		message.delete((MQeFields) null);
		MQeFields result = dispatcher.dispatch(reporter, queueManagerName, message);
		System.out.println("Deleted queue " + queueName);
		return result;
	}
}
