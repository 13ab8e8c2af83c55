/*
 * Launcher task contract: readyPane supplies the task's component, and eventOccured receives
 * launcher events.
 */
package com.ibm.mqeplus.getstarted;

import java.awt.Component;

public interface MQeLaunchTask {

	public Component readyPane(MQeLauncherInterface launcher);
	public void eventOccured(MQeLauncherEvent event);

}
