/*
 * Autocommit mode 1, the on choice, compared as a whole integer.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AUTOCOMMIT_ON 
*/
public interface TKTS_AUTOCOMMIT_ON {
public static final int value = 1;
}
