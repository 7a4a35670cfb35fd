/*
 * Single-bit mask constant, bit 1 (2), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_DROP_COLUMN 0x00000002L 
 */
public interface TKTS_AT_DROP_COLUMN {
public static final int value = 2;
}
