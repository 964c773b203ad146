package com.xk72.charles.gui.session.tables;

import com.xk72.charles.model.ModelNode;

import java.util.List;

/** The sequence table model that SessionSequenceTable creates. */
public class ExtensibleSessionSequenceTableModel extends SessionSequenceTableModel {

  public ExtensibleSessionSequenceTableModel(List<ModelNode> sequence) {
    super(sequence);
  }
}
