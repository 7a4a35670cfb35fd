/*
 * Holds the string keys and values, plus a few integer codes, shared across the driver package.
 * The data sources use USER_NAME, PASSWORD, CONSTRING and CURSOR_TYPE as keys when filling the
 * Properties passed to a new connection. As a package-private interface, its fields are implicitly
 * public, static and final, but only this package can reach them.
 */
package com.ralnoro.tkts;

/**
 * This is an interface defined for holding  constants used in the tkts JDBC driver.
 *
 */

interface TKTSConstants {
	
	static final String DRIVER 			    		= "driver";
	static final String UID 						= "uid";
	static final String PWD 						= "pwd";	
	static final String SERVER 						= "server";
	static final String SASCATALOG				    = "catalog";
	static final String FILEDSN                     = "filedsn";
    static final String DSN                         = "dsn";
    static final String SAVEFILE                    = "savefile";
    static final String USER                        = "user";
    /**
     * Key for the user name in both data sources' Properties. A non-null argument passed to
     * getConnection overrides the value stored by the setter, and PASSWORD below works the same
     * way.
     */
    static final String USER_NAME                   = "userName";
    static final String PASSWORD                    = "password";
    static final String CONOPTS                     = "conopts";
    static final String SCHEMA                      = "schema";
    static final String CONSTRING                   = "constring";
    static final String DIALECT                     = "dialect";
    static final String SD_SAS1                     = "TKTS_SD_SAS1";
    static final String SD_NATIVE                   = "TKTS_SD_NATIVE";
    static final String SD_DS2                      = "TKTS_SD_DS2";
    static final String CURSOR_TYPE                 = "cursorType";
    static final String DATABASE                    = "database";
    static final String TKTS_CUR_USE_TKTS           = "TKTS_CUR_USE_TKTS";
    static final String TKTS_CUR_USE_DRIVER         = "TKTS_CUR_USE_DRIVER";
     /**
      * Default cursorType in both data sources until setCursorType replaces it.
      */
     static final String TKTS_CUR_USE_IF_NEEDED     = "TKTS_CUR_USE_IF_NEEDED";
    static final String TRACEFILE                   = "tracefile";
    static final int    DEFCACHESIZE                = 100;
    static final String PATH                        = "path";
    static final String DB                          = "db";
    
    
    /**
     * Distinct consecutive codes from 0 through 7.
     */
    static final int NOSPECIALBINDING = 0;
    static final int TABLETYPES = 1;
    static final int TYPEINFO = 2;
    static final int SCHEMAS = 3;
    static final int CATALOGS = 4;
    static final int COLUMNS = 5;
    static final int UDT = 6;
    static final int PROC_COLUMNS = 7;
    
   
 
    
}
