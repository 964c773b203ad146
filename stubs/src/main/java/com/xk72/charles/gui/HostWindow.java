package com.xk72.charles.gui;

import com.xk72.charles.gui.session.ohzH.e;
import com.xk72.charles.gui.session.tables.SessionSequenceTable;
import com.xk72.charles.gui.session.trees.SessionSequenceTreeView;
import com.xk72.charles.gui.transaction.actions.JsonTextArea;
import com.xk72.charles.gui.transaction.actions.debug.CharlesUrlDecodeText;
import com.xk72.charles.gui.transaction.actions.debug.CharlesUrlDecodeTextComponent;
import com.xk72.charles.gui.transaction.actions.release.CharlesUrlDecodeReleaseTextComponent;
import com.xk72.charles.gui.transaction.actions.release.CharlesUrlReleaseDecodeText;
import com.xk72.charles.model.ModelNode;
import com.xk72.charles.model.Session;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stands in for the host program: the start that does the host's part and no more. It reads FILE,
 * a captured line each, into a session and a JsonTextArea, and shows the sequence tree and table
 * views with the decode actions in their popup menus.
 */
public class HostWindow {

  public static void main(String[] args) throws IOException {
    final List<String> lines = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        show(lines);
      }
    });
  }

  static void show(List<String> lines) {
    final Session session = new Session();
    e everyNode = new e() {
      public boolean a(ModelNode node) {
        return true;
      }
    };
    final SessionSequenceTable tableView = new SessionSequenceTable(session, everyNode);
    final SessionSequenceTreeView treeView = new SessionSequenceTreeView(session, everyNode);
    final JTable table = new JTable(tableView.a());
    table.setRowSorter(tableView.b());

    JsonTextArea area = new JsonTextArea();
    JScrollPane areaPane = new JScrollPane(area);
    JPopupMenu areaPopup = new JPopupMenu();
    areaPopup.add(new CharlesUrlDecodeTextComponent(area));
    areaPopup.add(new CharlesUrlDecodeReleaseTextComponent(area));
    area.setComponentPopupMenu(areaPopup);

    for (int i = 0; i < lines.size(); i++) {
      area.append(lines.get(i) + "\r\n");
      session.add(new ModelNode(lines.get(i), "line " + (i + 1), ""));
    }
    // Made after the nodes are in, so that the hidden root starts expanded.
    final JTree tree = new JTree(treeView.a());
    tree.setRootVisible(false);

    // Every node is in the sequence, so a model row is also the node's index in the session.
    final JPopupMenu tablePopup = new JPopupMenu();
    tablePopup.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        tablePopup.removeAll();
        int row = table.getSelectedRow();
        if (row < 0) {
          return;
        }
        final ModelNode node = session.getNodes().get(table.convertRowIndexToModel(row));
        tablePopup.add(new CharlesUrlDecodeText(node.getUrl(), table));
        tablePopup.add(new CharlesUrlReleaseDecodeText(node.getUrl(), table));
        tablePopup.add(new AbstractAction("Remove") {
          public void actionPerformed(ActionEvent event) {
            session.remove(node);
          }
        });
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
      }

      public void popupMenuCanceled(PopupMenuEvent event) {
      }
    });
    table.setComponentPopupMenu(tablePopup);

    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent event) {
        int row = table.getSelectedRow();
        if (!event.getValueIsAdjusting() && row >= 0) {
          tree.setSelectionPath(treeView.a(session.getNodes().get(table.convertRowIndexToModel(row))));
        }
      }
    });
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
        if (tree.getSelectionPath() == null) {
          return;
        }
        Object node = ((DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent()).getUserObject();
        int row = table.convertRowIndexToView(tableView.a(node));
        table.setRowSelectionInterval(row, row);
      }
    });

    JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(table), areaPane);
    JFrame frame = new JFrame("Host");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), right);
    split.setDividerLocation(300);
    frame.setContentPane(split);
    frame.setSize(1000, 600);
    frame.setVisible(true);
  }
}
