package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_NOSCAN {
/**
 * Statement attribute 2.
 */
public static final int value = 2;
}
