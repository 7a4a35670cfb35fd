/*
 * String keys naming the actions that PFDActionFactory.getAction can build or hold; every value is
 * identical to its field name. The factory compares keys with equals, so a caller may pass an
 * equal literal instead of the constant. Several keys have no branch in the factory's
 * createAction, so getAction returns null for them until an action is stored under them with
 * setAction.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

public class PFDActionConstants
{
    /**
     * Interaction-mode keys; the factory builds a select, pan or zoom mode action around its view
     * for each.
     */
    public static final String ACTION_MODE_SELECT = "ACTION_MODE_SELECT";
    public static final String ACTION_MODE_PAN = "ACTION_MODE_PAN";
    public static final String ACTION_MODE_ZOOM = "ACTION_MODE_ZOOM";
    
    /**
     * Fixed-scale zoom keys: the number is a percentage that the factory turns into a scale factor
     * for PFDZoomCustomScaleAction, so ACTION_ZOOM_75 gives 0.75 and ACTION_ZOOM_200 gives 2.0.
     */
    public static final String ACTION_ZOOM_200 = "ACTION_ZOOM_200";
    public static final String ACTION_ZOOM_150 = "ACTION_ZOOM_150";    
    public static final String ACTION_ZOOM_100 = "ACTION_ZOOM_100";
    public static final String ACTION_ZOOM_75 = "ACTION_ZOOM_75";
    public static final String ACTION_ZOOM_50 = "ACTION_ZOOM_50";
    public static final String ACTION_ZOOM_25 = "ACTION_ZOOM_25";
    public static final String ACTION_ZOOM_10 = "ACTION_ZOOM_10";
    /**
     * Maps to an anonymous action whose actionPerformed is empty, so firing it changes nothing.
     */
    public static final String ACTION_ZOOM_NO_SELECTION = "ACTION_ZOOM_NO_SELECTION";
    public static final String ACTION_ZOOM_DECREASE = "ACTION_ZOOM_DECREASE";
    public static final String ACTION_ZOOM_INCREASE = "ACTION_ZOOM_INCREASE";
    public static final String ACTION_ZOOM_FIT_WIDTH = "ACTION_ZOOM_FIT_WIDTH";
    public static final String ACTION_ZOOM_FIT_HEIGHT = "ACTION_ZOOM_FIT_HEIGHT";
    public static final String ACTION_ZOOM_FIT = "ACTION_ZOOM_FIT";
    public static final String ACTION_RUN_LAYOUT = "ACTION_RUN_LAYOUT";
    public static final String ACTION_LAYOUT_RIGHT = "ACTION_LAYOUT_RIGHT";
    public static final String ACTION_LAYOUT_LEFT = "ACTION_LAYOUT_LEFT";
    public static final String ACTION_LAYOUT_UP = "ACTION_LAYOUT_UP";
    public static final String ACTION_LAYOUT_DOWN = "ACTION_LAYOUT_DOWN";
    public static final String ACTION_TOGGLE_OVERVIEW = "ACTION_TOGGLE_OVERVIEW";
    public static final String ACTION_TOGGLE_GRID = "ACTION_TOGGLE_GRID";
    public static final String ACTION_TOGGLE_SNAP_TO_GRID = "ACTION_TOGGLE_SNAP_TO_GRID";
    public static final String ACTION_GRID_STYLE_SOLID = "ACTION_GRID_STYLE_SOLID";
    public static final String ACTION_GRID_STYLE_DOT = "ACTION_GRID_STYLE_DOT";

    /**
     * Of the note keys only ACTION_ADD_NOTE has a factory branch; the open and close keys come
     * back null unless set with setAction.
     */
    public static final String ACTION_ADD_NOTE = "ACTION_ADD_NOTE";
    public static final String ACTION_OPEN_NOTE = "ACTION_OPEN_NOTE";
    public static final String ACTION_CLOSE_NOTE = "ACTION_CLOSE_NOTE";

    /**
     * None of the quick-note keys has a factory branch, while ACTION_TOGGLE_TOOLBAR builds
     * PFDToggleToolbarAction.
     */
    public static final String ACTION_ADD_QUICK_NOTE = "ACTION_ADD_QUICK_NOTE";
    public static final String ACTION_REMOVE_QUICK_NOTE = "ACTION_REMOVE_QUICK_NOTE";
    public static final String ACTION_OPEN_QUICK_NOTE = "ACTION_OPEN_QUICK_NOTE";
    public static final String ACTION_TOGGLE_TOOLBAR = "ACTION_TOGGLE_TOOLBAR";

    /**
     * Only ACTION_CREATE_GROUP is built by the factory; open, close and ungroup come back null
     * unless set.
     */
    public static final String ACTION_CREATE_GROUP = "ACTION_CREATE_GROUP";
    public static final String ACTION_OPEN_GROUP = "ACTION_OPEN_GROUP";
    public static final String ACTION_CLOSE_GROUP = "ACTION_CLOSE_GROUP";
    public static final String ACTION_UNGROUP = "ACTION_UNGROUP";

    public static final String ACTION_CUT = "ACTION_CUT";
    public static final String ACTION_COPY = "ACTION_COPY";
    public static final String ACTION_PASTE = "ACTION_PASTE";
    public static final String ACTION_DELETE = "ACTION_DELETE";
    
    /**
     * ACTION_TOGGLE_NODE_TABLE_VISIBLE is the one key in this block with no factory branch.
     */
    public static final String ACTION_SAVE_AS_IMAGE = "ACTION_SAVE_AS_IMAGE";
    public static final String ACTION_PRINT = "ACTION_PRINT";
    public static final String ACTION_PAGE_SETUP = "ACTION_PAGE_SETUP";
    public static final String ACTION_TOGGLE_PAGE_BOUNDARIES = "ACTION_TOGGLE_PAGE_BOUNDARIES";
    public static final String ACTION_TOGGLE_NODE_TABLE_VISIBLE = "ACTION_TOGGLE_NODE_TABLE_VISIBLE";    
    
 }
