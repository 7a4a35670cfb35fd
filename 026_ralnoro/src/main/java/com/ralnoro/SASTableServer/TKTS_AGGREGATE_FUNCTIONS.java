package com.ralnoro.SASTableServer;

/**
 * A bitmask enumerating the aggregation functions supported by 
 the driver and data source (not necessarily in the context of the 
 current statement). To determine whether a particular aggregation 
 function is supported, an application ANDs the returned bitmask with SQL_AF_ALL, SQL_AF_AVG, SQL_AF_COUNT, 
 SQL_AF_DISTINCT, 
 SQL_AF_MAX, SQL_AF_MIN, or SQL_AF_SUM. 
*/
public interface TKTS_AGGREGATE_FUNCTIONS {
/**
 * Info type number. The returned bitmask has to be ANDed with the SQL_AF flags.
 */
public static final int value = 169;
}
