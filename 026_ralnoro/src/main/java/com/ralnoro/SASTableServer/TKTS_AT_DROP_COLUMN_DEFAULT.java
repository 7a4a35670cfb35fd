/*
 * Single-bit mask constant, bit 9 (512), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_COLUMN_DEFAULT 0x00000200L 
 */
public interface TKTS_AT_DROP_COLUMN_DEFAULT {
public static final int value = 512;
}
