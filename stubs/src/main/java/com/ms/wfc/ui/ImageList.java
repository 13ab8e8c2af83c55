/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the images that tree nodes, list items and tool bar buttons show by index.
 */
package com.ms.wfc.ui;

public class ImageList
{
  private ImageListStreamer images;

  public void setImageStream(ImageListStreamer images)
  {
    this.images = images;
  }

  /** The image at index, or null when the list has none there. */
  public Icon getIcon(int index)
  {
    return images == null || index < 0 ? null : images.getIcon(index);
  }

  static javax.swing.Icon swing(ImageList list, int index)
  {
    Icon icon = list == null ? null : list.getIcon(index);
    return icon == null ? null : icon.swing;
  }
}
