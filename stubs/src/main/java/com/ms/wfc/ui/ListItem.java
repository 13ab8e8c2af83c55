/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: an item of a ListView: text,
 * image index and the texts of the further columns.
 */
package com.ms.wfc.ui;

public class ListItem
{
  ListView owner;
  private String text;
  private int imageIndex;
  private String[] subItems = new String[0];

  public ListItem(String text, int imageIndex)
  {
    this.text = text;
    this.imageIndex = imageIndex;
  }

  private void changed()
  {
    if (owner != null)
      owner.refresh();
  }

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text;
    changed();
  }

  public int getImageIndex()
  {
    return imageIndex;
  }

  public void setImageIndex(int imageIndex)
  {
    this.imageIndex = imageIndex;
    changed();
  }

  public String[] getSubItems()
  {
    return subItems.clone();
  }

  public void setSubItems(String[] subItems)
  {
    this.subItems = subItems.clone();
    changed();
  }

  public void setSelected(boolean selected)
  {
    if (owner != null)
      owner.select(this, selected);
  }

  /** A copy with the same text, image and columns that belongs to no list yet. */
  public Object clone()
  {
    ListItem copy = new ListItem(text, imageIndex);
    copy.subItems = subItems.clone();
    return copy;
  }

  public String toString()
  {
    return text;
  }
}
