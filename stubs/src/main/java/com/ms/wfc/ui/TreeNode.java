/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a node of a TreeView, with
 * its text, images and child nodes. Its full path joins the texts from the top with '\'.
 */
package com.ms.wfc.ui;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TreeNode
{
  final DefaultMutableTreeNode swing = new DefaultMutableTreeNode(this);
  private String text;
  private int imageIndex, selectedImageIndex;

  public TreeNode(String text, int imageIndex, int selectedImageIndex)
  {
    this.text = text;
    this.imageIndex = imageIndex;
    this.selectedImageIndex = selectedImageIndex;
  }

  /** The tree view that shows the node, or null. */
  TreeView tree()
  {
    Object top = ((DefaultMutableTreeNode)swing.getRoot()).getUserObject();
    return top instanceof TreeView ? (TreeView)top : null;
  }

  TreePath path()
  {
    return new TreePath(swing.getPath());
  }

  private void changed()
  {
    if (tree() != null)
      tree().model.nodeChanged(swing);
  }

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    this.text = text;
    changed();
  }

  public String toString()
  {
    return text;
  }

  public int getImageIndex()
  {
    return imageIndex;
  }

  public void setImageIndex(int imageIndex)
  {
    this.imageIndex = imageIndex;
    changed();
  }

  int getSelectedImageIndex()
  {
    return selectedImageIndex;
  }

  public void setSelectedImageIndex(int selectedImageIndex)
  {
    this.selectedImageIndex = selectedImageIndex;
    changed();
  }

  public void addNode(TreeNode node)
  {
    TreeView.insert(tree(), swing, node);
  }

  public void setNodes(TreeNode[] nodes)
  {
    removeAll();
    for (TreeNode n : nodes)
      addNode(n);
  }

  public TreeNode[] getNodes()
  {
    return TreeView.nodes(swing);
  }

  public int getNodeCount()
  {
    return swing.getChildCount();
  }

  /** The parent node; null for a node at the top. */
  public TreeNode getParent()
  {
    DefaultMutableTreeNode p = (DefaultMutableTreeNode)swing.getParent();
    return p != null && p.getUserObject() instanceof TreeNode ? (TreeNode)p.getUserObject() : null;
  }

  public String getFullPath()
  {
    TreeNode p = getParent();
    return p == null ? text : p.getFullPath() + "\\" + text;
  }

  public void remove()
  {
    TreeView t = tree();
    if (t != null)
      t.model.removeNodeFromParent(swing);
    else
      swing.removeFromParent();
  }

  public void removeAll()
  {
    for (TreeNode n : getNodes())
      n.remove();
  }

  public boolean isSelected()
  {
    TreeView t = tree();
    return t != null && t.getSelectedNode() == this;
  }

  /** Expands its parents and scrolls it into sight. */
  public void ensureVisible()
  {
    if (tree() != null)
      tree().jtree().scrollPathToVisible(path());
  }

  public TreeNode getNextVisibleNode()
  {
    return visible(1);
  }

  public TreeNode getPrevVisibleNode()
  {
    return visible(-1);
  }

  private TreeNode visible(int step)
  {
    TreeView t = tree();
    int row = t == null ? -1 : t.jtree().getRowForPath(path());
    TreePath p = row < 0 ? null : t.jtree().getPathForRow(row + step);
    return p == null ? null : (TreeNode)((DefaultMutableTreeNode)p.getLastPathComponent()).getUserObject();
  }
}
