/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a button of a ToolBar, showing
 * the image of its index in the bar's image list. Style 1 is a push button, 2 a toggle that a
 * click pushes or releases, 3 a separator.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class ToolBarButton
{
  ToolBar owner;
  private final JToggleButton button = new JToggleButton();
  private final JToolBar.Separator separator = new JToolBar.Separator();
  private int style = 1, imageIndex = -1;
  private boolean pushed;
  private String toolTip;

  public ToolBarButton()
  {
    button.setFocusable(false);
    button.setIcon(new Icon()
    {
      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        Icon i = owner == null ? null : ImageList.swing(owner.images, imageIndex);
        if (i != null)
          i.paintIcon(c, g, x, y);
      }

      public int getIconWidth()
      {
        return 16;
      }

      public int getIconHeight()
      {
        return 16;
      }
    });
    button.addActionListener(e ->
    {
      if (style == 2)
        pushed = !pushed;
      show();
      if (owner != null)
        owner.clicked(this);
    });
  }

  Component swing()
  {
    return style == 3 ? separator : button;
  }

  /** Shows the button's state. */
  void show()
  {
    button.setSelected(pushed);
    button.setToolTipText(owner != null && owner.getShowToolTips() ? toolTip : null);
    button.repaint();
  }

  public void setStyle(int style)
  {
    Component old = swing();
    this.style = style;
    if (owner != null && old != swing())
    {
      int i = owner.peer.getComponentZOrder(old);
      owner.peer.remove(old);
      owner.peer.add(swing(), i);
      owner.peer.revalidate();
    }
  }

  public void setEnabled(boolean enabled)
  {
    button.setEnabled(enabled);
  }

  public void setPushed(boolean pushed)
  {
    this.pushed = pushed;
    show();
  }

  public boolean getPushed()
  {
    return pushed;
  }

  public void setImageIndex(int imageIndex)
  {
    this.imageIndex = imageIndex;
    button.repaint();
  }

  public int getImageIndex()
  {
    return imageIndex;
  }

  public void setToolTipText(String text)
  {
    toolTip = text;
    show();
  }
}
