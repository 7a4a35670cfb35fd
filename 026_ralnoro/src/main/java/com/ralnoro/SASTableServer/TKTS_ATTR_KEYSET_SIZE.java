package com.ralnoro.SASTableServer;

/**
 * Used in SQLGetInfo() and 
 by GetConnectAttr() in combination with SetConnectAttr().
*/
public interface TKTS_ATTR_KEYSET_SIZE {
/**
 * Statement attribute 8.
 */
public static final int value = 8;
}
