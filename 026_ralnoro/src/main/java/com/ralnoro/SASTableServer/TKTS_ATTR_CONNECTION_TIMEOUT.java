package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr().
*/
public interface TKTS_ATTR_CONNECTION_TIMEOUT {
/**
 * Connection attribute 113, next to PACKET_SIZE (112).
 */
public static final int value = 113;
}
