package com.ralnoro.actionprovider.support.tableview;

/**
 * Action types of a Swing relational table view: those of every relational table view, and the
 * column drag that only the Swing table has.
 */
public interface SwingRelationalActionTypeKeysInterface extends RelationalActionTypeKeysInterface {
  /**
   * This is matched by this exact string, like the inherited sort and move types.
   */
  public static final String DRAG_COLUMN_ACTION = "DRAG_COLUMN_ACTION";
}
