package com.ralnoro.actionprovider.support;

/**
 * Marks action provider supports of navigation bars (areas ROW_SCROLL_BACKWARD_AREA,
 * ROW_SCROLL_FORWARD_AREA, ROW_GOTO_AREA, COLUMN_SCROLL_BACKWARD_AREA, ..., EDIT_AREA).
 */
public interface NavigationBarAreaInterface {
}
