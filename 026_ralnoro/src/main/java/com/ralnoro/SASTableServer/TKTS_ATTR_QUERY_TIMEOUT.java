package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_QUERY_TIMEOUT {
/**
 * Zero here is an attribute number, not a timeout length.
 */
public static final int value = 0;
}
