/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: an image. Blank placeholders stand for the images of the missing .resources files: a
 * thin grey frame that shows where the image goes.
 */
package com.ms.wfc.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;

public class Image
{
  final ImageIcon swing;

  Image(int width, int height)
  {
    BufferedImage b = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics g = b.getGraphics();
    g.setColor(java.awt.Color.LIGHT_GRAY);
    g.drawRect(1, 1, width - 3, height - 3);
    g.dispose();
    swing = new ImageIcon(b);
  }
}
