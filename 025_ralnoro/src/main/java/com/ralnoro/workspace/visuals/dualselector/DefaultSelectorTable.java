package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsTable;

// This class represents a WsTable that can be used with the DualSelectorInterface.
public class DefaultSelectorTable extends WsTable implements SelectorTable {
  private static final long serialVersionUID = 1L;

/*
 * Constructors.
 */

  public DefaultSelectorTable(WsAbstractTableModel mdl) {
    super(mdl);

    // Set the default properties of the SelectorTable.
    setRowHeaderVisible(false);
    // Row sorting and reordering are turned off so that row indices stay equal to model indices,
    // which the adapter relies on when it maps selected rows to items.
    setSortingEnabled(false);
    setRowHoldingEnabled(false);
    setRowsReorderable(false);
  }

/*
 * SelectorTable methods.
 */
  public int[] getSelectedRows() {
    // Rows are derived from selected cells, so a row counts as selected when any of its cells is.
    return getSelectedRowsFromSelectedCells();
  }

  public boolean isRowSelected(int iRow) {
    return isCellSelectedInRow(iRow);
  }

  public void setSelectedRows(int[] iaRows) {
    selectRows(iaRows);
  }

  public void setSelectedRow(int iRow) {
    selectRow(iRow);
  }

}
