package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 

*/
public interface TKTS_ATTR_TKTS_CURSORS {
/**
 * Connection attribute 110.
 */
public static final int value = 110;
}
