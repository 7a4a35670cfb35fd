/*
 * Single-bit mask constant, bit 19 (524288), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_CONSTRAINT_NON_DEFERRABLE 0x00080000L
 */
public interface TKTS_AT_CONSTRAINT_NON_DEFERRABLE {
public static final int value = 524288;
}
