/*
 * Style-class keys for a tree view, each equal to its own name. TreeViewFull passes the TEXT,
 * SELECTED, DISABLED, IMAGE and PANE values to getStyleClass as literal strings.
 */
package com.ralnoro.servlet.tbeans.html;

public abstract interface TreeViewStyleKeysInterface
{
  public static final String TREEVIEW_TEXT = "TREEVIEW_TEXT";
  public static final String TREEVIEW_SELECTED = "TREEVIEW_SELECTED";
  public static final String TREEVIEW_DISABLED = "TREEVIEW_DISABLED";
  public static final String TREEVIEW_DESCRIPTION = "TREEVIEW_DESCRIPTION";
  public static final String TREEVIEW_IMAGE = "TREEVIEW_IMAGE";
  public static final String TREEVIEW_LINK = "TREEVIEW_LINK";
  public static final String TREEVIEW_LINKACTIVE = "TREEVIEW_LINKACTIVE";
  public static final String TREEVIEW_PANE = "TREEVIEW_PANE";
  public static final String TREEVIEW_TABLE = "TREEVIEW_TABLE";
}
