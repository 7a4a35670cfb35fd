package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a string representing the dialect of SQL.
*/
public interface TKTS_ATTR_DIALECT {
/**
 * Same number as TKTS_ATTR_ENV_HTTP_CLIENT_PARMS, so a single switch on raw values cannot hold
 * both as separate cases.
 */
public static final int value = 20020;
}
