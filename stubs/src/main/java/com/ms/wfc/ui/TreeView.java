/*
 * Stand-in for the Windows forms library (com.ms.wfc), over Swing: a tree of nodes, optionally
 * kept sorted by text. Selecting a node, by the user or the program, runs the after-select
 * handlers.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import java.awt.Rectangle;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TreeView extends Control
{
  final DefaultMutableTreeNode root = new DefaultMutableTreeNode(this);
  final DefaultTreeModel model = new DefaultTreeModel(root);
  private boolean sorted;
  private ImageList images;

  public TreeView()
  {
    super(new JScrollPane(), new JTree());
    JTree t = jtree();
    t.setModel(model);
    t.setRootVisible(false);
    t.setShowsRootHandles(true);
    t.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    t.setCellRenderer(new DefaultTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                    boolean expanded, boolean leaf, int row, boolean focus)
      {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focus);
        Object node = ((DefaultMutableTreeNode)value).getUserObject();
        if (node instanceof TreeNode)
          setIcon(ImageList.swing(images, selected ? ((TreeNode)node).getSelectedImageIndex()
                                                   : ((TreeNode)node).getImageIndex()));
        return this;
      }
    });
    t.addTreeSelectionListener(e ->
    {
      TreeNode n = getSelectedNode();
      if (n != null)
        fire("afterSelect", new TreeViewEvent(n));
    });
    ((JScrollPane)peer).setViewportView(t);
  }

  JTree jtree()
  {
    return (JTree)view;
  }

  /** Puts node under parent, at its place by text when the tree is sorted. */
  static void insert(TreeView tree, DefaultMutableTreeNode parent, TreeNode node)
  {
    if (node.swing.getParent() != null)
      node.remove();
    int i = parent.getChildCount();
    if (tree != null && tree.sorted)
    {
      tree.sort(node.swing);
      while (i > 0 && node.getText().compareToIgnoreCase(parent.getChildAt(i - 1).toString()) < 0)
        i--;
    }
    if (tree != null)
    {
      tree.model.insertNodeInto(node.swing, parent, i);
      tree.jtree().expandPath(new TreePath(tree.root));
    }
    else
      parent.insert(node.swing, i);
  }

  /** Sorts the nodes under a node by text, at all depths. */
  private void sort(DefaultMutableTreeNode node)
  {
    TreeNode[] children = nodes(node);
    java.util.Arrays.sort(children, (a, b) -> a.getText().compareToIgnoreCase(b.getText()));
    for (TreeNode c : children)
    {
      node.add(c.swing);
      sort(c.swing);
    }
  }

  static TreeNode[] nodes(DefaultMutableTreeNode node)
  {
    TreeNode[] a = new TreeNode[node.getChildCount()];
    for (int i = 0; i < a.length; i++)
      a[i] = (TreeNode)((DefaultMutableTreeNode)node.getChildAt(i)).getUserObject();
    return a;
  }

  public void addNode(TreeNode node)
  {
    insert(this, root, node);
  }

  public TreeNode[] getNodes()
  {
    return nodes(root);
  }

  public TreeNode getNode(int index)
  {
    return getNodes()[index];
  }

  public int getNodeCount()
  {
    return root.getChildCount();
  }

  public void removeAll()
  {
    root.removeAllChildren();
    model.reload();
  }

  public TreeNode getSelectedNode()
  {
    TreePath p = jtree().getSelectionPath();
    Object o = p == null ? null : ((DefaultMutableTreeNode)p.getLastPathComponent()).getUserObject();
    return o instanceof TreeNode ? (TreeNode)o : null;
  }

  public void setSelectedNode(TreeNode node)
  {
    if (node == null || node.tree() != this)
      jtree().clearSelection();
    else
    {
      jtree().setSelectionPath(node.path());
      jtree().scrollPathToVisible(node.path());
    }
  }

  /** The node on the row at the point, in the control's coordinates; null if none. */
  public TreeNode getNodeAt(Point p)
  {
    java.awt.Point q = SwingUtilities.convertPoint(peer, p.x, p.y, jtree());
    int row = jtree().getClosestRowForLocation(q.x, q.y);
    Rectangle r = row < 0 ? null : jtree().getRowBounds(row);
    if (r == null || q.y < r.y || q.y >= r.y + r.height)
      return null;
    return (TreeNode)((DefaultMutableTreeNode)jtree().getPathForRow(row).getLastPathComponent()).getUserObject();
  }

  public void setSorted(boolean sorted)
  {
    this.sorted = sorted;
    if (sorted)
    {
      sort(root);
      model.reload();
    }
  }

  public void setImageList(ImageList images)
  {
    this.images = images;
    jtree().repaint();
  }

  public void setIndent(int indent)
  {
    // With a look and feel whose tree UI is not a BasicTreeUI, this stub ignores the indent,
    // unlike the Windows library, which always applies it; with a BasicTreeUI the width is split
    // between the left and right child indents, so an indent of 19 gives 9 and 10.
    if (jtree().getUI() instanceof BasicTreeUI)
    {
      ((BasicTreeUI)jtree().getUI()).setLeftChildIndent(indent / 2);
      ((BasicTreeUI)jtree().getUI()).setRightChildIndent(indent - indent / 2);
    }
  }

  /** The tree shows each change at once; these mark a batch of changes. */
  public void beginUpdate()
  {
  }

  /**
   * Empty in this stub, unlike the Windows library, where it resumes the redrawing that
   * beginUpdate suspended.
   */
  public void endUpdate()
  {
  }

  public void addOnAfterSelect(TreeViewEventHandler h)
  {
    on("afterSelect", h);
  }
}
