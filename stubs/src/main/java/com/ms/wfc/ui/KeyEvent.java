/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a key pressed; the code is the Windows virtual-key code.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class KeyEvent extends Event
{
  private final int keyCode;

  KeyEvent(int keyCode)
  {
    this.keyCode = keyCode;
  }

  public int getKeyCode()
  {
    return keyCode;
  }
}
