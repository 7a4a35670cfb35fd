package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_READONLY {
/**
 * A value of ACCESS_MODE, not an attribute number.
 */
public static final int value = 0;
}
