/*
 * Single-bit mask constant, bit 17 (131072), testable with bitwise AND.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AT_CONSTRAINT_INITIALLY_IMMEDIATE 0x00020000L 
 */
public interface TKTS_AT_CONSTRAINT_INITIALLY_IMMEDIATE {
public static final int value = 131072;
}
