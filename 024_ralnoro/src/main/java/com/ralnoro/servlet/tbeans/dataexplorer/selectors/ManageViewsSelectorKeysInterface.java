/*
 * Holds string constants, each set to its own identifier, that name the parts of the manage views
 * selector: a view label, a tree view, property panels and their label, and move, delete and apply
 * buttons.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * this interface defines the keys for the manage report view selector.
 *
 */

public interface ManageViewsSelectorKeysInterface {

  /**
   * Each value is spelled exactly like its constant, so every key is distinct and can be read
   * straight from the field name.
   */
  public static final String MANAGE_VIEWS_VIEW_LABEL = "MANAGE_VIEWS_VIEW_LABEL";
  public static final String MANAGE_VIEWS_TREEVIEW = "MANAGE_VIEWS_TREEVIEW";
  public static final String MANAGE_VIEWS_PROPERTY_PANEL = "MANAGE_VIEWS_PROPERTY_PANEL";
  public static final String MANAGE_VIEWS_PROPERTY_PANEL_LABEL = "MANAGE_VIEWS_PROPERTY_PANEL_LABEL";
  public static final String MANAGE_VIEWS_VIEWS_PROPERTY_PANEL = "MANAGE_VIEWS_VIEWS_PROPERTY_PANEL";
  public static final String MANAGE_VIEWS_MOVE_UP_BUTTON = "MANAGE_VIEWS_MOVE_UP_BUTTON";
  public static final String MANAGE_VIEWS_MOVE_DOWN_BUTTON = "MANAGE_VIEWS_MOVE_DOWN_BUTTON";
  public static final String MANAGE_VIEWS_DELETE_BUTTON = "MANAGE_VIEWS_DELETE_BUTTON";
  public static final String MANAGE_VIEWS_APPLY_CHANGES_BUTTON = "MANAGE_VIEWS_APPLY_CHANGES_BUTTON";

}
