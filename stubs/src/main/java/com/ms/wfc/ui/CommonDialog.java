/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of the system's
 * dialogs; showDialog answers 1 when the user pressed OK, 2 when cancelled.
 */
package com.ms.wfc.ui;

import java.awt.KeyboardFocusManager;
import java.awt.Window;

public abstract class CommonDialog
{
  public int showDialog()
  {
    Control.ui();
    return run(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow()) ? 1 : 2;
  }

  /** Shows the dialog over the owner; true on OK. */
  abstract boolean run(Window owner);
}
