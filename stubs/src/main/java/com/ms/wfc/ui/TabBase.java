/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of TabControl: tabs on one row, each showing one page.
 */
package com.ms.wfc.ui;

import javax.swing.JTabbedPane;

public class TabBase extends Control
{
  TabBase()
  {
    super(new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT));
  }

  JTabbedPane tabs()
  {
    return (JTabbedPane)peer;
  }

  /** Selects the tab at index; an index with no tab is ignored. */
  public void setSelectedIndex(int index)
  {
    if (index >= 0 && index < tabs().getTabCount())
      tabs().setSelectedIndex(index);
  }
}
