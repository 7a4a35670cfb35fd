package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination 
 with SetConnectAttr() and by SQLGetInfo().
*/
public interface TKTS_ATTR_CURSOR_SENSITIVITY {
/**
 * Negative, like CURSOR_SCROLLABLE (-1).
 */
public static final int value = -2;
}
