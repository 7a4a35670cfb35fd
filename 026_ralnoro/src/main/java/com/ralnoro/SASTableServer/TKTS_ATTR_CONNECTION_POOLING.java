package com.ralnoro.SASTableServer;

/**
 * Used in SQLSetEnvAttr() and SQLGetEnvAttr().
*/
public interface TKTS_ATTR_CONNECTION_POOLING {
/**
 * Environment attribute, numbered next to TKTS_ATTR_CP_MATCH (202).
 */
public static final int value = 201;
}
