package com.ibm.mqeplus.getstarted.smartguidetasks;

/**
 * Interface MQeParmsTask
 *
 * Defines methods that all concrete MQeTasks that
 * are capable of being run with parameters passed
 * via the JVM must implement
 */
public interface MQeParmsTask extends MQeTask {
  /**
   * Returns false when the task should not run. The runTask implementations then skip doIt.
   */
  public boolean gatherInformation(String []args) ;
  public void runTask(String []args) ;
}
