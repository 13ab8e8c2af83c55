package com.ibm.mqeplus.getstarted;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * A task that adds other tasks together so you can do a :<BR>
 * &nbsp;<BR>
 * MQeLauncher= <BR> <BR>
 *   Launch<BR> <BR>
 * MQeLauncherStandardTasks<BR>
 * &nbsp;<BR> &nbsp;<BR>
 * in your ini file, so the Launcher appears with the standard set of tasks
 */
public class MQeLauncherStandardTasks implements MQeLaunchTask {

	/**
	 * One row with a column per task component.
	 */
	private Panel panel = new Panel(new GridLayout(1,0));
	
	/* (non-Javadoc)
	 * @see com.ibm.mqeplus.getstarted.MQeLaunchTask#eventOccured(com.ibm.mqeplus.getstarted.MQeLauncherEvent)
	 */
	public void eventOccured(MQeLauncherEvent mle) {}

	/* (non-Javadoc)
	 * @see com.ibm.mqeplus.getstarted.MQeLaunchTask#readyPane(com.ibm.mqeplus.getstarted.MQeLauncherInterface)
	 */
	public Component readyPane(MQeLauncherInterface qML) {

    // Each call adds another five components to the same panel, so call readyPane only once per
    // instance.
    panel.add(new MQeLauncherStartButton().readyPane(qML));
    panel.add(new MQeLauncherStopButton().readyPane(qML));
    panel.add(new MQeLauncherTraceButton().readyPane(qML));
    panel.add(new MonitorTask().readyPane(qML));
    panel.add(new AddPeerChannel().readyPane(qML));
	return panel;
	}

}
