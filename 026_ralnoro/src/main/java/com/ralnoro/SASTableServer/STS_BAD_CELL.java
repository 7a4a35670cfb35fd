package com.ralnoro.SASTableServer;

/**
 * An SQLExecute or SQLFetch call has returned SQL_ERROR and a status
 value of this type, indicating that something prevented normal 
 processing from completing. A substatus value should be returned 
 with this status. 
*/
public interface STS_BAD_CELL {
/**
 * A negative status, so it cannot be mistaken for the non-negative unbind statuses 100 and 101.
 */
public static final int value = -40;
}
