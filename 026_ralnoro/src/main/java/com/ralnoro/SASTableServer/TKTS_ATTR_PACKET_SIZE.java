package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination 
 with SetConnectAttr().
*/
public interface TKTS_ATTR_PACKET_SIZE {
/**
 * Connection attribute 112.
 */
public static final int value = 112;
}
