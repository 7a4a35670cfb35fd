package com.ralnoro.SASTableServer;

/**
 * The value is a string with comma-separated output 
 trace values.
*/
public interface TKTS_ATTR_ENV_TRACEFLAGS {
/**
 * Same number as TKTS_ATTR_OUTPUT_NTS.
 */
public static final int value = 20023;
}
