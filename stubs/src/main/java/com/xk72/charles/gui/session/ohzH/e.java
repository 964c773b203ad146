package com.xk72.charles.gui.session.ohzH;

import com.xk72.charles.model.ModelNode;

/** Stands in for the host's sequence selector: says whether a node belongs in the sequence. */
public interface e {
  boolean a(ModelNode node);
}
