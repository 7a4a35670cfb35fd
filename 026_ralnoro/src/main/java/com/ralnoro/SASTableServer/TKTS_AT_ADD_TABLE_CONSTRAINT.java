/*
 * Single-bit mask constant, bit 12 (4096), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_TABLE_CONSTRAINT 0x00001000L 
 */
public interface TKTS_AT_ADD_TABLE_CONSTRAINT {
public static final int value = 4096;
}
