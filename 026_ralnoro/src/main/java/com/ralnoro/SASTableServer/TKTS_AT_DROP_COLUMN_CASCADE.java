/*
 * Single-bit mask constant, bit 10 (1024), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_COLUMN_CASCADE 0x00000400L 
 */
public interface TKTS_AT_DROP_COLUMN_CASCADE {
public static final int value = 1024;
}
