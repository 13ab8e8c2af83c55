/*
 * Creates a bridge on a queue manager from the command line. activate takes the bridge name, the
 * default transformer class name, the target queue manager name and the ini file, then starts a
 * server queue manager from that ini file. It hands the default queue manager to createMQBridge,
 * which builds a bridge create admin message and sends it with sendWaitMessage. The server is
 * activated before the message is sent, and deactivated and closed once createMQBridge returns.
 */
package examples.mqbridge.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqbridge.MQeMQBridgeAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeServer;

public class MQBridgeCreator
	extends MQeAbstractCmdLineAdminTool
{
	public static short[] version = { 2 , 0 , 0 , 10 };

	public static final String syntax =
	"Syntax: ...MQBridgeCreator <bridgeName> <transformer> <qMgr> <iniFile>\n"+
	"Where...\n"+
	"bridgeName\n"+
	"  The name of the bridge to be created\n"+
	"transformer\n"+
	"  The name of the class which will be used as the \"default\" transformer\n"+
	"  for converting between MQe and MQ message formats.\n" +
	"  (should not include the .class extension)\n"+
	"qMgr\n"+
	"  The name of the queue manager to which the admin msg should be sent.\n"+
	"iniFile\n"+
	"  The fully-qualified path name of the .ini file of the server queue manager.\n";


	/**
	 *
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
		// The exit code is 0 on success and 1 when activate throws, after the error has been
		// printed.
		int RC = 0;
		MQBridgeCreator adminTool =
				new MQBridgeCreator();
		try
		{
			adminTool.activate(args);
		}
		catch (Exception e)
		{
			System.out.println("Error: activate() failed. " + e.toString());
			RC = 1;
		}
		System.exit(RC);
	}

	/**
	 *
	 * @param args String[]
	 * @throws Exception
	 */
	public void activate(String[] args) throws Exception
	{
		String bridgeName = null;
		String qMgrName = null;
		String iniFileName = null;
		String transformer = null;
		// At least four arguments are needed; any beyond the fourth are ignored, and each one used
		// is trimmed of surrounding whitespace.
		if (args.length < 4)
			throw new Exception(
				"Error: Not enough parameters. Syntax: ...MQBridgeCreator <bridgeName> <transformer> <qMgr> <iniFile>\n"+
				"Where...\n"+
				"bridgeName\n"+
				"  The name of the bridge to be created\n"+
				"transformer\n"+
				"  The name of the class which will be used as the \"default\" transformer\n"+
				"  for converting between MQe and MQ message formats.\n" +
				"  (should not include the .class extension)\n"+
				"qMgr\n"+
				"  The name of the queue manager to which the admin msg should be sent.\n"+
				"iniFile\n"+
				"  The fully-qualified path name of the .ini file of the server queue manager.\n");
		bridgeName = (args[0]).trim();
		transformer = (args[1]).trim();
		qMgrName = (args[2]).trim();
		iniFileName = (args[3]).trim();
		// The server must be activated before createMQBridge sends through the default queue
		// manager. Afterwards it is deactivated and then closed, in that order.
		MQeServer qMgr = new MQeServer(iniFileName, true);
		qMgr.activate(true);
		createMQBridge(bridgeName, transformer, qMgrName,
			MQeQueueManager.getDefaultQueueManager());
		qMgr.activate(false);
		qMgr.close();
	} // end activate()

	/**
	 *
	 * @param bridgeStr String
	 * @param transformer String
	 * @param qMgrName String
	 * @param qMgr MQeQueueManager
	 * @throws Exception
	 */
	public void createMQBridge(String bridgeStr, String transformer,
		String qMgrName,
		MQeQueueManager qMgr) throws Exception
	{
		System.out.println("Building the admin message to create a bridge " +
			bridgeStr + " using default transformer " + transformer);
		MQeMQBridgeAdminMsg adminMsg = new MQeMQBridgeAdminMsg();
		MQeFields param = new MQeFields();
		// The transformer name is stored as a Unicode field under default-transformer; nothing
		// here checks that such a class exists.
		param.putUnicode("default-transformer", transformer);
		adminMsg.create(param);
		adminMsg.setName(bridgeStr);
		// The reply returned by sendWaitMessage is not inspected, so success is judged only by the
		// call not throwing.
		System.out.println("Built the admin message.");
		// Send the message to target queue manager
		MQeAbstractCmdLineAdminTool.sendWaitMessage(qMgr, qMgrName, adminMsg);
	} // end createMQBridge()
}
