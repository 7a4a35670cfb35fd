package com.ralnoro.SASTableServer;

/**
 * Used in SQLGetInfo() and by GetConnectAttr() in 
 combination with SetConnectAttr().
*/
public interface TKTS_ATTR_TKTS_VERSION {
/**
 * Attribute number 200.
 */
public static final int value = 200;
}
