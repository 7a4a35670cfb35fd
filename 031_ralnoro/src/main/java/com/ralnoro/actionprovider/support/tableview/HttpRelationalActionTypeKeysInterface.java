/*
 * Defines the string keys that name table-view edit actions, edit-enabled sort and column-move
 * actions, and the column-header popup action, on top of the inherited relational keys; each value
 * equals its constant's name.
 */
package com.ralnoro.actionprovider.support.tableview;

public interface HttpRelationalActionTypeKeysInterface
    extends RelationalActionTypeKeysInterface {
  public static final String INSERT_ACTION = "INSERT_ACTION";

  public static final String DELETE_ACTION = "DELETE_ACTION";

  public static final String COMMIT_ACTION = "COMMIT_ACTION";

  public static final String CANCEL_ACTION = "CANCEL_ACTION";
  
  public static final String UPDATE_ACTION = "UPDATE_ACTION";
  
  /**
   * A key distinct from both COMMIT_ACTION and DELETE_ACTION, so it needs its own action and short
   * name.
   */
  public static final String COMMIT_DELETE_ACTION = "COMMIT_DELETE_ACTION"; 
  
  /**
   * Edit-enabled twins of the plain sort and move-column actions, listed in the same submenus.
   */
  public static final String CLEAR_SORT_EDIT_ENABLED_ACTION = "CLEAR_SORT_EDIT_ENABLED_ACTION";
  public static final String SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION = "SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION";
  public static final String SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION = "SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION";
  public static final String MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION = "MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION";
  public static final String MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION = "MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION";
  
  public static final String COLUMN_HEADER_ACTION ="COLUMN_HEADER_ACTION"; //action to get access to the popup menu on the column header
}
