package com.ralnoro.servlet.tbeans.tableview.wml;

/**
 * Same as a data cell, but marked as a column header cell; the wml markup has no
 * separate header element, so the cell is written like any other.
 */
public class DefaultTableHeaderRenderer extends DefaultTableCellRenderer {

  public DefaultTableHeaderRenderer() {
    super();
    // Set after super() so the header flag overrides the data-cell default.
    setHeader(true);
  }
}
