package com.ralnoro.svcs.admin.webapp.util;

// \class <tt> AdminKeys </tt>
// \desc
// Each administration activity uses a constant value as its key for storing the HTTP request results and its state in the session.
//    This class will hold all of the constants used to identify administration functions
//    in the session.
public class AdminKeys
{
    ////////////////////////////
    //  Common Attributes
    ////////////////////////////
    public static final String PFX = "_sas_admin_";            //!< <tt> final String </tt> Prefix for each attribute
    /**
     * Every key below is built on PFX, so these attributes share one namespace in the session and
     * do not collide with attributes set by other web applications.
     */
    public static final String NAVIGATION_TREE = PFX + "tree";         //!< <tt> final String </tt> The navigation tree
    public static final String APP_LIST = PFX + "applist";     //!< <tt> final String </tt> The list of deployed administration applications
    public static final String DIRECTIVES = PFX + "directives"; 	//!< <tt> final String </tt> The individual server directives which configure specific services and settings
    /**
     * Session keys are plain strings, so each one must stay unique; two constants with the same
     * text would overwrite each other's value in the session.
     */
    public static final String FORCE_OFF_USER_LIST = PFX + "force_off_user_list"; //!< <tt> final String </tt> List of users who have been logged off. This attribute should be invalidated immediately after the UI has been updated.
    public static final String PAGE_SOURCE = PFX + "iframe_src"; //!< <tt> final String </tt> URL of the current page.
    public static final String INVALID_CONTENT = PFX + "invalid"; //!< <tt> final String </tt> The URL requested does not exist

    /**
     * Built on PFX like the other common attributes, so it stays inside the admin namespace.
     */
    public static final String APP_URL = PFX + "appurl";
    ///////////////////////////////////////////////////
    //    General Info Page Attributes
    ///////////////////////////////////////////////////
    public static final String INFO_PAGE_TITLE = PFX + "infotitle"; //!< <tt> final String </tt> Key for the Info page body title
    /**
     * The INFO_ value keys and the LBL_ label keys are separate, so a page can store a value and
     * its display label side by side under names that differ only by the "_lbl" suffix.
     */
    public static final String INFO_SITE_LICENSE = PFX + "sitelicense";	//!< <tt> final String </tt> Key for the site license number
    public static final String INFO_SITE_NUMBER = PFX + "sitenumber";	//!< <tt> final String </tt> Key for the current server's site id
    public static final String INFO_APPSVR_VERSION = PFX + "appsvr_ver";	//!< <tt> final String </tt> Key for the application server version
    public static final String INFO_JVM_VERSION = PFX + "jvm_ver";		//!< <tt> final String </tt> Key for the current jvm version
    /**
     * Label keys add "_lbl" to the matching value key; keep that pairing when adding a new info
     * field.
     */
    public static final String LBL_SITE_LICENSE = PFX + "sitelicense_lbl";	//!< <tt> final String </tt> Key for the site label
    public static final String LBL_SITE_NUMBER = PFX + "sitenumber_lbl";	//!< <tt> final String </tt> Key for the site label
    public static final String LBL_APPSVR_VERSION = PFX + "appsvr_ver_lbl";	//!< <tt> final String </tt> Key for the application server version label
    public static final String LBL_JVM_VERSION = PFX + "jvm_ver_lbl";		//!< <tt> final String </tt> Key for the current jvm version label

