/*
 * Single-bit mask constant, bit 8 (256), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_SET_COLUMN_DEFAULT 0x00000100L
 */
public interface TKTS_AT_SET_COLUMN_DEFAULT {
public static final int value = 256;
}
