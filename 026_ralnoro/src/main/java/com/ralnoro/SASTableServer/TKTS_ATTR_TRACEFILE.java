package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_TRACEFILE {
/**
 * Follows TRACE (104).
 */
public static final int value = 105;
}
