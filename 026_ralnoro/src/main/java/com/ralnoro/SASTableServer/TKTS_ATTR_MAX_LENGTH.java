package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr().
*/
public interface TKTS_ATTR_MAX_LENGTH {
/**
 * Statement attribute 3.
 */
public static final int value = 3;
}
