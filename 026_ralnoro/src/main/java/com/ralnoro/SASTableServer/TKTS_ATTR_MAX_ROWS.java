package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr(). 

*/
public interface TKTS_ATTR_MAX_ROWS {
/**
 * Shares 1 with TKTS_ACTIVE_STATEMENTS and TKTS_ATTR_WRITE.
 */
public static final int value = 1;
}
