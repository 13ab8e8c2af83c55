/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a Splitter was moved to x.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class SplitterEvent extends Event
{
  public final int x;

  SplitterEvent(int x)
  {
    this.x = x;
  }
}
