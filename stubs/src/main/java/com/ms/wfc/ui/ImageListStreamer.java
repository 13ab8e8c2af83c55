/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: the images of an image list as a form's resources hold them. The resources are missing,
 * so it gives a blank placeholder of its size for every index asked for.
 */
package com.ms.wfc.ui;

import java.util.ArrayList;

public class ImageListStreamer
{
  private final int width, height;
  private final ArrayList icons = new ArrayList();

  public ImageListStreamer(int width, int height)
  {
    this.width = width;
    this.height = height;
  }

  Icon getIcon(int index)
  {
    while (icons.size() <= index)
      icons.add(new Icon(width, height));
    return (Icon)icons.get(index);
  }
}
