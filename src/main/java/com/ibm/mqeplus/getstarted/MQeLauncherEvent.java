package com.ibm.mqeplus.getstarted;

/**
 * MQeLauncherEvent, used by subclasses to identify what event has occurred
 */
public class MQeLauncherEvent {

  protected String eventName;

  /**
   * Base class Constructor
   */
  public MQeLauncherEvent() {
  }

  /**
   * @param s name of the event
   */
  public MQeLauncherEvent(String s) {
    // Remains null with the no-argument constructor. Receivers compare this name to tell events
    // apart.
    eventName = s;
  }

  /**
   * @return String event name
   */
  public String getEventName () {
    return eventName;
  }
}
