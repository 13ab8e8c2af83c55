/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a mouse action on a control.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class MouseEvent extends Event
{
  MouseEvent()
  {
  }
}
