package com.ralnoro.SASTableServer;

/**
 * The value is a string value that defines the locale.
*/
public interface TKTS_ATTR_LOCALE {
/**
 * Extension attribute. Its value is a locale string.
 */
public static final int value = 20001;
}
