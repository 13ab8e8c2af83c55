package com.ibm.mqeplus.getstarted.smartguidetasks;

import com.ibm.mqeplus.tools.Arg;

import java.util.Hashtable;

/**
 * Interface MQeSmartTask
 *
 * Defines methods that all concrete MQeTasks that
 * can be deployed in a SmartGuide must expose
 */
public interface MQeSmartTask {
  /**
   * In the tasks shown, this returns the Good or Bad string supplied in params.
   */
  public String doIt(Hashtable params) ;
  public Arg[] getSyntax() ;
  public String getTaskDescription() ;
  public String getTaskname() ;
}
