package com.ralnoro.tkts;

/**
 * Property names and flag values shared by the driver and the data sources. The string values are
 * the keys read from Properties, so renaming one breaks lookups.
 */
public interface TKTSConstants {
	/**
	* Driver name
	*/
	public static final String DRIVER = "driver";

	/**
	* User id
	*/
	public static final String UID ="uid";

	/**
	* Password
	*/
	public static final String PWD = "pwd";

	/**
	* SAS SERVER
	*/
	public static final String SERVER = "server";


	/**
	* Whether the catalog view is enabled for sas data sources (private catalog does not use
	* this property.)
	*/
	public static final String SASCATALOG = "catalog";


	/**
	* (optional) A filedsn for the connection.
	*/
	public static final String FILEDSN = "filedsn";

	/**
	* (optional) The dsn for the connection
	*/
	public static final String DSN = "dsn";

	/**
	* filename of save file.
	*/
	public static final String SAVEFILE = "savefile";

	/**
	* user name. Alternative to normal jdbc's user name property name
	*/
	public static final String USER = "user";

	/**
	 * Key the data sources use for the user. TKTSDriver.connect copies the JDBC "user" property
	 * into this key.
	 */
	public static final String USER_NAME = "userName";

	public static final String PASSWORD = "password";


	/**
	* (optional) Conection options for a session
	*/
	public static final String CONOPTS = "conopts";

	/**
	* (optional) schema for a session
	*/
	public static final String SCHEMA = "schema";

	/**
	* (optional) connection string for a session
	*/
	public static final String CONSTRING = "constring";
	/**
	* SQL Dialect.
	*/
	public static final String DIALECT = "dialect";

	/**
	* Type of SQL interface (Sequential SQL, Native SQL, ENHTD SQL).
	*/
	public static final String SD_SAS1 = "TKTS_SD_SAS1";
	public static final String SD_NATIVE = "TKTS_SD_NATIVE";
	public static final String SD_DS2 = "TKTS_SD_DS2";

	/**
	* (optional) cursor type for TKTS
	*/
	public static final String CURSOR_TYPE= "cursorType";
	/**
	* (optional) database for TKTS
	*/
	public static final String DATABASE = "database";

	/**
	 * The three cursor choices offered by TKTSDriver for cursorType. The driver lists
	 * TKTS_CUR_USE_DRIVER as its default, while both data sources default to
	 * TKTS_CUR_USE_IF_NEEDED.
	 */
	public static final String TKTS_CUR_USE_TKTS = "TKTS_CUR_USE_TKTS";

	public static final String TKTS_CUR_USE_DRIVER = "TKTS_CUR_USE_DRIVER";

	public static final String TKTS_CUR_USE_IF_NEEDED = "TKTS_CUR_USE_IF_NEEDED";

	/**
	* (optional) trace file for TKTS
	*/
	public static final String TRACEFILE = "tracefile";

	/**
	* (optional) default cache size for a statment
	*/
	public static final int DEFCACHESIZE = 100;

	/**
	* (optional) short version of a sas library within sas/eth
	*/
	public static final String PATH = "path";

	public static final String DB = "db";


	//
	// these constants are for DatabaseMetaData calls
	//
	public static final int NOSPECIALBINDING = 0;

	/**
	 * Values from 1 to 7 select a special binding for DatabaseMetaData results. They must stay
	 * distinct from NOSPECIALBINDING (0).
	 */
	public static final int TABLETYPES = 1;

	public static final int TYPEINFO  = 2;

	public static final int SCHEMAS = 3;

	public static final int CATALOGS = 4;

	public static final int COLUMNS = 5;

	public static final int UDT = 6;

	public static final int PROC_COLUMNS = 7;

} /* end interface TKTSConstants */
