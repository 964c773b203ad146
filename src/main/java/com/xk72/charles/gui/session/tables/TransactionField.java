package com.xk72.charles.gui.session.tables;

/** The sequence table's columns, in column order: a column's index is its field's ordinal. */
public enum TransactionField {
  ICON,
  URL,
  INFO,
  NOTES
}
