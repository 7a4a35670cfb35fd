package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a string representing the globally-unique 
 transaction identifier (GXID) of the current active transaction 
 for the session.
*/
public interface TKTS_ATTR_ACTIVE_TXN  {
/**
 * Same number as TKTS_ATTR_ENV_TRACEFILE, so a single switch on raw values cannot hold both as
 * separate cases.
 */
public static final int value = 20021 ;
}
