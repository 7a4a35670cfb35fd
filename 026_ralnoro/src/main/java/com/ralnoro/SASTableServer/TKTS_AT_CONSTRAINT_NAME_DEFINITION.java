/*
 * Single-bit mask constant, bit 15 (32768), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_CONSTRAINT_NAME_DEFINITION 0x00008000L 
 */
public interface TKTS_AT_CONSTRAINT_NAME_DEFINITION {
public static final int value = 32768;
}
