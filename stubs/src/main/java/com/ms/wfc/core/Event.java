/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of the event
 * arguments passed to handlers.
 */
package com.ms.wfc.core;

public class Event
{
  public Event()
  {
  }
}
