package com.ralnoro.actionprovider.support.tableview;

/**
 * Area type names of table views; each constant's value equals its own name.
 */
public interface TableViewAreaInterface {

  public final static String TITLE_AREA = "TITLE_AREA";
  /**
   * SwingRelationalActionUtil compares area types with this value and DATA_CELL_AREA's as
   * literals, so both must keep these strings.
   */
  public final static String COLUMN_HEADER_AREA = "COLUMN_HEADER_AREA";
  public final static String ROW_HEADER_AREA = "ROW_HEADER_AREA";
  public final static String DATA_CELL_AREA = "DATA_CELL_AREA";
  public final static String DRAG_COLUMN_AREA = "DRAG_COLUMN_AREA";

}
