package com.xk72.charles.gui.navigator;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** Stands in for the host's tree navigator type: a view the host shows as a tree. */
public interface r {
  TreeModel a();

  TreePath a(Object node);
}
