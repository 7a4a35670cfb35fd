package com.ralnoro.actionprovider.support.tableview;

/**
 * Action types of a relational table view's column header: sorting and moving a column. The
 * order lists and the short key maps match actions by these exact strings.
 */
public interface RelationalActionTypeKeysInterface {
  /**
   * Each value equals its constant's name. The order lists and key maps match these exact strings,
   * so changing a value leaves those entries unmatched.
   */
  public static final String SORT_COLUMN_ASCENDING_ACTION = "SORT_COLUMN_ASCENDING_ACTION";
  public static final String SORT_COLUMN_DESCENDING_ACTION = "SORT_COLUMN_DESCENDING_ACTION";
  public static final String CLEAR_SORT_ACTION = "CLEAR_SORT_ACTION";
  public static final String MOVE_COLUMN_LEFT_ACTION = "MOVE_COLUMN_LEFT_ACTION";
  public static final String MOVE_COLUMN_RIGHT_ACTION = "MOVE_COLUMN_RIGHT_ACTION";
}
