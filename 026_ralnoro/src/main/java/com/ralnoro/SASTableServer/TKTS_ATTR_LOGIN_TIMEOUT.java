package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr().
*/
public interface TKTS_ATTR_LOGIN_TIMEOUT {
/**
 * Connection attribute 103.
 */
public static final int value = 103;
}
