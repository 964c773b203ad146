package com.xk72.charles.gui.navigator;

import javax.swing.RowSorter;
import javax.swing.table.TableModel;

/** Stands in for the host's table navigator type: a view the host shows as a table. */
public interface o {
  TableModel a();

  RowSorter<? extends TableModel> b();

  int a(Object node);
}
