package com.ralnoro.SASTableServer;

/**
 * The value is a string that includes parameters that are used with the 
 HTTPClient HTTP client.
*/
public interface TKTS_ATTR_ENV_HTTP_CLIENT_PARMS {
/**
 * Same number as TKTS_ATTR_DIALECT.
 */
public static final int value = 20020;
}
