/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar along the bottom of a
 * form showing its text or, with show panels on, its panels side by side.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class StatusBar extends Control
{
  private StatusBarPanel[] panels = new StatusBarPanel[0];
  private boolean showPanels;
  private final JLabel label = new JLabel();

  public StatusBar()
  {
    super(new JPanel(null)
    {
      public void doLayout()
      {
        ((StatusBar)getClientProperty(Control.class)).place();
      }
    });
    dock = 2;
    fill();
  }

  private void fill()
  {
    peer.removeAll();
    if (showPanels)
      for (StatusBarPanel p : panels)
        peer.add(p.label);
    else
      peer.add(label);
    peer.revalidate();
    peer.repaint();
  }

  /** Lays the panels out: fixed (1) and fitted to their text (3) ones first, the rest share what is left. */
  void place()
  {
    int h = peer.getHeight();
    if (!showPanels)
    {
      label.setBounds(2, 0, peer.getWidth() - 4, h);
      return;
    }
    int[] w = new int[panels.length];
    int used = 0, springs = 0;
    for (int i = 0; i < panels.length; i++)
    {
      StatusBarPanel p = panels[i];
      w[i] = p.autoSize == 3 ? Math.max(p.minWidth, p.label.getPreferredSize().width + 2) : p.width;
      if (p.autoSize == 2)
        springs++;
      else
        used += w[i];
    }
    int x = 0;
    for (int i = 0; i < panels.length; i++)
    {
      if (panels[i].autoSize == 2)
        w[i] = Math.max(panels[i].minWidth, (peer.getWidth() - used) / springs);
      panels[i].label.setBounds(x, 1, w[i] - 2, h - 2);
      x += w[i];
    }
  }

  void textChanged()
  {
    label.setText(text);
  }

  public void setPanels(StatusBarPanel[] panels)
  {
    for (StatusBarPanel p : panels)
    {
      p.owner = this;
      listen(p.label);
    }
    this.panels = panels.clone();
    fill();
  }

  public void setShowPanels(boolean showPanels)
  {
    this.showPanels = showPanels;
    fill();
  }
}
