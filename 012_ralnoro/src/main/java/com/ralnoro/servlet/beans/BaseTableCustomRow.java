/*
 * Public-field holder pairing a row string with rowIndex, initially -1, and a before flag that
 * starts true.
 */
package com.ralnoro.servlet.beans;

class BaseTableCustomRow {
  public String row;
  public int rowIndex = -1;
  public boolean before = true;
}
