package com.ralnoro.servlet.tbeans.tableview.hdml;

/**
 * Same as a data cell, but marked as a row header cell; the hdml markup has no
 * separate header element, so the cell is written like any other.
 */
public class DefaultTableRowHeaderRenderer extends DefaultTableCellRenderer {

  public DefaultTableRowHeaderRenderer() {
    super();
    // Setting the header flag is the only difference from a data cell.
    setHeader(true);
  }
}
