/*
 * Defines the string keys that name the areas of an OLAP table view: the title, the row and column
 * headers and titles, and the data cells.
 */
package com.ralnoro.actionprovider.support.olaptableview;

public interface OLAPTableViewAreaInterface {
  
  public final static String TITLE_AREA = "TITLE_AREA";
  public final static String COLUMN_HEADER_AREA = "COLUMN_HEADER_AREA";
  public final static String ROW_HEADER_AREA = "ROW_HEADER_AREA";
  public final static String DATA_CELL_AREA = "DATA_CELL_AREA";
  public final static String ROW_TITLE_AREA = "ROW_TITLE_AREA";
  public final static String COLUMN_TITLE_AREA = "COLUMN_TITLE_AREA";
  
}
