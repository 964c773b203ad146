/*
 * Checks that the table and tree sequence views follow a Session once built. The selector leaves
 * out left, and first is added before each view is made, so the view must pick it up from the
 * session's existing nodes. changeSession then runs under a listener that records model events,
 * and both views must report an insert at index 1, a change at 1 and a removal at 0, with nothing
 * for left.
 */
package com.xk72.charles.gui.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xk72.charles.gui.session.ohzH.e;
import com.xk72.charles.gui.session.tables.SessionSequenceTable;
import com.xk72.charles.gui.session.tables.TransactionField;
import com.xk72.charles.gui.session.trees.SessionSequenceTreeView;
import com.xk72.charles.model.ModelNode;
import com.xk72.charles.model.Session;
import java.util.ArrayList;
import java.util.List;
import javax.swing.RowSorter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import org.junit.jupiter.api.Test;

class SessionSequenceViewsTest {

  private final Session session = new Session();
  private final ModelNode first = new ModelNode("http://b", "info b", "notes b");
  private final ModelNode left = new ModelNode("http://left", "", "");
  private final ModelNode second = new ModelNode("http://a", "info a", "notes a");
  /**
   * Compares by identity, so only the left instance is kept out of the sequence.
   */
  private final e selector = new e() {
    public boolean a(ModelNode node) {
      return node != left;
    }
  };

  /** Adds left out and second after the view exists, changes second and removes first. */
  private void changeSession() {
    session.add(left);
    session.add(second);
    session.changed(second);
    // left is not in the sequence, so this change must produce no event.
    session.changed(left);
    // Removing first moves second from index 1 to 0, where the final asserts look for it.
    session.remove(first);
  }

  @Test
  void tableFollowsTheSequenceAndSortsOnlyTheUrl() {
    session.add(first);
    SessionSequenceTable view = new SessionSequenceTable(session, selector);
    TableModel model = view.a();
    assertEquals("http://b", model.getValueAt(0, TransactionField.URL.ordinal()));

    session.add(second);
    assertEquals("info a", model.getValueAt(1, TransactionField.INFO.ordinal()));
    assertEquals("notes a", model.getValueAt(1, TransactionField.NOTES.ordinal()));
    RowSorter<? extends TableModel> sorter = view.b();
    // Each of these columns must refuse to sort, leaving no sort keys, so only URL sorts.
    for (TransactionField field : new TransactionField[] {TransactionField.ICON, TransactionField.INFO,
        TransactionField.NOTES}) {
      sorter.toggleSortOrder(field.ordinal());
      assertTrue(sorter.getSortKeys().isEmpty(), field.name());
    }
    sorter.toggleSortOrder(TransactionField.URL.ordinal());
    assertEquals(0, sorter.convertRowIndexToView(1));
    // Taken out again so that changeSession re-adds second at model index 1 while the listener
    // records.
    session.remove(second);

    final List<String> events = new ArrayList<String>();
    model.addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent event) {
        events.add(event.getType() + "@" + event.getFirstRow());
      }
    });
    changeSession();

    // TableModelEvent's INSERT, UPDATE and DELETE are 1, 0 and -1, so the expected string is
    // 1@1,0@1,-1@0.
    assertEquals(TableModelEvent.INSERT + "@1," + TableModelEvent.UPDATE + "@1," + TableModelEvent.DELETE + "@0",
        String.join(",", events));
    assertEquals(1, model.getRowCount());
    assertEquals("http://a", model.getValueAt(0, TransactionField.URL.ordinal()));
    assertEquals(0, view.a(second));
    // a(node) gives the node's model row, and -1 for a node the selector refused.
    assertEquals(-1, view.a(left));
  }

  @Test
  void treeFollowsTheSequence() {
    session.add(first);
    SessionSequenceTreeView view = new SessionSequenceTreeView(session, selector);
    TreeModel model = view.a();
    final List<String> events = new ArrayList<String>();
    model.addTreeModelListener(new TreeModelListener() {
      public void treeNodesChanged(TreeModelEvent event) {
        events.add("changed@" + event.getChildIndices()[0]);
      }

      public void treeNodesInserted(TreeModelEvent event) {
        events.add("inserted@" + event.getChildIndices()[0]);
      }

      public void treeNodesRemoved(TreeModelEvent event) {
        events.add("removed@" + event.getChildIndices()[0]);
      }

      public void treeStructureChanged(TreeModelEvent event) {
        events.add("structure");
      }
    });
    assertEquals(1, model.getChildCount(model.getRoot()));

    changeSession();

    assertEquals("inserted@1,changed@1,removed@0", String.join(",", events));
    assertEquals(1, model.getChildCount(model.getRoot()));
    Object child = model.getChild(model.getRoot(), 0);
    assertSame(second, ((DefaultMutableTreeNode) child).getUserObject());
    // The path the view gives for second ends at the very child node the model returns; left gets
    // no path.
    assertSame(child, view.a(second).getLastPathComponent());
    assertNull(view.a(left));
  }
}
