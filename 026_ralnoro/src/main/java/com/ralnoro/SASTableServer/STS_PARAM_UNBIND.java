package com.ralnoro.SASTableServer;

/**
 * An SQLExecute call has returned SQL_ERROR and a status value of 
 this type. This indicates that an unbound parameter is in the 
 statement. 
*/
public interface STS_PARAM_UNBIND {
/**
 * Follows STS_COL_UNBIND (100).
 */
public static final int value = 101;
}
