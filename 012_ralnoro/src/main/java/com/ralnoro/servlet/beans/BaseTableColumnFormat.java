/*
 * Extends the row format holder with public columnIndex and repeatColumn fields, both starting at
 * -1.
 */
package com.ralnoro.servlet.beans;

class BaseTableColumnFormat
  extends BaseTableRowFormat {
  public int columnIndex = -1;
  public int repeatColumn = -1;
}
