package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManagerConfigure;
import com.ibm.mqeplus.tools.MQeAssistant;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Creates a queue manager registry and its default queues from a queue manager .ini file.
 */
public class SimpleCreateQM
{
	// Version and default settings
	public static short[] version = {1, 0, 0};
	public String defQueueDir = "Queues";
	public String defQueueAdapter = "MsgLog:";
	public String defRegDir = "Registry";
	public String defRegSeparator = "+";
	public String defChnlAttrRuleAlias = "ChannelAttrRules";

	// Utility class
	public ConfigUtils utils = null;

	// Config fields
	MQeFields configFields = null;

	// Prompts and messages from the properties file
	String noFileStr;
	String notConfigFileStr;
	String errCreatingQMStr;
	String qmDescriptionStr;

	public SimpleCreateQM()
	{
		utils = new ConfigUtils();
		initStrings();	// Load strings from properties file
	}

	boolean confirmDetails()
	{
		// Nothing to confirm, so just return true.
		return true;
	}

	/**
	 * Returns true once the registry is defined. False comes only from confirmDetails, which
	 * always accepts here. A null queuePath is derived from the .ini file's location.
	 */
	public boolean createQMgr(String iniFile, String queuePath) throws Exception
	{
		if (iniFile == null || iniFile.length() == 0)
			throw new Exception(noFileStr);
		else
		{
			// See if this is a valid queue manager config file
			configFields = utils.verifyIniFile(iniFile);
			if (configFields == null)
				throw new Exception("'"+iniFile+"' "+notConfigFileStr);

				if (confirmDetails())
				{
					// Determine the path of the queue directory.
					if (queuePath == null)
					   queuePath = getDefaultQueuePath(iniFile);

					// Make the queues directory if it doesn't already exist
					boolean created = utils.makeDirectory(queuePath);

					// Create the queue manager registry and default queues.
					try
					{
						// The queue location is the adapter prefix joined to the path, e.g.
						// "MsgLog:" + "/data/QM1/Queues/".
						defQMRegistry(configFields,
									  defQueueAdapter + queuePath,
									  true, true, true, true);

					}
					catch (Exception e)
					{
						// Since we had an error defining the QM, we need to clean up by
						// deleting the Queues directory if we created it just now.
						if (created)
						{
							File queueDirFile = new File(queuePath);
							// File.delete removes only an empty directory, and its result is
							// ignored.
							queueDirFile.delete();
						}
						throw new Exception(errCreatingQMStr+": "+e.getMessage());
					}
				   return true;
				}
				else
				   return false;
		}
	}

	/**
	 * Each Done flag is set only after its step succeeds, so on failure only the entries actually
	 * created are removed.
	 */
	public void defQMRegistry(
		MQeFields input,
		String QueueLocation,
		boolean defineAdminQ,
		boolean defineAdminReplyQ,
		boolean defineSystemQ,
		boolean defineDeadLetterQ) throws Exception

	/*---------------------------------------------------------------------
	 This method defines a whole queue manager registry.  It creates the
	 MQeQueueManagerConfigure object, and then uses it to create the
	 various registry entries based on the passed-in MQeFields.
	---------------------------------------------------------------------*/

	{
		MQeQueueManagerConfigure config = null;
		boolean defQMObjectDone = false;
		boolean defQMDone = false;
		boolean defAdminQDone = false;
		boolean defAdminReplyQDone = false;
		boolean defSystemQDone = false;
		boolean defDeadLetterQDone = false;

		try
		{
			MQeAssistant.processAlias(input);
			config = new MQeQueueManagerConfigure(input, QueueLocation);
			defQMObjectDone = true;

			// First we set the queue manager's description.
			config.setDescription(qmDescriptionStr + config.getName());

			// Second, we set it to use the default channel attribute rule.
			config.setChnlAttributeRuleName(defChnlAttrRuleAlias);

			// Create the queue manager registry entries
			config.defineQueueManager();
			defQMDone = true;

			if (defineAdminQ)
			{
				config.defineDefaultAdminQueue();
				defAdminQDone = true;
			}

			if (defineAdminReplyQ)
			{
				config.defineDefaultAdminReplyQueue();
				defAdminReplyQDone = true;
			}

			if (defineSystemQ)
			{
				config.defineDefaultSystemQueue();
				defSystemQDone = true;
			}

			if (defineDeadLetterQ)
			{
				config.defineDefaultDeadLetterQueue();
				defDeadLetterQDone = true;
			}

			// All done; close the configuration
			config.close();
			return;
		}

		catch (Exception e)
		{
			try
			{
				// Definitions are undone in reverse order of creation. Errors while undoing are
				// swallowed so the original exception is the one rethrown.
				if (defQMObjectDone && config != null)	// Something failed, so reverse the registry entries that had been done
				{
					if (defDeadLetterQDone)
						config.deleteDeadLetterQueueDefinition();
					if (defSystemQDone)
						config.deleteSystemQueueDefinition();
					if (defAdminReplyQDone)
						config.deleteAdminReplyQueueDefinition();
					if (defAdminQDone)
						config.deleteAdminQueueDefinition();
					if (defQMDone)
						config.deleteQueueManagerDefinition();
				}
			}
			catch (Exception ignore) {}

			// Closed even when the undo step failed, and before the rethrow.
			if (defQMObjectDone && config != null)	// close the registry and then rethrow the error
			{
				config.close();
			}

			// Rethrow the error to the caller.
			throw(e);
		}
	}

