package com.ralnoro.SASTableServer;

/**
 * All data types.
 */
public interface TKTS_ALL_TYPES {
/**
 * Zero asks for every data type instead of one type code.
 */
public static final int value = 0;
}
