package com.ralnoro.SASTableServer;

/**
 * Environment attribute naming the trace file.
*/
public interface TKTS_ATTR_ENV_TRACEFILE {
/**
 * Same number as TKTS_ATTR_ACTIVE_TXN.
 */
public static final int value = 20021;
}
