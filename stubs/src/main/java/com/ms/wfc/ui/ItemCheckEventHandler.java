/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a handler void name(Object sender, ItemCheckEvent e) bound by name.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;

public class ItemCheckEventHandler extends Delegate
{
  public ItemCheckEventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, ItemCheckEvent e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
