package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a string representing the CEI 
 information for the string data that is being sent between the 
 client, driver, and server components.
*/
public interface TKTS_ATTR_CHAR_CEI {
/**
 * Extension attribute in the 20000+ range.
 */
public static final int value = 20012;
}
