package com.ralnoro.SASTableServer;

/**
 * Use SQLGetStmtAttr() 
 for a statement-level version of this attribute.
*/
public interface TKTS_ATTR_ROW_ARRAY_SIZE {
/**
 * Statement attribute 27.
 */
public static final int value = 27;
}
