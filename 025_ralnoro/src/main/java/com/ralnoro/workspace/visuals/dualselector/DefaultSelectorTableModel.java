package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsAbstractTableModel;

import java.util.List;

import javax.swing.tree.TreePath;

// This class represents the data model for a SelectorTable.
public abstract class DefaultSelectorTableModel extends WsAbstractTableModel implements SelectorTableModel {
/*
 * SelectorTableModel methods.
 */

  public void setRow(Object obj, int iRow) {
    // A TreePath is reduced to its last component, so the row stores the node itself rather than
    // the path.
    if (obj instanceof TreePath) {
      obj = ((TreePath) obj).getLastPathComponent();
    }
    setRowValues(iRow, createRowValues(obj));
  }

  public void addRow(Object obj) {
    if (obj instanceof TreePath) {
      obj = ((TreePath) obj).getLastPathComponent();
    }
    // Inserts at getRowCount() - 1, so with existing rows the new row lands before the current
    // last row rather than after it.
    insertRow(getRowCount() - 1, createRowValues(obj));
  }

  public int indexOf(Object obj) {
    // If we have a null object, return -1.
    if (obj == null) {
      return -1;
    }

    // Uses equals, so the first of several equal rows wins; a null argument never matches and
    // returns -1.
    for (int iRow = 0; iRow < getRowCount(); iRow++) {
      if (obj.equals(getRow(iRow)))
        return iRow;
    }
    return -1;
  }

/*
 * Abstract methods.
 */

  /**
   * Returns a List containing the values of the row corresponding to the specified object.
   * When implemented in a subclass, this returned List may include null values.
   * 
   * @param obj The object for which the row data is returned.
   * @return List containing the values of the row corresponding to the specified object.
   */
  protected abstract List createRowValues(Object obj);
}
