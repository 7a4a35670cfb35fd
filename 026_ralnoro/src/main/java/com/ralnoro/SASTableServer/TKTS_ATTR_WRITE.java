package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 
*/
public interface TKTS_ATTR_WRITE {
/**
 * A value of ACCESS_MODE. 1 means read/write.
 */
public static final int value = 1;
}
