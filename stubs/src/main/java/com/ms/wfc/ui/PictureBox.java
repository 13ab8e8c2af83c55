/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: shows an image.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class PictureBox extends Control
{
  public PictureBox()
  {
    super(new JLabel());
    ((JLabel)peer).setVerticalAlignment(SwingConstants.TOP);
  }

  public void setImage(Bitmap image)
  {
    ((JLabel)peer).setIcon(image == null ? null : image.swing);
  }

  /** 0 none, 1 a line, 2 sunken. */
  public void setBorderStyle(int style)
  {
    peer.setBorder(Edit.border(style));
  }
}
