/*
 * Single-bit mask constant, bit 6 (64), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_COLUMN_DEFAULT 0x00000040L 
 */
public interface TKTS_AT_ADD_COLUMN_DEFAULT {
public static final int value = 64;
}
