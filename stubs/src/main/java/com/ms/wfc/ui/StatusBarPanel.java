/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a panel of a StatusBar with
 * its text and tool tip. Auto size 1 keeps its width, 2 shares the bar's spare width, 3 fits
 * its text.
 */
package com.ms.wfc.ui;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class StatusBarPanel
{
  StatusBar owner;
  final JLabel label = new JLabel();
  int autoSize = 1, width = 100, minWidth = 10;

  public StatusBarPanel()
  {
    label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
                                                       BorderFactory.createEmptyBorder(0, 2, 0, 2)));
  }

  private void changed()
  {
    if (owner != null)
      owner.peer.revalidate();
  }

  public void setText(String text)
  {
    label.setText(text);
    changed();
  }

  public void setToolTipText(String text)
  {
    label.setToolTipText(text);
  }

  public void setAutoSize(int autoSize)
  {
    this.autoSize = autoSize;
    changed();
  }

  public void setWidth(int width)
  {
    this.width = width;
    changed();
  }

  public void setMinWidth(int minWidth)
  {
    this.minWidth = minWidth;
    changed();
  }
}
