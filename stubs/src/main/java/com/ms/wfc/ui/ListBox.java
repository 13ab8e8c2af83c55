/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a list of items, optionally
 * kept sorted, of which one is selected.
 */
package com.ms.wfc.ui;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class ListBox extends Control
{
  final DefaultListModel<Object> items = new DefaultListModel<Object>();
  private boolean sorted;

  public ListBox()
  {
    super(new JScrollPane(), new JList<Object>());
    list().setModel(items);
    ((JScrollPane)peer).setViewportView(view);
  }

  JList<Object> list()
  {
    return (JList<Object>)view;
  }

  public void addItem(String item)
  {
    insertItem(sorted ? sortedIndex(getItems(), item) : items.getSize(), item);
  }

  public void insertItem(int index, String item)
  {
    items.add(index, item);
  }

  public void removeItem(int index)
  {
    items.remove(index);
  }

  public void removeAll()
  {
    items.clear();
  }

  public void setItems(Object[] list)
  {
    removeAll();
    for (Object o : list)
      addItem(o.toString());
  }

  public Object[] getItems()
  {
    return items.toArray();
  }

  public Object getItem(int index)
  {
    return items.get(index);
  }

  public int getItemCount()
  {
    return items.getSize();
  }

  public int getSelectedIndex()
  {
    return list().getSelectedIndex();
  }

  public void setSelectedIndex(int index)
  {
    if (index < 0)
      list().clearSelection();
    else
      list().setSelectedIndex(index);
  }

  public void setSelected(int index, boolean selected)
  {
    if (selected)
      list().addSelectionInterval(index, index);
    else
      list().removeSelectionInterval(index, index);
  }

  public void setSorted(boolean sorted)
  {
    this.sorted = sorted;
    if (sorted)
      setItems(getItems());
  }

  /** Whether tab characters in items align in columns; they show as Swing shows them. */
  public void setUseTabStops(boolean useTabStops)
  {
  }

  /** The first item equal to the text, in any case; -1 if none. */
  public int findStringExact(String text)
  {
    return find(getItems(), text, true);
  }

  /** The first item equal to (exact) or starting with the text, in any case; -1 if none. */
  static int find(Object[] items, String text, boolean exact)
  {
    for (int i = 0; i < items.length; i++)
    {
      String s = items[i].toString();
      if (exact ? s.equalsIgnoreCase(text) : s.regionMatches(true, 0, text, 0, text.length()))
        return i;
    }
    return -1;
  }

  /** Where an item goes in items sorted without regard to case. */
  static int sortedIndex(Object[] items, String item)
  {
    int i = 0;
    while (i < items.length && items[i].toString().compareToIgnoreCase(item) <= 0)
      i++;
    return i;
  }
}
