/*
 * Serves a list of nodes to a Swing table, one row per node in list order and one column per
 * TransactionField, a column's index being the field's ordinal.
 */
package com.xk72.charles.gui.session.tables;

import com.xk72.charles.model.ModelNode;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/** A table model over the sequence list: one row per node, one column per TransactionField. */
public class SessionSequenceTableModel extends AbstractTableModel {

  /**
   * Kept by reference, so the row count follows changes made to the list, but this class fires no
   * table events for them.
   */
  private final List<ModelNode> sequence;

  public SessionSequenceTableModel(List<ModelNode> sequence) {
    this.sequence = sequence;
  }

  @Override
  public int getRowCount() {
    return sequence.size();
  }

  @Override
  public int getColumnCount() {
    return TransactionField.values().length;
  }

  @Override
  public String getColumnName(int column) {
    return TransactionField.values()[column].name();
  }

  @Override
  public Object getValueAt(int row, int column) {
    ModelNode node = sequence.get(row);
    switch (TransactionField.values()[column]) {
      case URL:
        return node.getUrl();
      case INFO:
        return node.getInfo();
      case NOTES:
        return node.getNotes();
      // ICON has no case here, so its cells are null.
      default:
        return null;
    }
  }
}
