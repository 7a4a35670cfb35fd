/*
 * Single-bit mask constant, bit 13 (8192), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_TABLE_CONSTRAINT_CASCADE 0x00002000L 
 */
public interface TKTS_AT_DROP_TABLE_CONSTRAINT_CASCADE {
public static final int value = 8192;
}
