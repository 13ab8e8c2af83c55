/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a band of a Rebar: a title and
 * the control after it.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class RebarBand
{
  final JLabel label = new JLabel();
  Control child;

  public void setText(String text)
  {
    label.setText(Control.plain(text));
  }

  public void setChildControl(Edit child)
  {
    this.child = child;
  }
}
