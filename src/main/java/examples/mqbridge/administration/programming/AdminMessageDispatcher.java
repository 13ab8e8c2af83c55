package examples.mqbridge.administration.programming;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;

/**
 * AdminMessageDispatcher
 *
 * Sends the admin messages the administration helpers build to a
 * queue manager and hands back its replies.
 */
public interface AdminMessageDispatcher
{
	/**
	 * Send an admin message to the admin queue of a queue manager and
	 * wait for its reply.
	 *
	 * @param reporter where failures go
	 * @param targetQueueManager the queue manager the message administers
	 * @param message the admin message
	 * @return the output fields of a successful reply
	 * @exception Exception when there is no reply or the request failed
	 */
	public MQeFields dispatch(Reporter reporter, String targetQueueManager, MQeAdminMsg message)
		throws Exception;

	/**
	 * Get the next message from a queue.
	 *
	 * @return the message, or null when the queue holds none
	 */
	public MQeMsgObject get(Reporter reporter, String queueManagerName, String queueName)
		throws Exception;
}
