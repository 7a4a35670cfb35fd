package com.ralnoro.SASTableServer;

/**
 * Identifier type for SQLSpecialColumns() requesting the best 
 row identifier.
*/
public interface TKTS_BEST_ROWID {
/**
 * Identifier type 1.
 */
public static final int value = 1;
}
