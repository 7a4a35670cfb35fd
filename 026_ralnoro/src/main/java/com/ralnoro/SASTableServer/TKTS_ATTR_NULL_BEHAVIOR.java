package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is an int indicating the 
 mode in which the driver manager sets the nullability of data type 
 values.
*/
public interface TKTS_ATTR_NULL_BEHAVIOR {
/**
 * Extension attribute. Its value is read as an int.
 */
public static final int value = 20301;
}
