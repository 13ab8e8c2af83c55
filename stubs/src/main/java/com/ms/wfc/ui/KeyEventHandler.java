/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a handler void name(Object sender, KeyEvent e) bound by name.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;

public class KeyEventHandler extends Delegate
{
  public KeyEventHandler(Object target, String methodName)
  {
    super(target, methodName, 2);
  }

  public void invoke(Object sender, KeyEvent e)
  {
    dynamicInvoke(new Object[] {sender, e});
  }
}
