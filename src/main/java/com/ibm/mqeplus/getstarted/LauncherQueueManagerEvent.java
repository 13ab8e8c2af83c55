/*
 * Launcher event for queue manager changes; AddPeerChannel compares getEventName against STARTING.
 */
package com.ibm.mqeplus.getstarted;

public class LauncherQueueManagerEvent extends MQeLauncherEvent {

	public static final String STARTING = "Queue manager starting";
	public static final String STOPPING = "Queue manager stopping";

	public LauncherQueueManagerEvent() {
		super();
	}

	public LauncherQueueManagerEvent(String name) {
		super(name);
	}
}
