/*
 * Single-bit mask constant, bit 18 (262144), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_CONSTRAINT_DEFERRABLE 0x00040000L 
 */
public interface TKTS_AT_CONSTRAINT_DEFERRABLE {
public static final int value = 262144;
}
