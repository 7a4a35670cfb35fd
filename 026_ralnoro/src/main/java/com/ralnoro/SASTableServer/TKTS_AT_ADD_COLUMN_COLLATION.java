/*
 * Single-bit mask constant, bit 7 (128), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_COLUMN_COLLATION 0x00000080L
 */
public interface TKTS_AT_ADD_COLUMN_COLLATION {
public static final int value = 128;
}
