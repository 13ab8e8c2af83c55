/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a handler void name(Object sender, MouseEvent e) bound by name.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;

public class MouseEventHandler extends Delegate
{
  public MouseEventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, MouseEvent e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
