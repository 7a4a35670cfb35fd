package com.ralnoro.SASTableServer;

/**
 * SQLGetInfo: the maximum number of active statements on a connection.
 * See SQLGetInfo() in the attribute 
 category and specify SQL_ATTR_MAX_CONCURRENT_ ACTIVITIES.
 */
public interface TKTS_ACTIVE_STATEMENTS {
/**
 * Info type number, not a count.
 */
public static final int value = 1;
}
