/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a tree node was selected.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;

public class TreeViewEvent extends Event
{
  public final TreeNode node;

  public TreeViewEvent(TreeNode node)
  {
    this.node = node;
  }
}
