/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: tabs that show their TabPages one at a time.
 */
package com.ms.wfc.ui;

public class TabControl extends TabBase
{
  void add(Control page)
  {
    if (page.parent != null)
      page.parent.remove(page);
    page.parent = this;
    controls.add(page);
    tabs().addTab(plain(page.text), null, page.peer, ((TabPage)page).toolTip);
  }

  public void add(TabPage page)
  {
    add((Control)page);
  }

  public void remove(TabPage page)
  {
    remove((Control)page);
  }

  public TabPage[] getTabs()
  {
    return controls.toArray(new TabPage[0]);
  }

  public TabPage getSelectedTab()
  {
    int i = tabs().getSelectedIndex();
    return i < 0 ? null : (TabPage)controls.get(i);
  }

  public void setSelectedTab(TabPage page)
  {
    setSelectedIndex(controls.indexOf(page));
  }

  /** The tabs show their pages' tool tips. */
  public void setShowToolTips(boolean show)
  {
  }
}
