package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.getstarted.postcard.PostcardAssistant;
import com.ibm.mqeplus.tools.Arg;
import com.ibm.mqeplus.tools.MQeAssistant;
import com.ibm.mqeplus.tools.MessageDialog;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

/**
 * This implements a task to set this queuemanager up so it can be used as
 * the central distribution point for the Postcard Tutorial.  It creates a
 * Postcard queue and a store and forward queue.  This task is directly
 * runnable (has its own "main()"), can be used in a queue of tasks
 * (implements MQeSmartTask), it can be "abstracted" (implements
 * MQeParmsTask) and it can look like a SmartGuide exit and can be used
 * in one.
 *
 */
public class HubSetupTask implements MQeParmsTask, MQeSmartTask, SmartGuideExit {

    // local variables
    protected String returnValue =  "Success";
    /**
     * These defaults are replaced by any Good or Bad parameter in doIt. The replacement stays on
     * this instance for later calls.
     */
    protected String goodReturn =   "Success";    // save good one for later use
    protected String badReturn =    "Failed";     // save bad one for later use
    protected Arg[] syntax =
            new Arg[] {
                new Arg("Good", true, Arg.SYSTEM),
                new Arg("Bad", true, Arg.SYSTEM)
            };
    private String taskName = "HubSetupTask";
    private String taskDescrip = "Sets this queuemanager up so it can be used as a central point for Postcard delivery.";
    private String dataHelp = "All parameters are optional for this task.";
    private boolean doCompletionCheck = true;
    /**
     * Set by gatherInformation and used by doIt(). It is null until information has been gathered.
     */
    protected Hashtable parameters;

    /**
     * To do the task.
     */
    public void doIt() {
        doIt(parameters);
    }

    /**
     * To do the task, with parameters.
     * @return A string containing the result ("Success" or "Failed").
     */
    public String doIt(Hashtable theParms) {
        // A null result means the parameters could not be completed, so the bad result is returned
        // without touching any queue.
        Hashtable parmValues = Arg.complete(getTaskname(),
                            dataHelp,
                            getSyntax(),
                            theParms);
        if(parmValues == null) {
            return badReturn;
        }
        if(parmValues.get("Good") != null) {
            goodReturn = (String) parmValues.get("Good");
        }
        if(parmValues.get("Bad") != null) {
            badReturn = (String) parmValues.get("Bad");
        }
        // Debug is not in syntax but is honoured when present. Its value must be a Boolean for the
        // cast to succeed.
        if(parmValues.get("Debug") != null) {
            boolean debug = ((Boolean) parmValues.get("Debug")).booleanValue();
            if(debug) {
                MQeAssistant.traceOn();
            }
        }
        // here is where the action takes place
        returnValue = goodReturn;
        MQeAssistant._comment(getTaskname() +
                                            " activated with these values....");
        MQeAssistant._comment(parmValues.toString());
        try {
            // check to see if the two queues exist
            boolean postcardExists = false;
            boolean storeExists = false;
            // check for existence
            if (MQeAssistant.queueExists(PostcardAssistant.STORE_Q))
                storeExists = true;
            if (MQeAssistant.queueExists(PostcardAssistant.POSTCARD_QUEUE))
                postcardExists = true;
            // A hub that already has both queues is reported as a failure, so running the task
            // twice returns the bad value. If only one queue exists, just the missing one is
            // created.
            if (storeExists && postcardExists)                
                throw new Exception("This Hub is already set up");
            // create the necessary queues
            if (!storeExists)
                MQeAssistant.createStoreAndForwardQ(PostcardAssistant.STORE_Q,
                    MQeAssistant.getActiveQM().getName());
            if (!postcardExists)
                MQeAssistant.createQueue(PostcardAssistant.POSTCARD_QUEUE,
                    MQeAssistant.getActiveQM().getName());
        } catch (Exception e) {
            returnValue = badReturn;    // modify the return value
            // The dialog's answer only decides whether a trace comment is written. The result
            // stays bad either way.
            if (MessageDialog.reportError(e, getTaskname(), "doIt()", "Error")) {
                MQeAssistant._comment("Continuing anyway....");
            }
        }
        MQeAssistant._comment("HubSetupTask return: " + returnValue);
        return returnValue;
    }

