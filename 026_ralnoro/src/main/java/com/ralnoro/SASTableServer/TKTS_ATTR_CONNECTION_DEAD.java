package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a long that evaluates to true 
 if the connection associated with the handle passed as a parameter 
 is closed or not usable; or false if that connection 
 is open.
*/
public interface TKTS_ATTR_CONNECTION_DEAD {
/**
 * Reads as a long, where nonzero means the connection is closed or not usable.
 */
public static final int value = 1209;
}
