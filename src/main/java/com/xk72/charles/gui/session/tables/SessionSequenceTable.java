/*
 * Presents a session's transactions as a Swing table. The override at c() builds the table model,
 * and the three (ModelNode, index) overrides turn each insertion, deletion or update at one index
 * into a single-row table event on that model. Row lookup by node passes through to the inherited
 * b.
 */
package com.xk72.charles.gui.session.tables;

import com.xk72.charles.gui.navigator.o;
import com.xk72.charles.gui.session.ohzH.e;
import com.xk72.charles.model.ModelNode;
import com.xk72.charles.model.Session;

import javax.swing.RowSorter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class SessionSequenceTable extends com.xk72.charles.gui.session.ohzH.a implements o {

  /**
   * Set only in c(), so the event overrides and the accessor need c() to have run first or they
   * hit a null model.
   */
  private SessionSequenceTableModel model;

  public SessionSequenceTable(Session session, e sequenceSelector) {
    super(session, sequenceSelector);
  }

  @Override
  protected void c() {
    model = new ExtensibleSessionSequenceTableModel(a);
  }

  @Override
  protected void a(ModelNode node, int i) {
    model.fireTableRowsInserted(i, i);
  }

  @Override
  protected void b(ModelNode node, int i) {
    model.fireTableRowsDeleted(i, i);
  }

  @Override
  protected void c(ModelNode node, int i) {
    model.fireTableRowsUpdated(i, i);
  }

  @Override
  public TableModel a() {
    return model;
  }

  @Override
  public RowSorter<? extends TableModel> b() {
    // A new sorter is built on each call, so no sort state is shared between callers.
    TableRowSorter<SessionSequenceTableModel> sorter = new TableRowSorter<SessionSequenceTableModel>(model);
    // Column indices come from TransactionField ordinals, so reordering that enum changes which
    // columns lose sorting.
    sorter.setSortable(TransactionField.ICON.ordinal(), false);
    sorter.setSortable(TransactionField.INFO.ordinal(), false);
    sorter.setSortable(TransactionField.NOTES.ordinal(), false);
    return sorter;
  }

  @Override
  public int a(Object node) {
    // The unchecked cast throws ClassCastException for any argument that isn't a ModelNode.
    return rowIndex((ModelNode) node);
  }

  public int rowIndex(ModelNode node) {
    return b(node);
  }
}
