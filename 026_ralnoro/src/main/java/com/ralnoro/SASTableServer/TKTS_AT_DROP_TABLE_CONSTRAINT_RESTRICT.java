/*
 * Single-bit mask constant, bit 14 (16384), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_TABLE_CONSTRAINT_RESTRICT 0x00004000L 
 */
public interface TKTS_AT_DROP_TABLE_CONSTRAINT_RESTRICT {
public static final int value = 16384;
}
