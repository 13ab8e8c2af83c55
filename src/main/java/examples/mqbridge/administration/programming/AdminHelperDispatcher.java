package examples.mqbridge.administration.programming;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeMsgObject;
import com.ibm.mqe.MQeQueueManager;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;

/**
 * AdminHelperDispatcher
 *
 * Dispatches admin messages through a running queue manager: each goes
 * to the target's AdminQ and the reply is awaited on its AdminReplyQ,
 * as the command line tools do it. The replies are shown as they come.
 */
public class AdminHelperDispatcher implements AdminMessageDispatcher
{
	public static short[] version= {
		2,0,0,10
	};

	private MQeQueueManager queueManager;

	public AdminHelperDispatcher(MQeQueueManager queueManager)
	{
		this.queueManager = queueManager;
	}

	public MQeFields dispatch(Reporter reporter, String targetQueueManager, MQeAdminMsg message)
		throws Exception
	{
		MQeFields match = MQeAbstractCmdLineAdminTool.primeAdminMsg(targetQueueManager, message);
		MQeAdminMsg reply = MQeAbstractCmdLineAdminTool.processAdminMsg
			(queueManager, targetQueueManager, message, match);
		if (reply != null)
		{
			System.out.println("Response: " + reply.getRC() + " " + reply.getReason());
		}
		MQeAbstractCmdLineAdminTool.checkAdminReply(reply);
		return reply.getOutputFields();
	}

	public MQeMsgObject get(Reporter reporter, String queueManagerName, String queueName)
		throws Exception
	{
		return queueManager.getMessage(queueManagerName, queueName, null, null, 0L);
	}
}
