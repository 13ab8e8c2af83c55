/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a list of items with check
 * boxes. A click on an item's box, or on the selected item, checks or unchecks it, as does the
 * space key; the item-check handlers run before the check changes, with the item's index.
 */
package com.ms.wfc.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JList;

public class CheckedListBox extends ListBox
{
  private final ArrayList<Boolean> checked = new ArrayList<Boolean>();

  public CheckedListBox()
  {
    JCheckBox box = new JCheckBox();
    list().setCellRenderer((l, value, index, selected, focused) ->
    {
      box.setText(String.valueOf(value));
      box.setSelected(getItemChecked(index));
      box.setBackground(selected ? l.getSelectionBackground() : l.getBackground());
      box.setForeground(selected ? l.getSelectionForeground() : l.getForeground());
      box.setEnabled(l.isEnabled());
      return box;
    });
    list().addMouseListener(new MouseAdapter()
    {
      int before = -1;

      public void mousePressed(java.awt.event.MouseEvent e)
      {
        before = getSelectedIndex();
      }

      public void mouseClicked(java.awt.event.MouseEvent e)
      {
        int i = list().locationToIndex(e.getPoint());
        if (i >= 0 && list().getCellBounds(i, i).contains(e.getPoint()) && (e.getX() < 20 || i == before))
          setItemCheck(i, !getItemChecked(i));
      }
    });
    list().addKeyListener(new KeyAdapter()
    {
      public void keyPressed(java.awt.event.KeyEvent e)
      {
        int i = getSelectedIndex();
        if (e.getKeyCode() == java.awt.event.KeyEvent.VK_SPACE && i >= 0)
          setItemCheck(i, !getItemChecked(i));
      }
    });
  }

  public void insertItem(int index, String item)
  {
    checked.add(index, false);
    super.insertItem(index, item);
  }

  public void removeItem(int index)
  {
    checked.remove(index);
    super.removeItem(index);
  }

  public void removeAll()
  {
    checked.clear();
    super.removeAll();
  }

  public boolean getItemChecked(int index)
  {
    return checked.get(index);
  }

  public void setItemCheck(int index, boolean check)
  {
    if (check == checked.get(index))
      return;
    fire("itemCheck", new ItemCheckEvent(index));
    checked.set(index, check);
    list().repaint();
  }

  public void addOnItemCheck(ItemCheckEventHandler h)
  {
    on("itemCheck", h);
  }

  /** Whether the height is cut to whole items; the list scrolls instead. */
  public void setIntegralHeight(boolean integralHeight)
  {
  }
}
