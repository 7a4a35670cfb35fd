/*
 * Single-bit mask constant, bit 3 (8), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_ADD_CONSTRAINT 0x00000008L 
 */
public interface TKTS_AT_ADD_CONSTRAINT {
public static final int value = 8;
}
