/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the menu that pops up on a right click on the control that has it; popup handlers run
 * just before it shows.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Component;
import java.util.ArrayList;
import javax.swing.JPopupMenu;

public class ContextMenu extends Menu
{
  private final ArrayList<EventHandler> popup = new ArrayList<EventHandler>();

  public void addOnPopup(EventHandler h)
  {
    popup.add(h);
  }

  public void insert(int index, MenuItem item)
  {
    item.owner = this;
    items.add(index, item);
  }

  public void remove(MenuItem item)
  {
    items.remove(item);
  }

  void show(Component on, int x, int y)
  {
    for (EventHandler h : popup.toArray(new EventHandler[0]))
      h.invoke(this, new Event());
    JPopupMenu menu = new JPopupMenu();
    for (MenuItem m : items)
      menu.add(m.swing());
    menu.show(on, x, y);
  }
}
