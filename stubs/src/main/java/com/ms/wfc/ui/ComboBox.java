/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a combo box. Style 0 is a
 * text box over a list that always shows, 1 (the default) a text box with a drop-down list,
 * 2 a drop-down list only. Handlers run when the selected index or the text changes.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.BorderLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ComboBox extends Control
{
  private final DefaultComboBoxModel<Object> items = new DefaultComboBoxModel<Object>();
  private int style = 1, lastIndex = -1, maxDropDownItems = 8;
  private String lastText = "";
  private boolean sorted, quiet;
  private JTextField field;
  private JList<Object> list;

  public ComboBox()
  {
    super(new JPanel(new BorderLayout()));
    items.addListDataListener(new ListDataListener()
    {
      public void contentsChanged(ListDataEvent e)
      {
        if (list != null)
          showSelection();
        changed();
      }

      public void intervalAdded(ListDataEvent e)
      {
        changed();
      }

      public void intervalRemoved(ListDataEvent e)
      {
        changed();
      }
    });
    build();
  }

  /** Makes the Swing components of the style. */
  private void build()
  {
    String text = getText();
    peer.removeAll();
    list = null;
    field = null;
    if (style == 0)
    {
      field = new JTextField();
      list = new JList<Object>(items);
      list.addListSelectionListener(e ->
      {
        if (list.getSelectedIndex() >= 0)
          items.setSelectedItem(list.getSelectedValue());
      });
      peer.add(field, BorderLayout.NORTH);
      peer.add(new JScrollPane(list));
      listen(list);
    }
    else
    {
      JComboBox<Object> combo = new JComboBox<Object>(items);
      combo.setEditable(style == 1);
      combo.setMaximumRowCount(maxDropDownItems);
      if (style == 1)
        field = (JTextField)combo.getEditor().getEditorComponent();
      peer.add(combo);
      view = combo;
      listen(combo);
    }
    if (field != null)
    {
      field.setText(text);
      Edit.onEachChange(field, this::changed);
      view = field;
      listen(field);
    }
    peer.revalidate();
  }

  private void showSelection()
  {
    int i = getSelectedIndex();
    if (i >= 0)
    {
      list.setSelectedIndex(i);
      field.setText(items.getElementAt(i).toString());
    }
    else
      list.clearSelection();
  }

  /** Runs the handlers of what changed since they last ran. */
  private void changed()
  {
    if (quiet)
      return;
    int index = getSelectedIndex();
    String text = getText();
    if (index != lastIndex)
    {
      lastIndex = index;
      fire("selectedIndexChanged", new Event());
    }
    if (!text.equals(lastText))
    {
      lastText = text;
      fire("textChanged", new Event());
    }
  }

  public void addOnSelectedIndexChanged(EventHandler h)
  {
    on("selectedIndexChanged", h);
  }

  public String getText()
  {
    if (field != null)
      return field.getText();
    Object o = items.getSelectedItem();
    return o == null ? "" : o.toString();
  }

  /** Sets the text box's text; with style 2, selects the item of that text. */
  public void setText(String text)
  {
    if (field != null)
      field.setText(text);
    else
      setSelectedIndex(findStringExact(text));
  }

  public void setSelectedText(String text)
  {
    if (field != null)
      field.replaceSelection(text);
  }

  public void setStyle(int style)
  {
    this.style = style;
    build();
  }

  public void setSorted(boolean sorted)
  {
    this.sorted = sorted;
    if (sorted)
      setItems(getItems());
  }

  public void setMaxDropDownItems(int count)
  {
    maxDropDownItems = count;
    if (view instanceof JComboBox)
      ((JComboBox)view).setMaximumRowCount(count);
  }

  public void addItem(String item)
  {
    insertItem(sorted ? ListBox.sortedIndex(getItems(), item) : items.getSize(), item);
  }

  /**
   * Adding or removing items leaves the text box's text as it was; the handlers then run for
   * what changed, the selection only.
   */
  private void keepText(Runnable change)
  {
    String text = field == null ? null : field.getText();
    quiet = true;
    try
    {
      change.run();
      if (text != null && !text.equals(field.getText()))
        field.setText(text);
    }
    finally
    {
      quiet = false;
    }
    changed();
  }

  public void insertItem(int index, String item)
  {
    keepText(() -> items.insertElementAt(item, index));
  }

  public void removeItem(int index)
  {
    keepText(() -> items.removeElementAt(index));
  }

  public void removeItem(Object item)
  {
    keepText(() -> items.removeElement(item));
  }

  public void removeAll()
  {
    keepText(items::removeAllElements);
  }

  public void setItems(Object[] list)
  {
    removeAll();
    for (Object o : list)
      addItem(o.toString());
  }

  public Object[] getItems()
  {
    Object[] a = new Object[items.getSize()];
    for (int i = 0; i < a.length; i++)
      a[i] = items.getElementAt(i);
    return a;
  }

  public Object getItem(int index)
  {
    return items.getElementAt(index);
  }

  public int getItemCount()
  {
    return items.getSize();
  }

  public int getSelectedIndex()
  {
    Object o = items.getSelectedItem();
    return o == null ? -1 : items.getIndexOf(o);
  }

  public void setSelectedIndex(int index)
  {
    items.setSelectedItem(index < 0 ? null : items.getElementAt(index));
  }

  public Object getSelectedItem()
  {
    int i = getSelectedIndex();
    return i < 0 ? null : items.getElementAt(i);
  }

  public void setSelectedItem(Object item)
  {
    setSelectedIndex(items.getIndexOf(item));
  }

  /** The first item that starts with the text, in any case; -1 if none. */
  public int findString(String text)
  {
    return ListBox.find(getItems(), text, false);
  }

  /** The first item equal to the text, in any case; -1 if none. */
  public int findStringExact(String text)
  {
    return ListBox.find(getItems(), text, true);
  }
}
