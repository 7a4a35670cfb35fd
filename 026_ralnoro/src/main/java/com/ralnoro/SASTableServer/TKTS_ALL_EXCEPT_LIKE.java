package com.ralnoro.SASTableServer;

/**
 * The driver returns all predicates except for the LIKE predicate in a bitmask. 
*/
public interface TKTS_ALL_EXCEPT_LIKE {
/**
 * A value returned in the predicate bitmask, not an info type.
 */
public static final int value = 2;
}
