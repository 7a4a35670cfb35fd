package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination 
 with SetConnectAttr() and by SQLGetInfo().
*/
public interface TKTS_ATTR_SIMULATE_CURSOR {
/**
 * Attribute 10.
 */
public static final int value = 10;
}
