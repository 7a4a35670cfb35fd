package com.ralnoro.SASTableServer;

/**
 * An SQLExecute call has returned SQL_ERROR and a status value of 
 this type. This indicates that an unbound column is in the statement. 
*/
public interface STS_COL_UNBIND {
/**
 * Sits next to STS_PARAM_UNBIND (101).
 */
public static final int value = 100;
}
