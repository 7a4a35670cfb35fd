/*
 * Single-bit mask constant, bit 11 (2048), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_COLUMN_RESTRICT 0x00000800L 
 */
public interface TKTS_AT_DROP_COLUMN_RESTRICT {
public static final int value = 2048;
}
