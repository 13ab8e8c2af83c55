/*
 * Stand-in for the Windows forms library (com.ms.wfc): a handler
 * void name(Object sender, ThreadExceptionEvent e) bound by name.
 */
package com.ms.wfc.app;

import com.ms.wfc.core.Delegate;

public class ThreadExceptionEventHandler extends Delegate
{
  public ThreadExceptionEventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, ThreadExceptionEvent e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
