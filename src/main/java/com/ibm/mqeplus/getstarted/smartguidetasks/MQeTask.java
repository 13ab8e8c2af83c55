package com.ibm.mqeplus.getstarted.smartguidetasks;

/**
 * Interface MQeTask
 *
 * Defines methods that all concrete MQeTasks must implement
 */
public interface MQeTask {
  public void doIt() ;
  public boolean gatherInformation() ;
  public boolean getIsApplicable() ;
  public String getTaskDescription() ;
  public String getTaskname() ;
  /**
   * Implementations call doIt only when gatherInformation returns true.
   */
  public void runTask() ;
}
