/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a page of a TabControl; its text is the tab's title.
 */
package com.ms.wfc.ui;

public class TabPage extends Control
{
  String toolTip;

  public TabPage()
  {
    super(panel());
  }

  private int index()
  {
    return parent instanceof TabControl ? parent.controls.indexOf(this) : -1;
  }

  void textChanged()
  {
    if (index() >= 0)
      ((TabControl)parent).tabs().setTitleAt(index(), plain(text));
  }

  /** Only noted: the tab control shows its pages; the program takes hidden pages out of it. */
  public void setVisible(boolean visible)
  {
    this.visible = visible;
  }

  public void setToolTipText(String text)
  {
    toolTip = text;
    if (index() >= 0)
      ((TabControl)parent).tabs().setToolTipTextAt(index(), text);
  }
}
