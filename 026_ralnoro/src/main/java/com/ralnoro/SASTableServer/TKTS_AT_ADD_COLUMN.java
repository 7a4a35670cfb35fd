/*
 * Single-bit mask constant, bit 0 (1), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_COLUMN 0x00000001L 
 */
public interface TKTS_AT_ADD_COLUMN {
public static final int value = 1;
}
