package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is an SQLUInteger that represents 
 a bitmask enumerating the behavior of the driver with respect to 
 the row counts returned for batches of statements.
*/
public interface TKTS_BATCH_ROW_COUNT {
/**
 * Info type 120. The answer is a bitmask.
 */
public static final int value = 120;
}
