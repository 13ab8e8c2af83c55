/*
 * Base for tasks that administer an MQ queue manager over PCF. doWorkInSubclass uses getMQDetails
 * to build MQQueueManagerDetails from the flags. These describe either a local connection by queue
 * manager name or a client connection by host, port and channel. It then gets a PCFAgent from them
 * and passes both to the subclass's doMQTaskWork. The agent is disconnected afterwards whether the
 * work succeeded or failed, and any failure is reported as getBadValue().
 */
package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.pcf.PCFAgent;

import java.util.Hashtable;

public abstract class MQAbstractTask extends AbstractTask {
  
  public static final String PREFIX_LOCAL  = "-local";
  public static final String PREFIX_REMOTE = "-remote";
  public static final String PREFIX_QMGR   = "-qmgr";
  public static final String PREFIX_HOST   = "-host";
  public static final String PREFIX_PORT   = "-port";
  public static final String PREFIX_CHANNEL = "-channel";

  /**
   * Receives an already connected agent and returns the task's result string. The caller
   * disconnects the agent after this returns, so implementations must not use it afterwards.
   */
  abstract protected String doMQTaskWork(Hashtable flags, PCFAgent pcfAgent, MQQueueManagerDetails mqDetails) throws Exception;

  

  
  public String doWorkInSubclass(Hashtable flags) { 
	// Base class for MQ based tasks, takes care of create PCF Agent from supplied 
	// parameters -local/-remote etc then calls doMQTaskWork in subclass
    trace("d: MQAbstractTask: doWorkInSubclass entered.");
    // Replaced by the subclass result on success, or by getBadValue() on any failure.
    String retval = getGoodValue();

    try {
      
      // Create details of the queue manager
      MQQueueManagerDetails mqDetails  = getMQDetails(flags);
        
      trace("d: MQAbstractTask: Go the queue manager details: "+mqDetails.toString());
      
      PCFAgent pcfAgent = null;
      try {
        // Try connectng to the MQ queue manager
        trace("d: MQAbstractTask: Creating the PCF agent...");
        pcfAgent = mqDetails.getPCFAgent();
        trace("d: MQAbstractTask: Created the PCF agent ok.");
        
        // Now call the sub-classes method of actually doing something with the MQ queue manager...
        trace("d: MQAbstractTask: about to call doMQTaskWork...");
        retval = doMQTaskWork(flags, pcfAgent, mqDetails);
        trace("d: MQAbstractTask: wdoMQTaskWork returned...");
      }
      catch(Exception e) {
        // This catch covers failures from both getPCFAgent and doMQTaskWork, printing the
        // connection details and the exception.
        outputError("Failure: Could not connect to that MQ queue manager "+mqDetails.toString());
        outputError(e.toString());
        retval = getBadValue();
      }
      finally {
        // The agent is null when getPCFAgent threw, so there is nothing to disconnect. A failing
        // disconnect is only traced, so it cannot change retval.
        if (pcfAgent != null) {
          try {
            pcfAgent.disconnect();
          }
          catch(Exception de) {
            trace("e: MQAbstractTask: disconnect failed: "+de.toString());
          }
        }
      }
    }
    catch(Exception e) {
      // Reached when getMQDetails rejects the flags, before any connection is attempted.
      trace("e: MQAbstractTask: failure: "+e.toString());
      retval=getBadValue();
    }
    trace("d: MQAbstractTask: doWorkInSubclass returning "+retval);
    return retval;
  }


  /**
   * Exactly one of -local and -remote must be present. Local needs -qmgr; remote needs -host,
   * -port and -channel. A value of "true" marks a flag with nothing after it and is rejected. For
   * example, -remote -host mqhost -port 1414 -channel APP.CHL builds a client connection to port
   * 1414, while -port abc fails in parseInt.
   */
  public MQQueueManagerDetails getMQDetails(Hashtable flags) throws Exception {
    MQQueueManagerDetails mqDetails = null;
	boolean localFlagIsSet = false;
    boolean remoteFlagIsSet = false;
	
	if(flags.get("-local")!=null){
      localFlagIsSet = true;
     }
	if(flags.get("-remote")!=null){
      remoteFlagIsSet = true;
     }
     	
    
    if (localFlagIsSet && remoteFlagIsSet)
      throw new Exception("-local and -remote should not be used together.");

    if ((!localFlagIsSet) && (!remoteFlagIsSet))
      throw new Exception("either -local or -remote must be specified.");

    if (localFlagIsSet) {
      String mqManagerName = (String)flags.get(PREFIX_QMGR);
      if (mqManagerName == null)
        throw new Exception(PREFIX_QMGR+" should be speficied when using "+PREFIX_LOCAL);
      if (mqManagerName.equals("true"))
        throw new Exception(PREFIX_QMGR+" should be followed by a queue manager name!");
      
     mqDetails = new MQQueueManagerDetails(mqManagerName);
    }
    else {
      // else get details of remote machine.
      String mqMachineHostName = (String)flags.get(PREFIX_HOST);
      if (mqMachineHostName == null)
        throw new Exception(PREFIX_HOST+" must be used when using "+PREFIX_REMOTE);
      if (mqMachineHostName.equals("true"))
        throw new Exception(PREFIX_HOST+" should be followed by a machine host name!");
      String smqMachinePort = (String)flags.get(PREFIX_PORT);
      if (smqMachinePort == null)
        throw new Exception(PREFIX_PORT+" must be used when using "+PREFIX_REMOTE);
      if (smqMachinePort.equals("true"))
        throw new Exception(PREFIX_PORT+" must be followed by a port number.");
      int mqMachinePort = Integer.parseInt(smqMachinePort);

      String mqMachineChannel = (String)flags.get(PREFIX_CHANNEL);
      if (mqMachineChannel == null)
        throw new Exception(PREFIX_CHANNEL+" must be used when using "+PREFIX_REMOTE);
      if (mqMachineChannel.equals("true"))
        throw new Exception(PREFIX_CHANNEL+" must be followed by a channel name ");

      mqDetails = new MQQueueManagerDetails(mqMachineHostName, mqMachinePort, mqMachineChannel);
    }
    return mqDetails;
  }

  protected void handleFlags(Hashtable flags) throws Exception {
    // Check the user isn't passing in conflicting flags
    handleBadFlag(flags);
    // Check the users wants 'good' output
    handleGoodFlag(flags);  
  }
}
