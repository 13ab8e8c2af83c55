/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar that shows progress from 0 to 100.
 */
package com.ms.wfc.ui;

import javax.swing.JProgressBar;

public class ProgressBar extends Control
{
  public ProgressBar()
  {
    super(new JProgressBar(0, 100));
  }

  public void setValue(int value)
  {
    ((JProgressBar)peer).setValue(value);
  }
}
