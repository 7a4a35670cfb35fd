/*
 * Single-bit mask constant, bit 5 (32), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_COLUMN_SINGLE 0x00000020L
 */
public interface TKTS_AT_ADD_COLUMN_SINGLE {
public static final int value = 32;
}
