package com.ralnoro.SASTableServer;

/**
 * Use SQLGetStmtAttr() 
 for a statement-level version of this attribute.
*/
public interface TKTS_ATTR_CONCURRENCY {
/**
 * Statement-level attribute number 7.
 */
public static final int value = 7;
}
