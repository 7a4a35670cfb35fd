package com.ralnoro.SASTableServer;

/**
 * Used in SQLGetEnvAttr() and SQLSetEnvAttr().
*/
public interface TKTS_ATTR_OUTPUT_NTS {
/**
 * Same number as TKTS_ATTR_ENV_TRACEFLAGS.
 */
public static final int value = 20023;
}
