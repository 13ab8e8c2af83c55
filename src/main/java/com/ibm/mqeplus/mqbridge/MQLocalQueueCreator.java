/*
 * Creates a local MQ queue through PCF. doMQTaskWork receives a connected agent from
 * MQAbstractTask and reads the queue name and optional description. It also checks whether the
 * -xmit, -replace and -persist flags are present. createMQQueue then builds the parameter array
 * and sends the create command. A nonzero reason in the reply header is printed along with its
 * parameters and thrown, and doMQTaskWork turns that into getBadValue().
 */
package com.ibm.mqeplus.mqbridge;

import com.ibm.mq.MQMessage;
import com.ibm.mq.pcf.MQCFH;
import com.ibm.mq.pcf.MQCFIN;
import com.ibm.mq.pcf.MQCFST;
import com.ibm.mq.pcf.PCFAgent;
import com.ibm.mq.pcf.PCFParameter;

import java.util.Hashtable;

public class MQLocalQueueCreator extends MQAbstractTask {

  public static final String PREFIX_Q_NAME      = "-qname";
  public static final String PREFIX_Q_DESC      = "-qdesc";
  public static final String PREFIX_Q_XMIT      = "-xmit";
  public static final String PREFIX_Q_REPLACE   = "-replace";
  public static final String PREFIX_Q_PERSIST   = "-persist";

  
  /**
   * When the description equals this default, no description parameter is sent.
   */
  public static final String DEFAULT_Q_DESC     = "";



  
  /**
   * Creates a local queue using PCF.
   */
  public static void createMQQueue(PCFAgent agent, 
                                   String queueName, 
                                   String      qDescription,
                                   boolean xmitQueue,
                                   boolean replace, 
                                   boolean persistent) throws Exception {
    try  { 
      // Create a queue
      int attrCount = 5;
      // Five parameters are always sent (name, type, persistence, replace, usage), and a
      // non-default description adds a sixth. The array is therefore sized exactly, and pos ends
      // equal to attrCount.
      if (qDescription.equals(DEFAULT_Q_DESC) == false) {
        attrCount++;
      }
      MQMessage[] mqMsgs;
      MQCFH     response;
      PCFParameter[] parms = new PCFParameter[attrCount];
      int pos = 0;
      parms[pos++] = new MQCFST(2016, queueName);   // queue name
      parms[pos++] = new MQCFIN(20, 1);             // queue type: local
      
      // default persistence
      if (persistent == true)
        parms[pos++] = new MQCFIN(5, 1);
      else
        parms[pos++] = new MQCFIN(5, 0);
      
      // replace
      if (replace == true)
        parms[pos++] = new MQCFIN(1006, 1);
      else
        parms[pos++] = new MQCFIN(1006, 0);
      
      // usage: normal or transmission
      if (xmitQueue == false)
        parms[pos++] = new MQCFIN(12, 0);
      else
        parms[pos++] = new MQCFIN(12, 1);
      
      
      // queue description
      if (qDescription.equals(DEFAULT_Q_DESC) == false)
        parms[pos++] = new MQCFST(2013, qDescription);
      
      // create queue command
      mqMsgs=agent.send(11, parms);
      
      // Only the first reply message is read. Its header gives the reason code and how many
      // parameters follow it.
      response=new MQCFH(mqMsgs[0]);
    
    if (response.reason==0) {
      for (int i=0; i<response.parameterCount; i++) {
         // nextParameter reads the next parameter from the message, so the parameters are consumed
         // in order, one per count in the header.
         PCFParameter p = PCFParameter.nextParameter(mqMsgs[0]);
         System.out.println("\t attribute id " + p.getParameter() + "="
                         + p.getValue());
      }
    } 
    else {
      System.out.println(response);
      for (int i=0; i<response.parameterCount;i++)
          System.out.println(PCFParameter.nextParameter(mqMsgs[0]));
      // Thrown after printing, so the catch below logs it and rethrows it to doMQTaskWork.
      throw new Exception("MQ failed to create queue. reason code="+response.reason);
    }
    } catch (Exception e) {
      System.err.println("Exception " + e);
      e.printStackTrace();
      throw e;
    }
  }


  /**
   * Any validation or creation failure prints its message to standard error and returns
   * getBadValue() instead of propagating. As a result, MQAbstractTask's connection-failure handler
   * is not reached for these errors.
   */
  protected String doMQTaskWork(Hashtable flags, PCFAgent pcfAgent, MQQueueManagerDetails mqDetails) throws Exception {
    String retval = getGoodValue();
    try {
      String qName = handleQNameParam(flags);

      String qDescription = handleQDescriptionParam(flags);
      boolean xmitFlagSet = handleXmitParam(flags);
      boolean replaceFlagSet = handleReplaceParam(flags);
      boolean persistFlagSet = handlePersistParam(flags);
      
      createMQQueue(pcfAgent, qName, qDescription, xmitFlagSet, replaceFlagSet, persistFlagSet);
    }
    catch(Exception e) {
      System.err.println(e.getMessage());
      retval = getBadValue();
    }
    return retval;
  }

  public String getTaskName() {
    return "MQLocalQueueCreator";
  }

  // Is the persist flag present
  public boolean handlePersistParam(Hashtable flags) throws Exception { 
    // Only the flag's presence matters: any value, including "true", turns persistence on.
    String qPersistFlgAsString = (String)flags.get(PREFIX_Q_PERSIST);
    boolean persistFlagInUse = false;
    if (qPersistFlgAsString != null) {
      persistFlagInUse = true;
    }
    return persistFlagInUse;
  }

  // Get the queue description, defaulting to empty
  public String handleQDescriptionParam(Hashtable flags) throws Exception { 
    String qDescription = (String)flags.get(PREFIX_Q_DESC);
    if (qDescription == null) qDescription = DEFAULT_Q_DESC;
    // A bare -qdesc with no text after it is rejected.
    if (qDescription.equals("true"))
      throw new Exception(PREFIX_Q_DESC+" must be followed by a name");
    return qDescription;
  }

  // Get the queue name, which must be specified
  public String handleQNameParam(Hashtable flags) throws Exception { 
    // The queue name is required. Without it createMQQueue is never called and doMQTaskWork
    // returns getBadValue().
    String qName = (String)flags.get(PREFIX_Q_NAME);
    if (qName == null)
      throw new Exception(PREFIX_Q_NAME+" must be specified!");
    if (qName.equals("true"))
      throw new Exception(PREFIX_Q_NAME+" must be followed by a name");
    return qName;
  }

  // Is the replace flag present
  public boolean handleReplaceParam(Hashtable flags) throws Exception { 
    // Presence alone selects replace, so an existing queue of the same name is redefined instead
    // of causing an error.
    String qReplaceFlgAsString = (String)flags.get(PREFIX_Q_REPLACE);
    boolean replaceFlagInUse = false;
    if (qReplaceFlgAsString != null) {
      replaceFlagInUse = true;
    }
    return replaceFlagInUse;
  }

  // Is the xmit flag present
  public boolean handleXmitParam(Hashtable flags) throws Exception { 
    // Presence alone makes the new queue a transmission queue.
    String qXmitFlgAsString = (String)flags.get(PREFIX_Q_XMIT);
    boolean xmitFlagInUse = false;
    if (qXmitFlgAsString != null) {
      xmitFlagInUse = true;
    }
    return xmitFlagInUse;
  }

  /**
   * Argument parsing and running the task are left to invokedFromMain.
   */
  public static void main(String []args) {
    MQAbstractTask tsk = new MQLocalQueueCreator();
    tsk.invokedFromMain(args);
  }
}