    /**
     * Gathers information without run-time parameters.
     * @return <CODE>true</CODE> if it makes sense to do the task.
     */
    public boolean gatherInformation() {
        // An empty array, so Arg.complete receives no command line values.
        String[] noStrings = new String[0];
        return (gatherInformation(noStrings));
    }

    /**
     * The method the task uses to gather extra information from the user.
     * @param theParms A string vector of run-time parameters.  This uses the
     * Arg.parseArgs form of string.
     * @return <CODE>true</CODE> if we have all the info needed to run, or
     * <CODE>false</CODE> otherwise.
     */
    public boolean gatherInformation(String[] theParms) {
        parameters = Arg.complete(getTaskname(), dataHelp, syntax, theParms);
        return (parameters != null);
    }

    /**
     * Is this task applicable on this machine?
     * @return <CODE>true</CODE> if the task can be run here now.
     */
    public boolean getIsApplicable() {
        return true;
    }

    // the possible arguments to the task
    public Arg[] getSyntax() {
        return syntax;
    }

    // what the task does
    public String getTaskDescription() {
        return taskDescrip;
    }

    /**
     * What to call the task.
     * @return The implementation object's name.
     */
    public String getTaskname() {
        return taskName;
    }

    /**
     * Called from the Smart Guide post-action.
     * @param vars   Reference to the Smart Guide variable set.
     * @param extras Reference to a hashtable with special parameters.
     * @param parms  A string containing parameters to pass to the advisor.
     * @return The "next guide to go to" determination.
     */
    public String go(XVariableSet vars, Hashtable extras, String parms) {
        // parse the exit parameters
        Hashtable parmValues = Arg.parseArgs(parms, getSyntax());
        // The Good or Bad string returned by doIt is what the smart guide takes as its next guide.
        return (doIt(parmValues));
    }


    /**
     * Application main.
     * @param args The array of parameters that has been passed to this object
     */
    public static void main(String[] args) {
        HubSetupTask me = new HubSetupTask();
        me.runTask(args);
    }

    /**
     * Utility to process arguments of the form: -Arg1 val1 -Arg2 val2...
     * @param argNames String array of argument names
     * @param argv String array of what was passed to the application (args)
     * @return The extracted values (one-to-one).
     */
    public String[] processArgs(String[] argNames, String[] argv) {
        // Names are matched case-insensitively against "-" plus the name. A switch followed by
        // nothing or by another "-" token gets "true". Unmatched tokens are skipped, and a name
        // that never appears stays null. For example, names {"Good","Bad"} with argv
        // {"-good","x","-Bad"} give {"x","true"}.
        String[] argValues = new String[argNames.length];
        for (int idx1 = 0; idx1 < argv.length; idx1 += 1) {
            // find the argument position
            int argPos = 0;
            while ((argPos < argNames.length) &&
                    (!argv[idx1].equalsIgnoreCase("-" + argNames[argPos])))
                argPos += 1;
            // A repeated switch overwrites its earlier value, and a value that itself starts with
            // "-" is read as a switch.
            if (argPos < argNames.length) {
                // we found it
                // manage the cases where it's a switch followed by nothing...
                if (idx1 + 1 < argv.length) {
                    // check for the case where it is followed by another switch
                    if (argv[idx1 + 1].startsWith("-"))
                        argValues[argPos] = "true";
                    else
                        argValues[argPos] = argv[idx1 + 1];
                } else
                    argValues[argPos] = "true";
            }
        }
        return argValues;
    }

    /**
     * This is the "main" for object creation as a task that implements 
     * MQeSmartTask.
     */
    public void runTask() {
        // doIt runs only after gathering succeeded, because it relies on parameters being set.
        if (gatherInformation())
            doIt();
    }

    /**
     * This is the "main" for object creation as a task that implements 
     * MQeSmartTask.
     */
    public void runTask(String[] args) {
        if (gatherInformation(args))
            doIt();
    }
}
