/*
 * Creates an MQ bridge queue definition under a given bridge, proxy and connection, named by proxy
 * and remote queue name. activate demands exactly ten arguments, trims them, starts a server queue
 * manager from the ini file and passes the default queue manager to createBridgeQueue.
 * createBridgeQueue builds an MQeMQBridgeQueueAdminMsg and fills a create request. Its optional
 * transformer, cryptor, authenticator and compressor entries are left out when the argument is the
 * word null. The message is then named and sent to the target queue manager with sendWaitMessage.
 */
package examples.mqbridge.administration.commandline;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.mqbridge.MQeMQBridgeQueueAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeServer;

public class MQBridgeQueueCreator
	extends MQeAbstractCmdLineAdminTool
{

	public static short[] version =
		{
		2, 0, 0, 10};
	static final String syntax =
		"Syntax: java MQBridgeQueueCreator <bridgeName> <proxyName> <connectionName><qName> <transformerClass> <compressor> <cryptor> <authenticator> <qMgr> <iniFile>\n"+
		"Where...\n"+
		"bridgeName\n"+
		"  The name of the parent bridge.\n"+
		"proxyName\n"+
		"  The name of the WMQ queue manager proxy.\n"+
		"connectionName\n"+
		"  The name of the connection. This must match the name of a server-channel\n"+
		"  connection on the WMQ queue manager.\n"+
		"qName\n"+
		"  The name of the WMQ queue to which this bridge queue remotely referrs.\n"+
		"transformerClass\n"+
		"  The name of the java class used to convert between message formats.\n"+
		"  Must include the .class extension.\n"+
		"  Specify \"null\" if you want to use the default transformer for this bridge.\n"+
		"compressor\n"+
		"  The name of the compressor class to use when transmitting data to this MQbridge queue\n"+
		"  between WMQe queue managers\n"+
		"cryptor\n"+
		"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
		"  between WMQe queue managers\n"+
		"authenticator\n"+
		"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
		"  between WMQe queue managers\n"+
		"qMgr\n"+
		"  The name of the WMQe queue manager to which the administration message is\n"+
		"  to be sent to, and which will have the new object configured as a result.\n"+
		"  The queue manager must be a bridge-enabled queue manager.\n"+
		"iniFile\n"+
		"  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
		"  be used to issue the administration message.\n";




	/**
	 *
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
		// Any exception from activate, including the argument-count checks, is printed and gives
		// exit code 1; otherwise the process exits with 0.
		int RC = 0;
		MQBridgeQueueCreator adminTool =
			new MQBridgeQueueCreator();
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
		String proxyName = null;
		String connectionName = null;
		String qName = null;
		String transformerClass = null;
		String iniFileName = null;
		String compressor = null;
		String cryptor = null;
		String authenticator = null;
		// Exactly ten arguments are required. Nine gives the not-enough error and eleven gives the
		// too-many error, both before any queue manager is started.
		if (args.length < 10)
			throw new Exception(
				"Error: Not enough parameters.\n"+
				"Syntax: java MQBridgeQueueCreator <bridgeName> <proxyName> <connectionName><qName> <transformerClass> <compressor> <cryptor> <authenticator> <qMgr> <iniFile>\n"+
				"Where...\n"+
				"bridgeName\n"+
				"  The name of the parent bridge.\n"+
				"proxyName\n"+
				"  The name of the WMQ queue manager proxy.\n"+
				"connectionName\n"+
				"  The name of the connection. This must match the name of a server-channel\n"+
				"  connection on the WMQ queue manager.\n"+
				"qName\n"+
				"  The name of the WMQ queue to which this bridge queue remotely referrs.\n"+
				"transformerClass\n"+
				"  The name of the java class used to convert between message formats.\n"+
				"  Must include the .class extension.\n"+
				"  Specify \"null\" if you want to use the default transformer for this bridge.\n"+
				"compressor\n"+
				"  The name of the compressor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"cryptor\n"+
				"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"authenticator\n"+
				"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"qMgr\n"+
				"  The name of the WMQe queue manager to which the administration message is\n"+
				"  to be sent to, and which will have the new object configured as a result.\n"+
				"  The queue manager must be a bridge-enabled queue manager.\n"+
				"iniFile\n"+
				"  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
				"  be used to issue the administration message.\n");
		if (args.length > 10)
			throw new Exception(
				"Error: Too many parameters.\n"+
				"Syntax: java MQBridgeQueueCreator <bridgeName> <proxyName> <connectionName><qName> <transformerClass> <compressor> <cryptor> <authenticator> <qMgr> <iniFile>\n"+
				"Where...\n"+
				"bridgeName\n"+
				"  The name of the parent bridge.\n"+
				"proxyName\n"+
				"  The name of the WMQ queue manager proxy.\n"+
				"connectionName\n"+
				"  The name of the connection. This must match the name of a server-channel\n"+
				"  connection on the WMQ queue manager.\n"+
				"qName\n"+
				"  The name of the WMQ queue to which this bridge queue remotely referrs.\n"+
				"transformerClass\n"+
				"  The name of the java class used to convert between message formats.\n"+
				"  Must include the .class extension.\n"+
				"  Specify \"null\" if you want to use the default transformer for this bridge.\n"+
				"compressor\n"+
				"  The name of the compressor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"cryptor\n"+
				"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"authenticator\n"+
				"  The name of the cryptor class to use when transmitting data to this MQbridge queue\n"+
				"  between WMQe queue managers\n"+
				"qMgr\n"+
				"  The name of the WMQe queue manager to which the administration message is\n"+
				"  to be sent to, and which will have the new object configured as a result.\n"+
				"  The queue manager must be a bridge-enabled queue manager.\n"+
				"iniFile\n"+
				"  The fully-qualified path of the .ini file which describes a queue manager which will be\n"+
				"  be used to issue the administration message.\n");
		// Positions are fixed: 0 bridge, 1 proxy, 2 connection, 3 remote queue, 4 transformer, 5
		// compressor, 6 cryptor, 7 authenticator, 8 target queue manager, 9 ini file. Trimming
		// here means an argument of " null " later counts as null.
		bridgeName = (args[0]).trim();
		proxyName = (args[1]).trim();
		connectionName = (args[2]).trim();
		qName = (args[3]).trim();
		transformerClass = (args[4]).trim();
		compressor = (args[5]).trim();
		cryptor = (args[6]).trim();
		authenticator = (args[7]).trim();
		qMgrName = (args[8]).trim();
		iniFileName = (args[9]).trim();
		// The server is activated before the default queue manager is looked up for sending, and
		// deactivated and closed once createBridgeQueue returns.
		MQeServer qMgr = new MQeServer(iniFileName, true);
		qMgr.activate(true);
		// Compressor, cryptor and authenticator are passed in the same order they were read.
		// createBridgeQueue writes them into the fields in a different order, which does not
		// matter for keyed fields.
		createBridgeQueue(bridgeName, proxyName, connectionName, qName,
			transformerClass, compressor, cryptor, authenticator, qMgrName,
			MQeQueueManager.getDefaultQueueManager());
		qMgr.activate(false);
		qMgr.close();
	} // end activate()



	/**
	 *
	 * @param bridgeName String
	 * @param proxyName String
	 * @param connectionName String
	 * @param qName String
	 * @param transformerClass String
	 * @param qMgrName String
	 * @param qMgr MQeQueueManager
	 * @throws Exception
	 */
	protected void createBridgeQueue(String bridgeName, String proxyName,
		String connectionName,
		String qName, String transformerClass, String compressor,
		String cryptor, String authenticator, String qMgrName,
		MQeQueueManager qMgr) throws
		Exception
	{
		MQeMQBridgeQueueAdminMsg adminMsg = null;
		MQeFields param = null;
		// 3 is the maximum idle time of the bridge queue
		adminMsg = new MQeMQBridgeQueueAdminMsg(bridgeName
			,
			proxyName,
			connectionName, 3);
		param = new MQeFields();
		// The qm entry is always written as the byte value 2, whatever the arguments.
		param.putByte("qm",
			(byte) 2);
		// The comparison is case-sensitive and runs on the trimmed argument. null omits
		// q-mq-transformer, while NULL is sent as a class name. A direct caller passing a Java
		// null reference gets a NullPointerException from equals.
		if (!transformerClass.equals("null"))
			param.putAscii("q-mq-transformer",
				transformerClass);
		// Cryptor, authenticator and compressor follow the same "null" rule.
		if (!cryptor.equals("null"))
			param.putAscii("qcr", cryptor);
		// Each entry is added only when its argument is not null, so a call with all four set to
		// null sends a create request holding just the qm byte.
		if (!authenticator.equals("null"))
			param.putAscii("qau", authenticator);
		if (!compressor.equals("null"))
			param.putAscii("qco", compressor);
		// create receives the filled fields. setName then addresses the new queue by proxy name
		// and remote queue name; the bridge and connection were already fixed by the constructor.
		adminMsg.create(param);
		adminMsg.setName(proxyName, qName);
		// The reply of sendWaitMessage is not read; the outcome is known only from whether the
		// call throws.
		System.out.println("Built the admin message.");
		// Send the message to target queue manager
		MQeAbstractCmdLineAdminTool.sendWaitMessage(qMgr, qMgrName, adminMsg);
	} // end createBridgeQueue()
}
