/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a handler void name(Object sender, ToolBarButtonClickEvent e) bound by name.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;

public class ToolBarButtonClickEventHandler extends Delegate
{
  public ToolBarButtonClickEventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, ToolBarButtonClickEvent e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
