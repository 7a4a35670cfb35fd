package com.ralnoro.models.itemlistmanager;

/**
 * A table model that decides where an item list manager may insert a new row.
 */
public interface InsertRowInterface
{
  /**
   * @param row the index the new row would get
   * @return true if a row may be inserted there
   */
  boolean canInsertRow(int row);
}
