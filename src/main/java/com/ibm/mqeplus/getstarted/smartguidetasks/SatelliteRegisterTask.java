/*
 * Registers the active queue manager with a hub. It first makes sure a connection to the hub
 * exists. If a Postcard configuration queue exists, it sets up store-and-forward delivery to the
 * hub, a timed trigger rule and a home server, then records the registration; otherwise it only
 * defines a remote queue at the hub. Parameters come from command-line arguments
 * (runTask/gatherInformation), from a SmartGuide argument string (go) or straight into
 * doIt(Hashtable), and every route ends there. gatherInformation must succeed before the
 * no-argument doIt, because it fills the parameters field that doIt() reads.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardConfigQMgr;
import com.ibm.mqeplus.rules.TimedTriggerQMRule;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class SatelliteRegisterTask implements MQeParmsTask, MQeSmartTask, SmartGuideExit
{
	/**
	 * HubAddr has a local default address; per the help text, Good and Bad are optional and
	 * replace the strings doIt returns.
	 */
	protected Arg[] syntax = {new Arg("HubName"), new Arg("HubAddr", "Network://127.0.0.1:8085"), new Arg("Good", true,Arg.SYSTEM), new Arg("Bad", true, Arg.SYSTEM)};
	protected String 	returnValue = "Success";
	protected String 	badReturn = "Failed";
	protected String 	goodReturn = "Success";

	private String 		taskName = "SatelliteRegisterTask";
	private String 		taskDescrip = "Registers this queue manager with a hub for Postcards.";
	private String 		dataHelp = "HubName is the name of the queue manager acting as Hub,\n HubAddr is the location of the hub queue manager (eg. Network://127.0.0.1:8085), Good and Bad are optional and are the return values for success or failure";
	private boolean		doCompletionCheck = true;
	/**
	 * Stays null until gatherInformation succeeds; doIt(Hashtable) uses its own local table and
	 * never updates this field.
	 */
	protected Hashtable parameters; // used for running command line
		
	public void doIt()
	{
		doIt(parameters);
	}

	public String doIt(Hashtable in )
	{
		boolean configQueueExists;
		String hubName;
		String hubAddr;
		Hashtable parameters = Arg.complete(getTaskname(), dataHelp, getSyntax(), in);

		//check for parameter definition on command line		
		if (parameters ==  null)
		{
			return badReturn; // cancelled or error
		} 
		else 
		{
			// check for alternate return values
			if (parameters.get("Good") != null)
			{
				// The overrides are stored in fields, so a later call on the same instance without
				// Good or Bad still returns these strings.
				goodReturn = (String) parameters.get("Good");
			} 
			if (parameters.get("Bad") != null)
			{
				badReturn = (String) parameters.get("Bad");
			} 
			if (parameters.get("Debug") != null)
			{
				// Debug is not part of syntax; the cast assumes that a Debug value, when present,
				// is a Boolean.
				if ((Boolean) parameters.get("Debug") == true)
				{
					MQeAssistant.traceOn();

				}
			}
		}
		returnValue = goodReturn;

		// Performing the task
		MQeAssistant._comment(getTaskname()+" activated with these values....");
		MQeAssistant._comment(parameters.toString());
		// Read before any connection work; the result picks which of the two branches below runs.
		configQueueExists = PostcardConfigQMgr.configQueueExists();

		hubName = (String) parameters.get("HubName");

		hubAddr = (String) parameters.get("HubAddr");
		try
		{
			// The connection is created only when the active queue manager has none to the hub, so
			// a rerun does not add a second one.
			if (!MQeAssistant.connectionExists(MQeAssistant.getActiveQM().getName(), hubName))
			{
				MQeAssistant._comment("There is no connection to the hub, creating one");
				MQeAssistant.connectToQM(
					hubName,
					hubAddr);
			}	
			else MQeAssistant._comment("There is a connection to the hub, no need to create one");

			// Without a configuration queue only the remote Postcard queue definition is made, and
			// no registration is recorded.
			if (configQueueExists)
			{
				// An existing registration raises an exception, which the outer catch turns into
				// the Bad return value.
				if (PostcardConfigQMgr.getRegistered()!=null)
					throw new Exception("Already registered");
				
				// If there is a configuration queue then we can connect to the hub
				MQeAssistant.addQMtoSAFQ(MQeAssistant.getActiveQM().getName(), hubName, PostcardAssistant.STORE_Q);

				if (!MQeAssistant.queueExists(PostcardAssistant.OUTGOING_Q))
				{
					MQeAssistant._comment("A store and forward queue does not " +
						"already exist");
					MQeAssistant.createStoreAndForwardQ(
						PostcardAssistant.OUTGOING_Q,
						MQeAssistant.getActiveQM().getName(),
						hubName);
				}
				else 
					MQeAssistant._comment("There is a store and forward queue already");

				MQeAssistant.applyRuleToQM(
					TimedTriggerQMRule.class.getName(),
					MQeAssistant.getActiveQM().getName());
	
				// A failure here is printed and passed on, so registration is not recorded below.
				try
				{
					MQeAssistant.setHomeServer(
						PostcardAssistant.STORE_Q,
						hubName);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw e;
				}
	
				// Reached only after every earlier step succeeded, so the hub name is recorded
				// only when the whole setup worked.
				PostcardConfigQMgr.setRegistered(
					hubName);

			}
			else 
			{
				//create an alias to the hub "Postcard_Queue@<hubname>"
				// Create the queue
				MQeAssistant.createRemoteQueue(
					PostcardAssistant.POSTCARD_QUEUE,
					MQeAssistant.getActiveQM().getName(),
					hubName,
					false);
			}
		} 
		catch (Exception e)
		{
			returnValue = badReturn;
			// If reportError returns false the JVM exits with status 0; otherwise the Bad string
			// is returned to the caller.
			if (!MessageDialog.reportError(
				e, getTaskname(), "doIt", "*** Error ***"))
			{
				System.exit(0);
			}
			else
			{
				MQeAssistant._comment("Error while registering\nContinuing anyway....");
			}
			
		}		
		MQeAssistant._comment(getTaskname()+" return: "+returnValue);
		return returnValue;
	}
	
	public boolean gatherInformation()
	{
		return gatherInformation(new String[0]);
	}
		
	public boolean gatherInformation (String[] args)
	{
		// Unlike doIt, this stores the completed table in the field so the no-argument doIt can
		// use it.
		Hashtable parameters = Arg.complete(getTaskname(), dataHelp, syntax, args);
		if (parameters ==  null) return false; // cancelled
		else this.parameters = parameters;
		return true;
	}	

	public boolean getIsApplicable()
	{
		return true;		
	}


	public Arg[] getSyntax()
	{
		return syntax;
	}

	public String getTaskDescription()
	{
		return taskDescrip;
	}

	public String getTaskname()
	{
		return taskName;		
	}

	public String go(
		XVariableSet vs, 
		Hashtable valueMap, 
		String arguments)
	{
		// vs and valueMap are not used; the parsed table is completed again inside doIt.
		Hashtable parsed = Arg.parseArgs(arguments , getSyntax());
		
		//perform the task
		return doIt(parsed);
	}


	public static void main(String[] args)
	{
		SatelliteRegisterTask task = new SatelliteRegisterTask();

	    task.runTask(args);
	}

	/**
	 * For each keyword, stores the argument after "-keyword" (case-insensitive), or "true" when
	 * that argument starts with "-" or is missing; keywords not found stay null. Example: keywords
	 * {"HubName","Debug"} with args {"-hubname","Hub1","-Debug"} give {"Hub1","true"}. If a
	 * keyword repeats, its last value is kept.
	 */
	public String[] processArgs(String[] keywords, String[] args)
    {
		String[]params = new String[keywords.length];

		// Search through all the parameters passed
		for (int i=0; i < args.length; i++)
		{
			// Search through all the keywords we are looking for
			int j = 0;
			// This loop has an empty body: it stops at the first keyword that matches, or at
			// keywords.length if none does.
			for (;(j < keywords.length) && 
				(!args[i].equalsIgnoreCase("-"+keywords[j])); j++);
			
			// If we've found a keyword then record the value
			if (j < keywords.length)
			{
				if (i+1 < args.length)
				{
					// If the next parameter is a keyword then just record true
					if (args[i+1].startsWith("-"))
						params[j] = "true";
					else
						params[j] = args[i+1];
				}
				else
					params[j] = "true";
			}
		}
		return params;
    } // end of processArgs

	public void runTask()
	{
		if (gatherInformation())
		{
			doIt();
		}
	
	}

	/**
	 * If gathering is cancelled or fails, nothing is done.
	 */
	public void runTask(String[] args)
	{
		if (gatherInformation(args))
		{
			doIt();
		}
	}

}
