/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the mouse drags data over a control that accepts drops, at screen position x, y.
 * The handler sets effect: 1 copy, 2 move (plus 0x80000000 scroll); a drop is made only with
 * copy or move.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class DragEvent extends Event
{
  public final Object data;
  public final int x;
  public final int y;
  public int effect;

  DragEvent(Object data, int x, int y)
  {
    this.data = data;
    this.x = x;
    this.y = y;
  }
}
