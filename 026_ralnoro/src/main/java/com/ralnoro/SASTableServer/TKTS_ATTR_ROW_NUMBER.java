package com.ralnoro.SASTableServer;

/**
 * The value of this attribute is a long integer that represents 
 the current row number of the row cursor.
*/
public interface TKTS_ATTR_ROW_NUMBER {
/**
 * The attribute value is a long row number.
 */
public static final int value = 14;
}
