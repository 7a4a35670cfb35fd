package com.ralnoro.svcs.admin.webapp.util;

/**
 * Constants for keys used to store objects in page scope
 * 
 *
 */
public class AdminKeys {
	/** A prefix for all page scope keys */
	public static final String PFX = "_sas_admin_";
	/** The key for the navigation tree page scope variable */
	public static final String NAVIGATION_TREE = PFX + "tree";
	/** The key for the application list page scope variable */
	public static final String APP_LIST = PFX + "applist";
	/** The key for the list of identifiers for the tabs, used in the Tiles layout */
	public static final String DIRECTIVES = PFX + "directives";
	/** The key for the list of user IDs to be forced off */
	public static final String FORCE_OFF_USER_LIST = PFX + "force_off_user_list";
	/** The key for the page that the iframe should go to */
	public static final String PAGE_SOURCE = PFX + "iframe_src";
	/** The key for a message that content is invalid */
	public static final String INVALID_CONTENT = PFX + "invalid";
	/** The key for the application URL */
	public static final String APP_URL = PFX + "appurl";
	/** The Key for the Title of the details iFrame */
	public static final String INFO_PAGE_TITLE = PFX + "infotitle";   
	/** The data for the Site License from the SAS configuration file */
	public static final String INFO_SITE_LICENSE = PFX + "sitelicense";   
	/** The data for the Site Number from the SAS configuration file */
	public static final String INFO_SITE_NUMBER = PFX + "sitenumber";
	/** The data for the application server version from the SAS configuration file */
	public static final String INFO_APPSVR_VERSION = PFX + "appsvr_ver";   
	/** The data for the Java VM version from the SAS configuration file */
	public static final String INFO_JVM_VERSION = PFX + "jvm_ver";
	/** The readable Label for the Site License from the SAS configuration file */
	public static final String LBL_SITE_LICENSE = PFX + "sitelicense_lbl";   
	/** The readable Label for the Site Number from the SAS configuration file */
	public static final String LBL_SITE_NUMBER = PFX + "sitenumber_lbl";
	/** The readable Label for the application server version from the SAS configuration file */
	public static final String LBL_APPSVR_VERSION = PFX + "appsvr_ver_lbl";   
	/** The readable Label for the Java VM version from the SAS configuration file */
	public static final String LBL_JVM_VERSION = PFX + "jvm_ver_lbl";
	/** The Key for the group of Configuration values */
	public static final String APP_INFO_SETTINGS = PFX + "settings";
	/** The Key for the message about the Configuration values */
	public static final String APP_INFO_SETTINGS_MSG = PFX + "settings_msg";
	/** The Key for the Name column for Configuration values */
	public static final String APP_INFO_NAME_COL = PFX + "name_col";
	/** The Key for the Value column for Configuration values */
	public static final String APP_INFO_VALUE_COL = PFX + "value_col";
	/** The Key for the Description column for Configuration values */
	public static final String APP_INFO_DESC_COL = PFX + "desc_col";
	/** The Key for the Type column for Configuration values */
	public static final String APP_INFO_TYPE_COL = PFX + "type_col";
	/** The Key for the Link column for Configuration values */
	public static final String APP_INFO_LINK_COL = PFX + "link_col";
	/** The Key for the table of Directives */
	public static final String APP_INFO_DIRECTIVES = PFX + "directives_tbl";
	/** The Key for the Directives descriptive message */
	public static final String APP_INFO_DIRECTIVES_MSG = PFX + "directive_msg";
	/** The Key for the table of Logging Data */
	public static final String APP_INFO_LOGGING_DATA = PFX + "logging_data";
	/** The Key for the Logging descriptive message */
	public static final String APP_INFO_LOGGING_MSG = PFX + "logging_msg";
	/** The Key for the Logging table's new entry row */
	public static final String APP_INFO_LOGGING_NEW_LOGGER = PFX + "logging_newlogger";
	/** The Key for the Logging submit button */
	public static final String APP_INFO_LOGGING_SUBMIT = PFX + "logging_submit";
	/** The Key for the Number of Users */
	public static final String USER_COUNT = PFX + "user_count";
	/** The Key for the User table */
	public static final String USER_TABLE = PFX + "user_table";
	/** The Key for the User list */
	public static final String USER_LIST = PFX + "user_list";
	/** The Key for the System User table */
	public static final String SYSTEM_USER_TABLE = PFX + "system_users";
	/** The Key for the checkbox for emailing all users */
	public static final String IS_EMAIL_ALLUSERS = PFX + "email_allusers";
	/** The Key for the checkbox for displaying the broadcast email link */
	public static final String IS_EMAIL_BROADCAST = PFX + "email_broadcast";
	/** The Key for the checkbox for displaying the select list of users to email */
	public static final String IS_EMAIL_STATUS = PFX + "email_user";
	/** The Key for the checkbox for displaying the holder of the select list of users to email */
	public static final String IS_EMAIL_USER = PFX + "email_status";
	/** The Key for the list of Users to Force Off */
	public static final String FORCE_OFF_USERS = PFX + "force_off_users";
	/** The Key for the User ID of a User*/
	public static final String USER_ID = PFX + "force_userid";
	/** The Key for the User email of a User*/
	public static final String USER_EMAIL = PFX + "force_user_email";
	/** The Key for the User login time for a User*/
	public static final String USER_LOGON_TIME = PFX + "force_user_logon";
	/** The Key for the Table of Active Servers */
	public static final String ACTIVE_SERVER_TABLE = PFX + "active_server_list";
	/** The Key for the Deactivate Servers button */
	public static final String DEACTIVATE_SERVERS_LIST = PFX + "deactivate_servers_list";
	/** The Key for the Application Information (ie: SMS, DM, DI, ESP)  */
	public static final String APP_INFO_PARAM = "_app";
	/** The Key indicating the Session Service is quiesced */
	public static final String IS_QUIESCED = "sas_solutions_sessions_quiesced";
	/** The Key for the SessionListener when using maintenance mode */
	public static final String IN_MAINTENANCE_MODE = "sas_quiesce_admin_maintenance";
	/** The Key for the SessionListener when showing the waiting page */
	public static final String WAIT_MARK = "sas_quiesce_admin_wait";
}
