package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_TRACE {
/**
 * Connection attribute 104, which comes before TRACEFILE (105).
 */
public static final int value = 104;
}
