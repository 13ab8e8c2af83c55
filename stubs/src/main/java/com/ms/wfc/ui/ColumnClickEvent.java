/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a column header of a ListView was clicked.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class ColumnClickEvent extends Event
{
  public final int column;

  ColumnClickEvent(int column)
  {
    this.column = column;
  }
}
