/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a list of items. In the
 * details view (1) each item is a row of its text and sub-items under the column headers; the
 * other views (0 large icons, 2 small icons, 3 list) show the items' texts alone. Items can be
 * kept sorted by text (1 ascending, 2 descending); a click on a column header runs the
 * column-click handlers with the column's index.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class ListView extends Control
{
  private final ArrayList<ListItem> items = new ArrayList<ListItem>();
  private final ArrayList<ColumnHeader> columns = new ArrayList<ColumnHeader>();
  private int mode, sorting, headerStyle = 2;
  private boolean multiSelect = true, updating;
  private ImageList smallImages;
  private final AbstractTableModel model = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return items.size();
    }

    public int getColumnCount()
    {
      return mode == 1 ? columns.size() : 1;
    }

    public Object getValueAt(int row, int column)
    {
      ListItem item = items.get(row);
      if (column == 0)
        return item;
      String[] sub = item.getSubItems();
      return column - 1 < sub.length ? sub[column - 1] : "";
    }
  };

  public ListView()
  {
    super(new JScrollPane(), new JTable());
    JTable t = table();
    // Swing lets the user drag column headers to new places until setAllowColumnReorder(false) is
    // called, while a Windows list view starts with header dragging off.
    t.setAutoCreateColumnsFromModel(false);
    t.setModel(model);
    t.setShowGrid(false);
    t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    t.setFillsViewportHeight(true);
    t.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
    {
      public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                     boolean focused, int row, int column)
      {
        JLabel c = (JLabel)super.getTableCellRendererComponent(table, value, selected, false, row, column);
        int m = table.convertColumnIndexToModel(column);
        // Every view draws icons from the small image list, and no large image list is kept, while
        // Windows shows large icons in view 0.
        c.setIcon(m == 0 ? ImageList.swing(smallImages, ((ListItem)value).getImageIndex()) : null);
        c.setHorizontalAlignment(mode == 1 && m < columns.size() ? Label.swingAlign(columns.get(m).align) : LEFT);
        return c;
      }
    });
    t.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(java.awt.event.MouseEvent e)
      {
        int c = table().columnAtPoint(e.getPoint());
        if (headerStyle == 2 && c >= 0 && SwingUtilities.isLeftMouseButton(e))
          fire("columnClick", new ColumnClickEvent(table().convertColumnIndexToModel(c)));
      }
    });
    // A right click selects the item under the mouse, as the context menu acts on the selection.
    t.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mousePressed(java.awt.event.MouseEvent e)
      {
        int row = table().rowAtPoint(e.getPoint());
        if (SwingUtilities.isRightMouseButton(e) && row >= 0 && !table().isRowSelected(row))
          table().setRowSelectionInterval(row, row);
      }
    });
    ((JScrollPane)peer).setViewportView(t);
    ((JScrollPane)peer).getViewport().setBackground(t.getBackground());
    setMultiSelect(true);
    setView(0);
  }

  JTable table()
  {
    return (JTable)view;
  }

  /** Shows a change of the items; the selected ones stay selected. */
  void refresh()
  {
    if (updating)
      return;
    ListItem[] selected = getSelectedItems();
    model.fireTableDataChanged();
    for (ListItem item : selected)
      select(item, true);
  }

  /** Shows a change of the columns. */
  void refreshColumns()
  {
    JTable t = table();
    for (ColumnHeader h : columns)
      if (h.column != null)
      {
        h.width = h.column.getWidth();
        h.column = null;
      }
    while (t.getColumnCount() > 0)
      t.removeColumn(t.getColumnModel().getColumn(0));
    // Outside the details view the texts sit in one column, sized to the width at this call and
    // left at that width after later resizes, while Windows lays icon and list views out in rows
    // or columns of items.
    if (mode == 1)
      for (int i = 0; i < columns.size(); i++)
      {
        ColumnHeader h = columns.get(i);
        h.column = new TableColumn(i, h.width);
        h.column.setHeaderValue(h.text);
        t.addColumn(h.column);
      }
    else
      t.addColumn(new TableColumn(0, Math.max(100, peer.getWidth() - 4)));
    ((JScrollPane)peer).setColumnHeaderView(mode == 1 && headerStyle != 0 ? t.getTableHeader() : null);
    model.fireTableStructureChanged();
  }

  public void beginUpdate()
  {
    updating = true;
  }

  public void endUpdate()
  {
    updating = false;
    refresh();
  }

  // ---- items

  public void addItem(ListItem item)
  {
    item.owner = this;
    items.add(item);
    sort();
  }

  public void addItem(String text, int imageIndex)
  {
    addItem(new ListItem(text, imageIndex));
  }

  public void setItems(ListItem[] list)
  {
    removeAllItems();
    for (ListItem item : list)
    {
      item.owner = this;
      items.add(item);
    }
    sort();
  }

  public void removeItem(ListItem item)
  {
    items.remove(item);
    item.owner = null;
    refresh();
  }

  public void removeAllItems()
  {
    for (ListItem item : items)
      item.owner = null;
    items.clear();
    refresh();
  }

  /** Removes all items and columns. */
  public void clear()
  {
    removeAllItems();
    removeAllColumns();
  }

  public ListItem[] getItems()
  {
    return items.toArray(new ListItem[0]);
  }

  public ListItem getItem(int index)
  {
    return items.get(index);
  }

  public int getItemCount()
  {
    return items.size();
  }

  public ListItem[] getSelectedItems()
  {
    ArrayList<ListItem> s = new ArrayList<ListItem>();
    for (int row : table().getSelectedRows())
      if (row < items.size())
        s.add(items.get(row));
    return s.toArray(new ListItem[0]);
  }

  public ListItem getFocusedItem()
  {
    int row = table().getSelectionModel().getLeadSelectionIndex();
    return row >= 0 && row < items.size() ? items.get(row) : null;
  }

  void select(ListItem item, boolean selected)
  {
    int row = items.indexOf(item);
    if (row < 0)
      return;
    if (selected)
      table().addRowSelectionInterval(row, row);
    else
      table().removeRowSelectionInterval(row, row);
  }

  boolean isSelected(ListItem item)
  {
    return table().isRowSelected(items.indexOf(item));
  }

  /** 0 none, 1 ascending, 2 descending, by text in any case. */
  public void setSorting(int sorting)
  {
    this.sorting = sorting;
    sort();
  }

  public int getSorting()
  {
    return sorting;
  }

  private void sort()
  {
    if (sorting != 0)
    {
      Comparator<ListItem> byText = (a, b) -> a.getText().compareToIgnoreCase(b.getText());
      Collections.sort(items, sorting == 1 ? byText : byText.reversed());
    }
    refresh();
  }

  // ---- columns

  public void insertColumn(int index, String text, int width, int align)
  {
    ColumnHeader h = new ColumnHeader();
    h.text = text;
    h.width = width;
    h.align = align;
    h.owner = this;
    columns.add(index, h);
    refreshColumns();
  }

  public void setColumns(ColumnHeader[] list)
  {
    columns.clear();
    for (ColumnHeader h : list)
    {
      h.owner = this;
      columns.add(h);
    }
    refreshColumns();
  }

  public ColumnHeader[] getColumns()
  {
    return columns.toArray(new ColumnHeader[0]);
  }

  public ColumnHeader getColumn(int index)
  {
    return columns.get(index);
  }

  public int getColumnCount()
  {
    return columns.size();
  }

  public void removeAllColumns()
  {
    for (ColumnHeader h : columns)
      h.owner = null;
    columns.clear();
    refreshColumns();
  }

  // ---- settings

  public void setView(int mode)
  {
    this.mode = mode;
    refreshColumns();
  }

  public int getView()
  {
    return mode;
  }

  public void setMultiSelect(boolean multiSelect)
  {
    this.multiSelect = multiSelect;
    table().setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                             : ListSelectionModel.SINGLE_SELECTION);
  }

  public boolean getMultiSelect()
  {
    return multiSelect;
  }

  /** 0 no headers, 1 headers that take no clicks, 2 clickable headers. */
  public void setHeaderStyle(int style)
  {
    headerStyle = style;
    refreshColumns();
  }

  public void setAllowColumnReorder(boolean allow)
  {
    table().getTableHeader().setReorderingAllowed(allow);
  }

  /** Whether a whole row shows selected; here it always does. */
  public void setFullRowSelect(boolean fullRowSelect)
  {
  }

  public void setScrollable(boolean scrollable)
  {
    JScrollPane p = (JScrollPane)peer;
    p.setVerticalScrollBarPolicy(scrollable ? JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED : JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    p.setHorizontalScrollBarPolicy(scrollable ? JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED : JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
  }

  public void setSmallImageList(ImageList images)
  {
    smallImages = images;
    table().repaint();
  }

  public void addOnColumnClick(ColumnClickEventHandler h)
  {
    on("columnClick", h);
  }
}
