/*
 * Cell renderer preset to write header cells with column scope, reusing the parent's contents
 * rendering unchanged.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public class DefaultTableHeaderRenderer extends DefaultTableCellRenderer {
  public DefaultTableHeaderRenderer() {
    this(new CellContentsLabelRenderer());
  }

  public DefaultTableHeaderRenderer(TableCellContentsRenderer tableCellContentsRenderer) {
    super(tableCellContentsRenderer);
    // Header flag and scope are set after super, so they override whatever the base cell defaults
    // to.
    setHeader(true);
    // column scope
    setScope(2);
  }
}
