/*
 * Single-bit mask constant, bit 16 (65536), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_CONSTRAINT_INITIALLY_DEFERRED 0x00010000L 
 */
public interface TKTS_AT_CONSTRAINT_INITIALLY_DEFERRED {
public static final int value = 65536;
}
