/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar along the top of a form
 * holding bands, each a title and a control, side by side.
 */
package com.ms.wfc.ui;

import java.awt.FlowLayout;
import javax.swing.JPanel;

public class Rebar extends Control
{
  public Rebar()
  {
    super(new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2)));
    dock = 1;
  }

  public void setBands(RebarBand[] bands)
  {
    peer.removeAll();
    for (RebarBand b : bands)
      addBand(b);
  }

  public void addBand(RebarBand band)
  {
    peer.add(band.label);
    if (band.child != null)
    {
      band.child.parent = this;
      peer.add(band.child.peer);
    }
    peer.revalidate();
  }

  public void setBorderStyle(int style)
  {
    peer.setBorder(Edit.border(style));
  }

  /** The images the bands may show; bands here show none. */
  public void setImageList(ImageList images)
  {
  }
}
