/*
 * Stand-in for the Windows forms library (com.ms.wfc): carries the exception an event handler
 * threw.
 */
package com.ms.wfc.app;

import com.ms.wfc.core.Event;

public class ThreadExceptionEvent extends Event
{
  public final Throwable exception;

  public ThreadExceptionEvent(Throwable exception)
  {
    this.exception = exception;
  }

  public String toString()
  {
    return String.valueOf(exception);
  }
}
