/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a column of a ListView: its
 * title, width (as the user leaves it) and alignment (0 left, 1 right, 2 centre).
 */
package com.ms.wfc.ui;

import javax.swing.table.TableColumn;

public class ColumnHeader
{
  ListView owner;
  TableColumn column;
  String text = "";
  int width = 60, align;

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text;
    if (owner != null)
      owner.refreshColumns();
  }

  public int getWidth()
  {
    return column != null ? column.getWidth() : width;
  }

  public void setWidth(int width)
  {
    this.width = width;
    if (column != null)
    {
      column.setPreferredWidth(width);
      column.setWidth(width);
    }
  }

  public void setTextAlign(int align)
  {
    this.align = align;
    if (owner != null)
      owner.refreshColumns();
  }
}
