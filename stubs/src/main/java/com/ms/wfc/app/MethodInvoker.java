/*
 * Stand-in for the Windows forms library (com.ms.wfc): a method void name() bound by name, run
 * on the UI thread by Control.invoke and invokeAsync.
 */
package com.ms.wfc.app;

import com.ms.wfc.core.Delegate;

public class MethodInvoker extends Delegate
{
  public MethodInvoker(Object target, String methodName)
  {
    super(target, methodName, 0);
  }

  public void invoke()
  {
    dynamicInvoke(new Object[0]);
  }
}
