/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the base of menus: a list of menu items.
 */
package com.ms.wfc.ui;

import java.util.ArrayList;

public class Menu
{
  final ArrayList<MenuItem> items = new ArrayList<MenuItem>();

  public void setMenuItems(MenuItem[] list)
  {
    for (MenuItem m : items)
      m.owner = null;
    items.clear();
    for (MenuItem m : list)
    {
      m.owner = this;
      items.add(m);
    }
    rebuild();
  }

  public MenuItem[] getMenuItems()
  {
    return items.toArray(new MenuItem[0]);
  }

  public int getMenuItemCount()
  {
    return items.size();
  }

  /** Puts the items' Swing menu items into this menu's. */
  void rebuild()
  {
  }
}
