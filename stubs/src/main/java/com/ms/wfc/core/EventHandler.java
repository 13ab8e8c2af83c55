/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a handler
 * void name(Object sender, Event e) bound by name.
 */
package com.ms.wfc.core;

public class EventHandler extends Delegate
{
  public EventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, Event e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
