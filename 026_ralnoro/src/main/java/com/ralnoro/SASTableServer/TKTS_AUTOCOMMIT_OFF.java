/*
 * Autocommit mode 0, the off choice, compared as a whole integer.
 */
package com.ralnoro.SASTableServer;

/**
 * SQL_AUTOCOMMIT_OFF 
*/
public interface TKTS_AUTOCOMMIT_OFF {
public static final int value = 0;
}
