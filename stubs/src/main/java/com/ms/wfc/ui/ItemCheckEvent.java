/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the check of an item of a CheckedListBox changes.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class ItemCheckEvent extends Event
{
  public final int index;

  ItemCheckEvent(int index)
  {
    this.index = index;
  }
}
