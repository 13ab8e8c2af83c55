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
 * This command will set this machine up as an asynchronous satellite.
 *
 */

public class AsyncSatelliteSetupTask implements MQeParmsTask, MQeSmartTask, SmartGuideExit
{
    private String taskName = "AsyncSatelliteSetupTask";
    private String taskDescrip = "Configures this queuemanager to run Postcard as an asynchronous client.";
    private String dataHelp = "There is an optional parameter for our default username.";
    private boolean doCompletionCheck = true;
    public static String POSTCARD_QUEUE = PostcardAssistant.POSTCARD_QUEUE;
    protected String returnValue = "Success";

    /**
     * The list of parameters for the ParmsTask interface. Each element in
     * the array defines one parameter to be gathered.
     */

    protected Arg [] syntax = new Arg [] {
      new Arg ("DefaultUser", true),      //force the arg to be optional
      new Arg ("Good", true, Arg.SYSTEM),
      new Arg ("Bad", true, Arg.SYSTEM)
    };
    protected String badReturn = "Failed";
    protected String goodReturn = "Success";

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
       // Uses the parameters stored by the last gatherInformation call.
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
        configKeys = Arg.complete(getTaskname(),dataHelp,getSyntax(),configKeys);
        // Arg.complete returns null when the parameters cannot be completed. Good and Bad have not
        // been read yet, so this returns the current field value.
        if (configKeys == null)
        {
            return badReturn;
        }
        // goodReturn and badReturn are fields, so a Good or Bad value given once stays in force
        // for later calls on the same instance.
        if (configKeys.get("Good") != null)
        {
            goodReturn = (String)configKeys.get("Good");
        }
        if (configKeys.get("Bad") != null)
        {
            badReturn = (String)configKeys.get("Bad");
        }
        // Debug must hold a Boolean. Any other type throws ClassCastException here, outside the
        // try block.
        if (((configKeys.get("Debug")) != null) &&
            (((Boolean)configKeys.get("Debug")).booleanValue()))
        {
            MQeAssistant.traceOn ();                  //turn tracing on
        }
        // Set before the try block so that any exception inside it only has to switch this to
        // badReturn.
        returnValue = goodReturn;
        MQeAssistant._comment(getTaskname()+" activated with these values....");
        MQeAssistant._comment(configKeys.toString());

        try
        {
            //check for the existence of some queues and configs
            boolean configExists = false;
            boolean queueExists = false;
            if (PostcardConfigQMgr.configQueueExists())
            {
                configExists = true;
            }
            if (MQeAssistant.queueExists(POSTCARD_QUEUE))
            {
                queueExists = true;
            }
            // Only a full setup is refused. A partial setup gets just its missing pieces, in this
            // order: config queue, default user, then Postcard queue.
            if (configExists && queueExists)
            {
                throw new Exception("This satellite is already set up.");
            }
            if (!configExists)
            {//create the config queue
                PostcardConfigQMgr.createConfigQueue(); 
            }
            //set up default username
            if (configKeys.get("DefaultUser") != null)
            {
                PostcardConfigQMgr.setDefaultUser((String)configKeys.get("DefaultUser"));
            }
            if (!queueExists)
            {
                //create a postcard queue on the queue manager
                MQeAssistant.createQueue(POSTCARD_QUEUE, 
                       MQeAssistant.getActiveQM ().getName());                
            }
        }
        catch (Exception e)
        {    //the setup failed
            // Every failure in the try block ends here, and the Bad value is returned.
            returnValue = badReturn;
            // The dialog's answer only decides whether the trace line is written. The Bad value is
            // returned either way.
            if (MessageDialog.reportError(e,getTaskname(),"doIt","*** Error ***"))
            {//can we continue?
                MQeAssistant._comment("Continuing anyway....");
            }
        }

        MQeAssistant._comment("AsyncSatelliteSetupTask return value: "+returnValue);
        return returnValue;
  }

    public boolean gatherInformation ()
    {
        // An empty argument list leaves every value to Arg.complete.
        return gatherInformation (new String [0]);
    }

    public boolean gatherInformation (String [] args)
    {
        parameters = Arg.complete (getTaskname(), dataHelp, syntax, args);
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

  public String go (XVariableSet vars, Hashtable userRecord, String argString)
  {
    // The string returned to the SmartGuide is the Good or Bad value, parsed from the same syntax
    // used by gatherInformation.
    return doIt (Arg.parseArgs (argString, getSyntax ()));
  }

    /**
     * Testing method.
     */

    public static void main (String [] args)
    {
         new AsyncSatelliteSetupTask ().runTask (args);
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
    // Result slots follow the order of parms, and names that never appear stay null. Names match
    // without regard to case. If a name appears twice, the last one wins.
    String [] result = new String [parms.length];
    for (int i=0; i<params.length; i++)
    {//for every possible parameter
      int chosen = parms.length;
      for (int k=0; k<parms.length; k++)
      {//find if this is a parameter
        if (params[i].equalsIgnoreCase("-"+parms[k]))
        {//if it's the same here
          chosen = k;                                  //where we are in parms
          break;
        }
      }
      if (chosen<parms.length)
      {//if one of the parameters
          if ((i+1)<params.length)
          {//if there is another arg to process
              // A value starting with "-" is taken as the next parameter, so "-5" becomes "true".
              // Example: parms {"Good","Bad"} with params {"-bad","x","-good"} gives {"true","x"}.
              if (params[i+1].startsWith("-"))
              {//if the next one is a parameter
                  result[chosen] = "true";             //assign default value
              }
              else
              {//take the next parm for this value
                  result[chosen] = params[i+1];        //use as the parameter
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
