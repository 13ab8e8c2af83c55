package com.ibm.mqeplus.getstarted;

import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeQueueManager;

/** 
 * Interface for MQeLauncher tasks
 */
public interface MQeLauncherInterface {

 /**
  * Listen for a particular event
  * @param mle event to listen for
  * @param mlt task to execute on event
  */
 public void listenForEvent(MQeLauncherEvent mle, MQeLaunchTask mlt);

 /**
  * Stop listening for a particular event
  * @param mle identifies the event
  * @param mlt identifies the task to remove
  */
 public void unlistenForEvent(MQeLauncherEvent mle,MQeLaunchTask mlt);

 /**
  * Publish an event to registered listeners
  * @param mle event to publish
  */
 public void publishEvent(MQeLauncherEvent mle);

 /**
  * Start the queue manager
  */
 public void start();

 /**
  * Stop the queue manager
  */
 public void stop();

 /**
  * @return MQeFields read from the ini file of the queue manager
  */
 public MQeFields getIniFile();

 /**
  * @return MQeQueueManager
  */
 public MQeQueueManager getQM();
}
