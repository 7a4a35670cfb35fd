package com.ralnoro.SASTableServer;

/**
 * Use SQLGetStmtAttr() 
 for a statement-level version of this attribute.
*/
public interface TKTS_ATTR_USE_BOOKMARKS {
/**
 * Statement attribute 12.
 */
public static final int value = 12;
}
