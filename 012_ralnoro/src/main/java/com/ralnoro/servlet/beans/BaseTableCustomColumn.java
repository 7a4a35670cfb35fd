/*
 * Public-field holder pairing a column string with columnIndex, initially -1, and a before flag
 * that starts true.
 */
package com.ralnoro.servlet.beans;

class BaseTableCustomColumn {
  public String column;
  public int columnIndex = -1;
  public boolean before = true;
}
