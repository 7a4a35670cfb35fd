/*
 * Integer key 6 that selects the cursor-type attribute by exact match.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_ATTR_CURSOR_TYPE
 */
public interface TKTS_ATTR_CURSOR_TYPE {
public static final int value = 6;
}
