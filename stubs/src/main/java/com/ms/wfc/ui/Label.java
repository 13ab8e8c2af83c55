/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a label; its text wraps within its width.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Label extends Control
{
  private int align;

  public Label()
  {
    super(new JLabel());
    ((JLabel)peer).setVerticalAlignment(SwingConstants.TOP);
  }

  void textChanged()
  {
    String html = plain(text).replace("&", "&amp;").replace("<", "&lt;").replace("\r", "")
      .replace("\n", "<br>");
    ((JLabel)peer).setText(text.length() == 0 ? "" : "<html><div style='text-align:"
      + (align == 1 ? "right" : align == 2 ? "center" : "left") + "'>" + html + "</div></html>");
  }

  /** 0 left, 1 right, 2 centre. */
  public void setTextAlign(int align)
  {
    this.align = align;
    ((JLabel)peer).setHorizontalAlignment(swingAlign(align));
    textChanged();
  }

  static int swingAlign(int align)
  {
    return align == 1 ? SwingConstants.RIGHT : align == 2 ? SwingConstants.CENTER : SwingConstants.LEFT;
  }
}
