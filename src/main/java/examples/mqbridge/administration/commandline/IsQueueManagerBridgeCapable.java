/*
 * Asks a queue manager whether it is bridge capable and prints bridge-capable=true, false or
 * unknown. main creates the tool and calls activate, which requires exactly two arguments and
 * opens a client queue manager from the ini file. activate then passes the default queue manager
 * to inquireBridgeCapable, which sends an inquire admin message and reads the bridge_capable field
 * from the reply. The answer, and whether one arrived, are kept in two instance fields so the
 * finally block in activate can print the outcome even while an exception is propagating.
 */
package examples.mqbridge.administration.commandline;

import com.ibm.mqe.MQeAdminMsg;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;
import com.ibm.mqe.administration.MQeQueueManagerAdminMsg;

import examples.administration.commandline.MQeAbstractCmdLineAdminTool;
import examples.queuemanager.MQeClient;

public class IsQueueManagerBridgeCapable extends MQeAbstractCmdLineAdminTool
{
	public static short[] version = { 2 , 0 , 0 , 10 };
	/**
	 * Meaningful only when gotResult is true; read by the finally block in activate.
	 */
	private boolean isBridgeCapable = false;
	private boolean gotResult = false;

	private static final boolean SUPPRESS_COPYING_INI_FILE_TO_STDOUT = true;
	private static final boolean START_UP = true;
    private static final boolean SHUT_DOWN = false;

	public static final String syntax =
	"Syntax: ...IsQueueManagerBridgeCapable <targetQMgr> <iniFile>\n"+
	"Where...\n"+
	"targetQMgr\n"+
	"  The name of the queue manager to which the Inquire admin msg should be sent.\n"+
	"  This can be the name of the queue manager described  by the iniFile if a local\n"+
	"  query is required.\n"+
	"iniFile\n"+
	"  The fully-qualified path name of the .ini file of the queue manager used to\n"+
	"  send the admin message.";

	/**
	 *
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
		// The exit code stays 0 unless activate throws. Any exception, including an argument-count
		// error, is printed and makes the code 1.
		int RC = 0;
		IsQueueManagerBridgeCapable adminTool =
				new IsQueueManagerBridgeCapable();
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
		// Exactly two arguments are accepted: one gives the too-few error, and three or more give
		// the too-many error.
		if (args.length < 2)
			throw new Exception(
					"Too few parameters.Syntax: ...IsQueueManagerBridgeCapable <targetQMgr> <iniFile>\n"+
					"Where...\n"+
					"targetQMgr\n"+
					"  The name of the queue manager to which the Inquire admin msg should be sent.\n"+
					"  This can be the name of the queue manager described  by the iniFile if a local\n"+
					"  query is required.\n"+
					"iniFile\n"+
					"  The fully-qualified path name of the .ini file of the queue manager used to\n"+
					"  send the admin message.");
		if (args.length > 2)
			throw new Exception(
					"Too many parameters.Syntax: ...IsQueueManagerBridgeCapable <targetQMgr> <iniFile>\n"+
					"Where...\n"+
					"targetQMgr\n"+
					"  The name of the queue manager to which the Inquire admin msg should be sent.\n"+
					"  This can be the name of the queue manager described  by the iniFile if a local\n"+
					"  query is required.\n"+
					"iniFile\n"+
					"  The fully-qualified path name of the .ini file of the queue manager used to\n"+
					"  send the admin message.");
		try
		{
			String qMgrName = args[0];
			String iniLocation = args[1];
			// Obtain a virtual queue manager using a local inifile
			MQeClient qMgr = null;
			qMgr =
					new MQeClient(iniLocation, SUPPRESS_COPYING_INI_FILE_TO_STDOUT);
			try
			{
				// The sending queue manager is fetched as the default only after the MQeClient has
				// been built from the ini file. The inner finally closes that client whether or
				// not the inquiry throws.
				this.isBridgeCapable = this.inquireBridgeCapable(qMgrName,
						MQeQueueManager.getDefaultQueueManager());
				// Set only after inquireBridgeCapable returns, so a thrown inquiry leaves it false
				// and the outer finally prints unknown.
				this.gotResult = true;
			}
			finally
			{
				// Close down the lightweight qmgr
				qMgr.close();
			}
		}
		finally
		{
			// Runs on every path, including a failed MQeClient construction, before the exception
			// reaches main. A failure therefore prints bridge-capable=unknown and then main's
			// error line.
			if (this.gotResult)
			{
				if (this.isBridgeCapable)
					System.out.println("bridge-capable=true");
				else
					System.out.println("bridge-capable=false");
			}
			else
			{
				System.out.println("bridge-capable=unknown");
			}
		}
	}

	public boolean inquireBridgeCapable(String qMgrName,
			MQeQueueManager qMgr)
			throws Exception
	{
		boolean rc = false;
		System.out.println(
				"Building the admin message to inquire about the queue manager.");
		MQeAdminMsg adminMsg = new MQeQueueManagerAdminMsg();
		MQeFields param = new MQeFields();
		// The true value marks bridge_capable as the attribute being inquired about; the reply
		// carries the real answer under the same key.
		param.putBoolean("bridge_capable", true);
		adminMsg.inquire(param);
		adminMsg.setName(qMgrName);
		// Send the message to target queue manager
		MQeFields responseFields =
				MQeAbstractCmdLineAdminTool.sendWaitMessage(qMgr, qMgrName,
				adminMsg);
		System.out.println(responseFields.toString());
		// A reply without the key cannot be read as yes or no, so it raises an exception instead
		// of returning false.
		if (responseFields.contains("bridge_capable"))
		{
			rc = responseFields.getBoolean("bridge_capable");
		}
		else
		{
			throw new Exception(
					"Error: cannot find out if the target queue manager is bridge capable.\n"+
					"       Could indicate that the target queue manager is using a version\n"+
					"       of MQe prior to v1.2.7");
		}
		return rc;
	}
}
