package com.ralnoro.SASTableServer;

/**
 * Indicates whether all the tables that are returned 
 by SQLTables can be selected with the current user (the table is 
 displayed in the SQLTables result set); "N" means they may not be. 
 The driver returns an empty string (for the SQLGetInfo connection 
 attribute category) if it cannot determine the information or if 
 the connection attribute category is unknown to the driver. 
*/
public interface TKTS_ACCESSIBLE_TABLES {
/**
 * Info type 19. It sits next to TKTS_ACCESSIBLE_PROCEDURES (20).
 */
public static final int value = 19;
}
