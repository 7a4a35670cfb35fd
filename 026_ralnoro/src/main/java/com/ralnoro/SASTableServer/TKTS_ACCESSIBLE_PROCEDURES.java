package com.ralnoro.SASTableServer;

/**
 * Indicates whether all the stored procedures that are returned by 
 SQLProcedures can be used with the current user; "N" means they 
 may not be. The driver returns an empty string (for the SQLGetInfo 
 connection attribute category) if it cannot determine the information 
 or if the connection attribute category is unknown to the driver. 
*/
public interface TKTS_ACCESSIBLE_PROCEDURES {
/**
 * Info type 20. The answer is a string, "Y" or "N".
 */
public static final int value = 20;
}
