/*
 * Public-field holder for a format string with rowIndex, a long, and repeatRow, both starting at
 * -1.
 */
package com.ralnoro.servlet.beans;

class BaseTableRowFormat {
  public String format;
  public long rowIndex = -1;
  public int repeatRow = -1;
}
