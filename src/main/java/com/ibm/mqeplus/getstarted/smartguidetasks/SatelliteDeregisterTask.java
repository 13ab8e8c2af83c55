/*
 * Deregisters the active queue manager from its hub for Postcards, along one of two paths chosen
 * by whether a config queue exists. With a config queue, the hub comes from the stored
 * registration, the outgoing queue's store-and-forward definition and this queue manager's entry
 * on the hub's store queue are removed, and the registration is deleted. Without one, the HubName
 * argument names the hub whose remote postcard queue definition is removed. Both paths then delete
 * the connection to the hub. Entry is by main/runTask, which gather parameters first, or by go
 * from SmartGuides.
 */
package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.getstarted.postcard.PostcardConfigQMgr;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/*
 * 
 * Defaults for a call to doIt()
 * Good Success
 * Bad Failed
 * 
 */

public class SatelliteDeregisterTask 
				implements MQeParmsTask, MQeSmartTask , SmartGuideExit {


  /**
   * HubName must stay at index 0 because getSyntax toggles its optional flag by position; the
   * array is shared by every call on the instance.
   */
  protected Arg[] syntax = {
   new Arg("HubName", true),
   new Arg("Good", true, Arg.SYSTEM),
   new Arg("Bad", true, Arg.SYSTEM)};

  protected String returnValue = "Success";
  protected String badReturn = "Failed";
  protected String goodReturn = "Success";
  private String taskName = "SatelliteDeregisterTask";
  private String taskDescrip = "Deregisters this queue manager with the hub for Postcards.";
  private String dataHelp = "The parameter HubName is the name of the server we wish to deregister with.\n"+
  			"It's ignored if this is an asynchronous client and the value in the config queue is used instead.";
  private boolean doCompletionCheck = true;
  protected Hashtable parameters;

  public SatelliteDeregisterTask() {}
  
  public void doIt() {
  	doIt(parameters);
  }
  
  public String doIt(Hashtable args) {
	Hashtable values = Arg.complete(getTaskname(), dataHelp, getSyntax(), args);
	if(values == null)
		return badReturn;

    if(values.get("Good") != null)
    	goodReturn = (String)values.get("Good");
    if(values.get("Bad") != null)
    	badReturn = (String)values.get("Bad");
    if(values.get("Debug") != null) {
    	if( ((Boolean)(values.get("Debug"))).booleanValue() )
    		MQeAssistant.traceOn();
    }

    returnValue = goodReturn;
     
    MQeAssistant._comment(getTaskname() + " activated with these values....");
    MQeAssistant._comment(values.toString());

    boolean alreadyConfig = false;
    
    // Checked outside the try, so anything it throws bypasses the error dialog and leaves doIt.
    alreadyConfig = PostcardConfigQMgr.configQueueExists();
    
    // Used as given only on the path without a config queue; the config path overwrites it with
    // the registered hub.
    String hub=(String)values.get("HubName");

    try {
    	if(alreadyConfig)
    	{
    		// An unregistered queue manager is treated as a failure, so the catch below sets
    		// badReturn and nothing is removed.
    		if(PostcardConfigQMgr.getRegistered() != null)
    		{
    			hub=PostcardConfigQMgr.getRegistered();
    		}
    		else
    		{
    			throw new Exception("This queuemanager has not been registered");
    		}
    		
      // remove the store and forward definition of the outgoing queue
      MQeAssistant.removeStoreAndForwardQnoThrow(PostcardAssistant.OUTGOING_Q,MQeAssistant.getActiveQM().getName(), hub);
    	
         // remove queue manager from the store and forward queue        
      MQeAssistant.removeQMfromSAFQnoThrow(MQeAssistant.getActiveQM().getName(), hub, PostcardAssistant.STORE_Q);
       
      // The registration is deleted only after both removals have been attempted, so a throw
      // before this point keeps it.
      PostcardConfigQMgr.delRegistered();

    	}
    	else
    	{
    		
	        // remove the remote definition of the postcard queue
	        MQeAssistant.removeRemoteQueueDef(PostcardAssistant.POSTCARD_QUEUE,
	                           MQeAssistant.getActiveQM().getName(), hub);
    		
    	}

        // Runs on both paths, but only when every earlier step finished without throwing.
        MQeAssistant.deleteConnectionTo(hub);
    	
    	
    }
    catch (Exception e) {
      returnValue = badReturn;
      // A false result from reportError ends the JVM; a true result continues and the method
      // returns badReturn.
      if(!MessageDialog.reportError(e, getTaskname(), "doIt()", "*** Error ***"))
          System.exit(0);
      else
	      MQeAssistant._comment("Continuing anyway....");
    }

    MQeAssistant._comment("SatelliteDeregisterTask return: " + returnValue);
    return(returnValue);
  }


  public boolean gatherInformation() {
    return gatherInformation(new String[]{});
  }

  public boolean gatherInformation(String args[]) {
    parameters = Arg.complete(getTaskname(), dataHelp, getSyntax(), args);
        return (parameters != null);
  }

  public boolean getIsApplicable() {
    return true;
  }

  public Arg[] getSyntax() {
	  try
	  {
		  // HubName becomes optional when a config queue exists, because the registered hub
		  // replaces it; if the check fails, the trace is printed and the flag keeps its last
		  // value.
		  syntax[0].setArgumentOptional(PostcardConfigQMgr.configQueueExists());
	  }
	  catch(Exception e)
	  {
		  e.printStackTrace();
	  }
		  
  	
  	return syntax;
  }

  public String getTaskDescription() {
    return taskDescrip;
  }

  public String getTaskname() {
    return(taskName);
  }

  public String go(XVariableSet xvs, Hashtable table, String inArgs) {
    // Calling getSyntax here recomputes HubName's optional flag before parsing, and doIt calls it
    // again before completion.
    return(doIt(Arg.parseArgs(inArgs, getSyntax())));
  }

  public static void main(String[] args) {
    (new SatelliteDeregisterTask()).runTask(args);
    System.exit(0);
  }
  
  /**
   * Example: names {"HubName"} with args {"-hubname","H1"} gives {"H1"}; a trailing "-hubname"
   * alone gives {"true"}.
   */
  public String[] processArgs(String[] stringArray, String[] args) {
	String[] returnString = new String[stringArray.length];
	for (int thisArg = 0; thisArg < args.length; thisArg++) {
		int index = 0;
		for (index = 0; index < stringArray.length; index++) {
			if (args[thisArg].equalsIgnoreCase("-" + stringArray[index])) {
				break;
			}
		}
		if (index < stringArray.length) {
			if (thisArg + 1 < args.length) {
				if (args[thisArg + 1].startsWith("-")) {
					returnString[index] = "true";
				}
				else returnString[index] = args[thisArg + 1];
			}
			else returnString[index] = "true";
		}
	}
	return returnString;
  }

  public void runTask() {
    if(gatherInformation())
      doIt();
  }

  public void runTask(String[] args) {
    if(gatherInformation(args))
      doIt();
  }

}
