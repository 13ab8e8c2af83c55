/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar docked beside the
 * control on its left; dragging it sets that control's width, keeping at least the minimum size
 * for it and the minimum extra for the rest, and then runs the splitter-moved handlers with the
 * bar's new x.
 */
package com.ms.wfc.ui;

import java.awt.event.MouseAdapter;
import javax.swing.JPanel;

public class Splitter extends Control
{
  private int minSize = 25, minExtra = 25;

  public Splitter()
  {
    super(new JPanel());
    dock = 3;
    peer.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR));
    MouseAdapter drag = new MouseAdapter()
    {
      int from;

      public void mousePressed(java.awt.event.MouseEvent e)
      {
        from = e.getXOnScreen();
      }

      public void mouseReleased(java.awt.event.MouseEvent e)
      {
        moveTo(peer.getX() + e.getXOnScreen() - from);
      }
    };
    peer.addMouseListener(drag);
  }

  /** The control on the bar's left, whose width it sets. */
  private Control target()
  {
    if (parent != null)
      for (Control c : parent.controls)
        if (c != this && c.visible && c.dock == dock && c.peer.getX() + c.peer.getWidth() == peer.getX())
          return c;
    return null;
  }

  private void moveTo(int x)
  {
    Control target = target();
    if (target != null)
    {
      x = Math.max(target.peer.getX() + minSize, Math.min(x, parent.peer.getWidth() - minExtra - peer.getWidth()));
      setSplitPosition(x - target.peer.getX());
      fire("splitterMoved", new SplitterEvent(x));
    }
  }

  /** Sets the width of the control on the bar's left. */
  public void setSplitPosition(int width)
  {
    Control target = target();
    if (target != null)
    {
      target.peer.setSize(width, target.peer.getHeight());
      parent.peer.revalidate();
      parent.peer.validate();
    }
  }

  public void addOnSplitterMoved(SplitterEventHandler h)
  {
    on("splitterMoved", h);
  }

  public int getMinSize()
  {
    return minSize;
  }

  public void setMinSize(int minSize)
  {
    this.minSize = minSize;
  }

  public int getMinExtra()
  {
    return minExtra;
  }

  public void setMinExtra(int minExtra)
  {
    this.minExtra = minExtra;
  }
}
