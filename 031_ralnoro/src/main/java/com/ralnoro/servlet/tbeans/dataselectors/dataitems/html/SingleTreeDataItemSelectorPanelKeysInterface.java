/*
 * Names the components of the single tree data item selector panel as string constants. Each value
 * is identical to its constant's name, so either spelling gives the same string.
 */
package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

/**
 * This interface holds keys for the single tree data item selector panel.
 */
public interface SingleTreeDataItemSelectorPanelKeysInterface {
    public static final String  DATASELECTION_LABEL      = "DATASELECTION_LABEL"    ;
    public static final String  MOVE_ITEM_BUTTON         = "MOVE_ITEM_BUTTON"       ;
    public static final String  MOVE_BUTTON_MENUBAR     = "MOVE_BUTTON_MENUBAR"    ;
    public static final String  UP_BUTTON                 = "UP_BUTTON"              ;
    public static final String  DOWN_BUTTON               = "DOWN_BUTTON"            ;
    public static final String  TREE_VIEW                 = "TREE_VIEW"              ;
    public static final String  QUERY_MESSAGE             = "QUERY_MESSAGE"          ;
}