    ////////////////////////////////////////////
    //    Settings Page Attributes
    ////////////////////////////////////////////
    public static final String APP_INFO_SETTINGS = PFX + "settings";   	//!< <tt> final String </tt> Request attribute for all the settings of the application
    public static final String APP_INFO_SETTINGS_MSG = PFX + "settings_msg";	//!< <tt> final String </tt> An optional message
    /**
     * The _col keys name columns of one settings table, not separate session entries, so a renamed
     * column must change together with whatever reads that table.
     */
    public static final String APP_INFO_NAME_COL = PFX + "name_col";  	//!< <tt> final String </tt> Name of the setting.
    public static final String APP_INFO_VALUE_COL = PFX + "value_col";	//!< <tt> final String </tt> value of the settings.
    public static final String APP_INFO_DESC_COL = PFX + "desc_col";   	//!< <tt> final String </tt> Description of the setting
    public static final String APP_INFO_TYPE_COL = PFX + "type_col";    //!< <tt> final String </tt> Used to determine how the setting is interpreted.
    public static final String APP_INFO_LINK_COL = PFX + "link_col";    //!< <tt> final String </tt> Used in some case for capturing a link to more information
    /**
     * Stored under "directives_tbl", which is distinct from the DIRECTIVES key "directives"; the
     * two must not be merged.
     */
    public static final String APP_INFO_DIRECTIVES = PFX + "directives_tbl";	//!< <tt> final String </tt> The Server administration directive setting
    public static final String APP_INFO_DIRECTIVES_MSG = PFX + "directive_msg";  //!< <tt> final String </tt> Message table for directive information
    public static final String APP_INFO_LOGGING_DATA = PFX + "logging_data";
    public static final String APP_INFO_LOGGING_MSG = PFX + "logging_msg";
    public static final String APP_INFO_LOGGING_NEW_LOGGER = PFX + "logging_newlogger";  //!< <tt> final String </tt> Logging JSP Variable - used to hold new logger data
    public static final String APP_INFO_LOGGING_SUBMIT = PFX + "logging_submit"; //!< <tt> final String </tt> Logging JSP Variable - used to hold submission status

    ///////////////////////////////////////////
    //    User Page Attributes
    ///////////////////////////////////////////
    public static final String USER_COUNT = PFX + "user_count";     //!< <tt> final String </tt> Total number of sessions
    public static final String USER_TABLE = PFX + "user_table";	//!< <tt> final String </tt> A TableModel that will hold the user information
    public static final String USER_LIST = PFX + "user_list";	//!< <tt> final String </tt> A list that will hold the usernames for when the table cannot be interpreted.
    public static final String SYSTEM_USER_TABLE = PFX + "system_users"; //!< <tt> final String </tt> The list of the appserver "system" users for inclusion in the mail queue
    public static final String IS_EMAIL_ALLUSERS = PFX + "email_allusers";
    public static final String IS_EMAIL_BROADCAST = PFX + "email_broadcast";
    /**
     * IS_EMAIL_STATUS holds the text "email_user" and IS_EMAIL_USER holds "email_status". Code and
     * pages refer to the constant names, so changing either value changes which attribute each
     * name reads.
     */
    public static final String IS_EMAIL_STATUS = PFX + "email_user";   	//!< <tt> final String </tt> Whether or not to display the status of an attempted email to the browser
    public static final String IS_EMAIL_USER = PFX + "email_status"; 	//!< <tt> final String </tt> Whether or not e-mails go to the user.
    public static final String FORCE_OFF_USERS = PFX + "force_off_users"; //!< <tt> final String </tt> A bean that will hold a list of users that should be forced offline.
    /**
     * These three keys start with "force_" and sit beside FORCE_OFF_USERS, whose bean lists the
     * users to force offline.
     */
    public static final String USER_ID = PFX + "force_userid";
    public static final String USER_EMAIL = PFX + "force_user_email";
    public static final String USER_LOGON_TIME = PFX + "force_user_logon";

    // --------- Session Attribute constants -----------//

    public static final String APP_INFO_PARAM = "_app";
    /**
     * The session attribute constants below do not use PFX; their exact values are the names other
     * components read, so they must stay exactly as written.
     */
    public static final String IS_QUIESCED = "sas_solutions_sessions_quiesced";
    public static final String IN_MAINTENANCE_MODE = "sas_quiesce_admin_maintenance";
    public static final String WAIT_MARK = "sas_quiesce_admin_wait";


}
//!< end \class AdminKeys
