package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_CURRENT_CATALOG {
/**
 * Connection attribute 109.
 */
public static final int value = 109;
}
