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
 * This command will un-set this machine up as an asynchronous satellite.
 *
 */

public class AsyncSatelliteUnsetup implements MQeParmsTask, MQeSmartTask, SmartGuideExit
{

    /**
     * Stays null until a doIt call gets past parameter completion.
     */
    protected String returnValue;
    protected String badValue = "Failed";
    protected String goodReturn = "Success";
    private String taskName = "AsyncSatelliteUnsetup";
    private String taskDescrip = "Removes the postcard client setup from a queue manager";
    private String dataHelp = "Good and Bad are optional, and are returned from doIt(Hashtable).\nThey are mainly useful from a SmartGuide";
    private boolean doCompletionCheck = true;

    /**
     * The list of parameters for the ParmsTask interface. Each element in
     * the array defines one parameter to be gathered.
     */

    protected Arg [] syntax = new Arg []
    {
        new Arg ("Good", true, Arg.SYSTEM),
        new Arg ("Bad", true, Arg.SYSTEM)
    };

    /**
     * Internal storage space for the gathered information.
     */
    protected Hashtable parameters;

    /**
     * Perform the main work of this class with the current parameters.
     *
     */

    public void doIt ()
    {
        doIt (parameters);
    }

    /**
     * Perform the main work of this class with the designated parameters.
     *
     * @param configKeys runtime input parameters
     *
     * @return the Good value on success, otherwise the Bad value
     *
     */

    public String doIt (Hashtable configKeys)
    {
        //parse parameters
        configKeys = Arg.complete (getTaskname (), dataHelp, getSyntax (), configKeys);
        if (configKeys == null)
        {
            // Good and Bad have not been read yet, so this returns the current field value.
            return badValue;
        }
        // goodReturn and badValue are fields, so values given once persist for later calls on this
        // instance.
        if (configKeys.get ("Good") != null)
        {
            goodReturn = (String)configKeys.get ("Good");
        }
        if (configKeys.get ("Bad") != null)
        {
            badValue = (String)configKeys.get ("Bad");
        }
        // Debug must hold a Boolean, or a ClassCastException escapes outside the try block.
        if (((configKeys.get ("Debug")) != null) &&
            (((Boolean)configKeys.get ("Debug")).booleanValue ()))
        {
            MQeAssistant.traceOn();                  //turn tracing on
        }
        // Set before the try block so that any exception only has to switch this to badValue.
        returnValue = goodReturn;
        MQeAssistant._comment(getTaskname()+" activated with these values....");
        MQeAssistant._comment(configKeys.toString());

        try
        {
            //remove postcard queue from the queue manager
            new PostcardConfigQMgr();
            // The checks run in this order: not set up, then still registered. Each one throws, so
            // the Bad value is returned.
            if (!PostcardConfigQMgr.configQueueExists())
            {
                throw new Exception("This satellite is not setup");
            }
            if (PostcardConfigQMgr.getRegistered() != null)
            {
                throw new Exception("You must deregister this queuemanager before you may delete it");
            }
            // If the outgoing queue still exists, nothing is deleted, yet the Good value is still
            // returned.
            if (!MQeAssistant.queueExists(PostcardAssistant.OUTGOING_Q))
            { //only when the outgoing queue is gone
                // The Postcard queue is removed before the configuration queue.
                MQeAssistant.deleteQueue(PostcardAssistant.POSTCARD_QUEUE, 
                    MQeAssistant.getActiveQM ().getName());
                //delete the configuration queue
                PostcardConfigQMgr.deleteConfigQueue(true);
            }
        }
        catch(Exception e)
        {//catch all exceptions
            returnValue = badValue;
            // The dialog's answer only controls the trace line. The Bad value is returned either
            // way.
            if (MessageDialog.reportError(e, getTaskname(), "doIt()", "*** Error ***"))
            {//can we carry on anyway?
                MQeAssistant._comment("Client Not Unsetup\n"+"Continuing anyway....");
            }
        }

        MQeAssistant._comment("AsyncSatelliteUnsetup return: "+returnValue);
        return returnValue;
    }

    public boolean gatherInformation()
    {
        return gatherInformation (new String [0]);
    }

    public boolean gatherInformation (String [] args)
    {
        parameters = Arg.complete (getTaskname (), dataHelp, syntax, args);
        return parameters != null;
    }

    public boolean getIsApplicable ()
    {
        return true;
    }

    public Arg [] getSyntax ()
    {
        return syntax;
    }

    public String getTaskDescription ()
    {
        return taskDescrip;
    }

    public String getTaskname ()
    {
        return taskName;
    }

    /**
    * Called by the SmartGuide.
    */

    public String go(XVariableSet vars, Hashtable userRecord, String argString)
    {
        // The returned Good or Bad value is parsed from the SmartGuide argument string.
        return doIt(Arg.parseArgs(argString, getSyntax()));
    }

    /**
     * Testing method.
     */

    public static void main (String [] args)
    {
        new AsyncSatelliteUnsetup().runTask(args);
    }

    /**
     * Process the command line parameters.
     * Any named parameters are assigned into a String array which is returned.
     * Parameters without values are assigned "true".
     * Must have a single leading "-" to count as a parameter.
     *
     * @param parms array of parameter names (without leading "-")
     * @param params array of parameters from args
     *
     * @return String [] of the values for named parameters, null if the named
     *                   parameter was not on the command line
     *
     */

    public String [] processArgs (String [] parms, String [] params)
    {
        // Same rules as in AsyncSatelliteSetupTask: slots follow parms order, matching ignores
        // case, and a missing value or a "-" value gives "true".
        String [] result = new String [parms.length];
        for (int i = 0; i < params.length; i++)
        {//for every possible parameter
            int chosen = parms.length;
            for (int k = 0; k < parms.length; k++)
            {//find if this is a parameter
                if (params[i].equalsIgnoreCase("-" + parms[k]))
                {//if it's the same here
                    chosen = k;                                  //where we are in parms
                    break;
                }
            }
            if (chosen < parms.length)
            {//if one of the parameters
                if ((i + 1) < params.length)
                {//if there is another arg to process
                    if (params[i + 1].startsWith("-"))
                    {//if the next one is a parameter
                        result[chosen] = "true";             //assign default value
                    }
                    else
                    {//take the next parm for this value
                        result[chosen] = params[i + 1];        //use as the parameter
                    }
                }
                else
                {//but this is the last one
                    result[chosen] = "true";                 //assign default value
                }
            }
        }
        return (result);                                   //return processes parms
    }

    /**
     * Run the task by getting information directly.
     *
     */

    public void runTask ()
    {
        // doIt runs only when the parameters were gathered.
        if (gatherInformation ())
        {
            doIt ();
        }
    }

    /**
     * Run the task by using the arguments as parameters.
     *
     * @param args list of parameters
     *
     */

    public void runTask (String [] args)
    {
        if (gatherInformation (args))
        {
            doIt ();
        }
    }

}
