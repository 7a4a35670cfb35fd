package com.ralnoro.graphics.chart.util.ctk;

/**
 * Events for notifying those interested in index transformations on data values.
 */
public class DataIndexTransformEvent extends java.awt.AWTEvent {
  /**
   * Id for an update of the data indexes.
   */
  public static final int UPDATED = 0;

  /**
   * Lookup table mapping the old data indexes to the new ones.
   */
  protected int[] dataIndexTransformTable;

  /**
   * Construct a DataIndexTransformEvent.
   */
  public DataIndexTransformEvent (Object source, int id, int[] table) {
    super(source, id);
    if (table != null) {
      // The table is copied so later changes to the caller's array do not alter the event; a null
      // table stays null.
      dataIndexTransformTable = new int[table.length];
      if (table.length > 0) {
        System.arraycopy(table, 0, dataIndexTransformTable, 0, table.length);
      }
    }
  }

  /**
   * Shorthand for an UPDATED event.
   */
  public DataIndexTransformEvent (Object source, int[] dataIndexTransformTable) {
    this(source, UPDATED, dataIndexTransformTable);
  }

  /**
   * Returns a fresh copy each call so listeners cannot change the table seen by other listeners;
   * null if none was given.
   */
  public int[] getDataIndexTransformTable () {
    if (dataIndexTransformTable != null) {
      int[] table = new int[dataIndexTransformTable.length];
      if (dataIndexTransformTable.length > 0) {
        System.arraycopy(dataIndexTransformTable, 0, table, 0, dataIndexTransformTable.length);
      }
      return table;
    }
    return null;
  }
} // end public class DataIndexTransformEvent
