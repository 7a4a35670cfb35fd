package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_ACCESS_MODE {
/**
 * Connection attribute. Its values are TKTS_ATTR_READONLY (0), TKTS_ATTR_WRITE (1) and
 * TKTS_ATTR_READWRITE_UNKNOWN (2).
 */
public static final int value = 101;
}
