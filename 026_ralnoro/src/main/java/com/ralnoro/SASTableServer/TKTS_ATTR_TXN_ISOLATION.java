package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination 
 with SetConnectAttr().
*/
public interface TKTS_ATTR_TXN_ISOLATION {
/**
 * Connection attribute 108.
 */
public static final int value = 108;
}
