/*
 * Launcher event subtype with no fields; both constructors defer to MQeLauncherEvent.
 */
package com.ibm.mqeplus.getstarted;

public class LauncherStoppingEvent extends MQeLauncherEvent {

	public LauncherStoppingEvent() {
		super();
	}

	public LauncherStoppingEvent(String name) {
		super(name);
	}

}
