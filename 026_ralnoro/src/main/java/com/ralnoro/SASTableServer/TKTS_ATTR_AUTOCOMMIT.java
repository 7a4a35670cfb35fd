package com.ralnoro.SASTableServer;

/**
 * Used in GetConnectAttr() in combination with SetConnectAttr().
*/
public interface TKTS_ATTR_AUTOCOMMIT {
/**
 * Takes TKTS_AUTOCOMMIT_OFF (0), _ON (1) or _2PHASE (2).
 */
public static final int value = 102;
}
