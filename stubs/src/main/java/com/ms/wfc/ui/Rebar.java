/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar along the top of a form
 * holding bands side by side, each a title and a control; the last band's control takes the rest
 * of the bar's width.
 */
package com.ms.wfc.ui;

import java.util.ArrayList;
import javax.swing.JPanel;

public class Rebar extends Control
{
  private final ArrayList<RebarBand> bands = new ArrayList<RebarBand>();

  public Rebar()
  {
    super(new JPanel(null)
    {
      public void doLayout()
      {
        ((Rebar)getClientProperty(Control.class)).place();
      }
    });
    dock = 1;
  }

  private void place()
  {
    int x = 4, h = peer.getHeight();
    for (int i = 0; i < bands.size(); i++)
    {
      RebarBand b = bands.get(i);
      int w = b.label.getPreferredSize().width;
      b.label.setBounds(x, 0, w, h);
      x += w + 4;
      if (b.child != null)
      {
        int cw = i == bands.size() - 1 ? peer.getWidth() - x - 4 : b.child.peer.getWidth();
        int ch = Math.min(h - 4, 22);
        b.child.peer.setBounds(x, (h - ch) / 2, cw, ch);
        x += cw + 8;
      }
    }
  }

  public void setBands(RebarBand[] list)
  {
    bands.clear();
    peer.removeAll();
    for (RebarBand b : list)
      addBand(b);
  }

  public void addBand(RebarBand band)
  {
    bands.add(band);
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
