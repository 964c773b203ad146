/*
 * Shows a session's transactions as a flat tree under one root. c() creates a root node from d()
 * that allows children and wraps it in a DefaultTreeModel. Each insertion, update or removal at an
 * index then becomes a child insert, change or removal directly under that root, with the matching
 * tree-model event. pathFor maps a node to a TreePath through the index from the inherited b.
 */
package com.xk72.charles.gui.session.trees;

import com.xk72.charles.gui.navigator.r;
import com.xk72.charles.gui.session.ohzH.e;
import com.xk72.charles.model.ModelNode;
import com.xk72.charles.model.Session;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SessionSequenceTreeView extends com.xk72.charles.gui.session.ohzH.a implements r {

  private DefaultTreeModel treeModel;
  private DefaultMutableTreeNode root;

  public SessionSequenceTreeView(Session session, e sequenceSelector) {
    super(session, sequenceSelector);
  }

  @Override
  protected void c() {
    root = new SessionSequenceTreeBuilder$1(this, d());
    root.setAllowsChildren(true);
    treeModel = new DefaultTreeModel(root);
  }

  @Override
  protected void a(ModelNode node, int i) {
    // Each child wraps the ModelNode as its user object and goes at the same index the caller
    // passed, so child order follows those indices.
    DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(node);
    treeModel.insertNodeInto(mutableTreeNode, root, i);
  }

  @Override
  protected void c(ModelNode node, int i) {
    treeModel.nodeChanged(root.getChildAt(i));
  }

  @Override
  protected void b(ModelNode node, int i) {
    // The child is fetched before removal so it can be reported in nodesWereRemoved. Because
    // root.remove bypasses the tree model, the event must be fired by hand.
    TreeNode treeNode = root.getChildAt(i);
    root.remove(i);
    treeModel.nodesWereRemoved(root, new int[] {i}, new Object[] {treeNode});
  }

  @Override
  public TreePath a(Object node) {
    return pathFor((ModelNode) node);
  }

  public synchronized TreePath pathFor(ModelNode node) {
    int index = b(node);
    // An index of -1 returns null without touching the root's children; any other index past the
    // child count makes getChildAt throw.
    if (index == -1) {
      return null;
    }
    DefaultMutableTreeNode mutableTreeNode = (DefaultMutableTreeNode) root.getChildAt(index);
    if (mutableTreeNode != null) {
      // For a direct child the path is two elements long: the root, then the child.
      return new TreePath(mutableTreeNode.getPath());
    }
    return null;
  }

  @Override
  public TreeModel a() {
    return treeModel;
  }
}
