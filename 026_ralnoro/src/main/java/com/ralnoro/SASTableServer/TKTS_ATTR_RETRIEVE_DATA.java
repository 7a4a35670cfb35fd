package com.ralnoro.SASTableServer;

/**
 * Statement attribute controlling whether SQLFetch and SQLFetchScroll 
 retrieve data after positioning the cursor.
*/
public interface TKTS_ATTR_RETRIEVE_DATA {
/**
 * Statement attribute 11.
 */
public static final int value = 11;
}
