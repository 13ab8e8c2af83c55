/*
 * Removes the hub's postcard setup from the active queue manager. It deletes the store queue if
 * one exists, and deletes the postcard queue unless a config queue exists, since in that case the
 * same queue manager is also set up as a satellite. main and runTask collect values with
 * Arg.complete into the parameters field and then call doIt(), while SmartGuides calls go, which
 * parses an argument string against the syntax. The Good and Bad values replace the returned
 * success and failure strings and stay in the fields for later calls on the same instance.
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

/**
 * HubUnsetup Class
 *
 * This class implements the MQeTask interface
 *
 * Hub Unsetup Task
 * Removes the hub setup from the active queue manager
 */
public class HubUnsetupTask implements MQeParmsTask, MQeSmartTask, SmartGuideExit {

    /**
     * Outcome of the latest doIt: set to goodReturn before any queue work and switched to
     * badReturn when an exception is caught.
     */
    protected String returnValue = "Success";
    protected String goodReturn = "Success";
    protected String badReturn = "Failure";
    /**
     * Only Good and Bad are declared, both optional and flagged Arg.SYSTEM, so the task needs no
     * parameters of its own.
     */
    protected Arg syntax[] = {
        new Arg("Good", true, Arg.SYSTEM),
        new Arg("Bad", true, Arg.SYSTEM),};
    private String taskName = "HubUnsetupTask";
    private String taskDescrip =
            "Removes the setup for the hub.";
    private String dataHelp =
            "There are no required parameters.";
    private boolean doCompletionCheck = true;
    protected Hashtable parameters;

    public HubUnsetupTask() {
    }

    public void doIt() {
        doIt(parameters);
    }

    public String doIt(Hashtable args) {
        // A null result ends the task before any queue is touched, returning whatever badReturn
        // currently holds, which may be a value set by an earlier call.
        Hashtable values = Arg.complete(getTaskname(), dataHelp, getSyntax(), args);
        if (values == null) {
            return badReturn;
        }

        if (values.get("Good") != null) {
            goodReturn = (String) values.get("Good");
        }

        if (values.get("Bad") != null) {
            badReturn = (String) values.get("Bad");
        }

        // Debug is not in the syntax, so it is read only if Arg.complete supplies it, and the cast
        // then needs a Boolean.
        if (values.get("Debug") != null) {
            if (((Boolean) values.get("Debug")).booleanValue()) {
                MQeAssistant.traceOn();
            }
        }

        returnValue = goodReturn;

        MQeAssistant._comment(getTaskname()
                + " activated with these values....");
        MQeAssistant._comment(values.toString());
        try {
            // When the config queue exists, the postcard queue is kept because this queue manager
            // still needs it as a satellite.
            if (!PostcardConfigQMgr.configQueueExists()) {
                MQeAssistant.deleteQueue(PostcardAssistant.POSTCARD_QUEUE,      MQeAssistant.getActiveQM().getName());
            }
            else{
            	   MQeAssistant._comment("This hub is also setup to run as a satellite");
            }

            // The existence check first means an absent store queue is simply skipped, not
            // reported as a failure.
            if (MQeAssistant.queueExists(PostcardAssistant.STORE_Q)) {
                MQeAssistant.deleteQueue(PostcardAssistant.STORE_Q,      MQeAssistant.getActiveQM().getName());
            }

            
        } catch (Exception e) {
            returnValue = badReturn;
            // A false result from reportError ends the whole JVM; a true result lets the method
            // carry on and return badReturn.
            if (!MessageDialog.reportError(e, getTaskname(), "doIt()", "*** Error ***")) {
                System.exit(0);
            } else {
                MQeAssistant._comment("Continuing anyway....");
            }
        }
            
        MQeAssistant._comment("HubUnsetupTask return: " + returnValue);

        return (returnValue);
    }

    public boolean gatherInformation() {
        return gatherInformation(new String[]{});
    }

    public boolean gatherInformation(String args[]) {
        // Kept for the no-argument doIt; a null result makes runTask skip doIt entirely.
        parameters = Arg.complete(getTaskname(), dataHelp, syntax, args);
        return parameters != null;
    }

    public boolean getIsApplicable() {
        //returns true by default - override in concrete class if necessary
        return true;
    }

    public Arg[] getSyntax() {

        return syntax;
    }

    public String getTaskDescription() {
        return taskDescrip;
    }

    public String getTaskname() {
        return taskName;
    }

    public String go(XVariableSet xvs, Hashtable paramTable, String inArgs) {

        // The variable set and parameter table are ignored; only the argument string drives the
        // task.
        return doIt(Arg.parseArgs(inArgs, getSyntax()));
    }

    public static void main(String[] args) {
        (new HubUnsetupTask()).runTask(args);
        System.exit(0);
    }

    /**
     * Example: names {"Good","Bad"} with args {"-good","Yes","-bad"} gives {"Yes","true"}, because
     * a flag followed by another dash-word or by nothing becomes "true", and names never given
     * stay null.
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
                    } else {
                        returnString[index] = args[thisArg + 1];
                    }
                } else {
                    returnString[index] = "true";
                }
            }
        }
        return returnString;
    }

    public void runTask() {
        if (gatherInformation()) {
            doIt();
        }
    }

    public void runTask(String[] args) {
        if (gatherInformation(args)) {
            doIt();
        }
    }
}
