package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_READWRITE_UNKNOWN {
/**
 * A value of ACCESS_MODE, meaning the access mode is not known.
 */
public static final int value = 2;
}
