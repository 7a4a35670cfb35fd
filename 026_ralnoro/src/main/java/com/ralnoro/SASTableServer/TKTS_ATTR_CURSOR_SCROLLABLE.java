package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr() and by SQLGetInfo().
*/
public interface TKTS_ATTR_CURSOR_SCROLLABLE {
/**
 * Negative number, so it does not clash with the positive attribute codes.
 */
public static final int value = -1;
}
