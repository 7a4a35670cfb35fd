/*
 * Cell renderer preset to write header cells with row scope, reusing the parent's contents
 * rendering unchanged.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public class DefaultTableRowHeaderRenderer extends DefaultTableCellRenderer {
  public DefaultTableRowHeaderRenderer() {
    this(new CellContentsLabelRenderer());
  }

  public DefaultTableRowHeaderRenderer(TableCellContentsRenderer tableCellContentsRenderer) {
    super(tableCellContentsRenderer);
    // Same as the column header renderer except for the scope value passed below.
    setHeader(true);
    // row scope
    setScope(1);
  }
}
