/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a tool bar button was clicked.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class ToolBarButtonClickEvent extends Event
{
  public final ToolBarButton button;

  public ToolBarButtonClickEvent(ToolBarButton button)
  {
    this.button = button;
  }
}
