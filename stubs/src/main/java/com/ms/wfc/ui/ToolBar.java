/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a bar of buttons along the top
 * of a form; a click on a button runs the button-click handlers with that button.
 */
package com.ms.wfc.ui;

import javax.swing.JToolBar;

public class ToolBar extends Control
{
  ImageList images;
  private boolean showToolTips;

  public ToolBar()
  {
    super(new JToolBar());
    ((JToolBar)peer).setFloatable(false);
    dock = 1;
  }

  public void addButton(ToolBarButton button)
  {
    button.owner = this;
    peer.add(button.swing());
    button.show();
    peer.revalidate();
  }

  void clicked(ToolBarButton button)
  {
    fire("buttonClick", new ToolBarButtonClickEvent(button));
  }

  public void addOnButtonClick(ToolBarButtonClickEventHandler h)
  {
    on("buttonClick", h);
  }

  public void setImageList(ImageList images)
  {
    this.images = images;
    for (java.awt.Component c : peer.getComponents())
      c.repaint();
  }

  boolean getShowToolTips()
  {
    return showToolTips;
  }

  public void setShowToolTips(boolean show)
  {
    showToolTips = show;
  }

  /** 0 normal, 1 flat: the buttons show a border only under the mouse. */
  public void setAppearance(int appearance)
  {
    ((JToolBar)peer).setRollover(appearance == 1);
  }

  /** Whether a line divides the bar from the menu above it. */
  public void setDivider(boolean divider)
  {
    peer.setBorder(divider ? javax.swing.BorderFactory.createMatteBorder(1, 0, 0, 0, java.awt.Color.GRAY)
                   : javax.swing.BorderFactory.createEmptyBorder());
  }

  /** Whether drop-down buttons show an arrow; buttons here have no drop-down part. */
  public void setDropDownArrows(boolean dropDownArrows)
  {
  }
}
