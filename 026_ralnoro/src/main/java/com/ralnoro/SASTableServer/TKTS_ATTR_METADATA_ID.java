package com.ralnoro.SASTableServer;

/**
 * This option ensures that calls made by the driver to access 
 SQL catalog information is performed as identifier arguments and 
 not as ordinary arguments.
*/
public interface TKTS_ATTR_METADATA_ID {
/**
 * Attribute number in the 10000 range.
 */
public static final int value = 10014;
}
