package com.xk72.charles.gui.session.trees;

import com.xk72.charles.model.Session;

import javax.swing.tree.DefaultMutableTreeNode;

/** The sequence tree's root node: it stands for the view's session. */
public class SessionSequenceTreeBuilder$1 extends DefaultMutableTreeNode {

  public SessionSequenceTreeBuilder$1(SessionSequenceTreeView view, Session session) {
    super(session);
  }
}