	/**
	 * Example: "/data/QM1/QM1.ini" naming QM1 gives "/data/QM1/Queues/", while "/data/cfg/a.ini"
	 * naming QM1 gives "/data/cfg/QM1/Queues/". An unreadable file or a missing Name falls back to
	 * "<cwd>/Queues/".
	 */
	String getDefaultQueuePath(String iniFile)
	{
		// Form the default Queues directory path in case we can't figure it out.
		String queuePathDefault = (new File(".").getAbsolutePath()) +
								   File.separator+defQueueDir+File.separator;

		// See if we can figure out a better path.
		String queueManagerName = null;
		String iniFileAbsolute;
		String queueDirPath;

		MQeFields configFields = utils.verifyIniFile(iniFile);
		if (configFields == null)
		   return queuePathDefault;
		try
		{
		   MQeFields qmFields = configFields.getFields("QueueManager");
		   queueManagerName = qmFields.getAscii("Name").trim();
		}
		catch (Exception ignore)
		{
		   return queuePathDefault;
		}
		iniFileAbsolute = ((new File(iniFile)).getAbsolutePath());
		int pos = iniFileAbsolute.lastIndexOf(File.separator);
		if (pos > -1)
		{
		   // Make sure there's a directory with the same name as the QMgr in the PATH
		   queueDirPath = iniFileAbsolute.substring(0, pos);
		   String dirName = "";
		   pos = queueDirPath.lastIndexOf(File.separator);
		   if (pos > -1)
		   {
			   dirName = queueDirPath.substring(pos+1);
		   }

		   // The comparison ignores case. An empty dirName, when there is no parent separator,
		   // always gets the name appended unless the name is empty.
		   if (!dirName.equalsIgnoreCase(queueManagerName))
		   {
			   queueDirPath = queueDirPath +	// doesn't have the same name as the QMgr, so create a new base dir
								File.separator+
								queueManagerName;
		   }

		   queuePathDefault = queueDirPath +	// Path of .ini file +
							  File.separator +  // a slash to separate
							  defQueueDir +		// Queues dir name +
							  File.separator;   // trailing slash.
		}

		// Return the default queue path we figured out
		return queuePathDefault;
	}

	public void initStrings()
	{
		// Load the strings this object uses from the properties file
		ResourceBundle res = utils.getResourceBundle();
		noFileStr = res.getString("noFile");
		notConfigFileStr = res.getString("notConfigFile");
		errCreatingQMStr = res.getString("errCreatingQM");
		qmDescriptionStr = res.getString("qmDescription");
	}

	/**
	 * args[0] is the .ini file and args[1] the optional queue path. With no args createQMgr throws
	 * the noFile message, and any error exits with status 1.
	 */
	public static void main(String[] args)
	{
		// Initialize options to null.
		String iniFile = null;
		String queuePath = null;

		// Parse options from command line, if any were supplied
		if (args.length > 0)
			iniFile = args[0];
		if (args.length > 1)
			queuePath = args[1];

		// Instantiate this object, and pass options to createQMgr method
		SimpleCreateQM addQM = new SimpleCreateQM();
		try
		{
			addQM.createQMgr(iniFile, queuePath);
		}
		catch (Exception e)
		{
			MQeAssistant._error("*** ", e);
			System.exit(1);
		}
	}
}
