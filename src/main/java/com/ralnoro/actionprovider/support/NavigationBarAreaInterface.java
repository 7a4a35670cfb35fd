/*
 * Names the area types of navigation bar supports: scrolling rows or columns backward and forward,
 * going to a row or column, and editing. Each constant's value equals its own name.
 */
package com.ralnoro.actionprovider.support;

/**
 * Marks action provider supports of navigation bars (areas ROW_SCROLL_BACKWARD_AREA,
 * ROW_SCROLL_FORWARD_AREA, ROW_GOTO_AREA, COLUMN_SCROLL_BACKWARD_AREA, ..., EDIT_AREA).
 */
public interface NavigationBarAreaInterface {
    public static final String ROW_SCROLL_BACKWARD_AREA = "ROW_SCROLL_BACKWARD_AREA";
    public static final String ROW_SCROLL_FORWARD_AREA = "ROW_SCROLL_FORWARD_AREA";
    public static final String ROW_GOTO_AREA = "ROW_GOTO_AREA";
    public static final String COLUMN_SCROLL_BACKWARD_AREA = "COLUMN_SCROLL_BACKWARD_AREA";
    public static final String COLUMN_SCROLL_FORWARD_AREA = "COLUMN_SCROLL_FORWARD_AREA";
    public static final String COLUMN_GOTO_AREA = "COLUMN_GOTO_AREA";
    public static final String EDIT_AREA = "EDIT_AREA";
}
