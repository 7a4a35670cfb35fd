/*
 * Holds string constants only, with no methods or state: key names, theme names and fixed values
 * that other code reads from one place. Every field is a static final String set from a literal or
 * a literal concatenation, so each is a compile-time constant that the Java compiler copies into
 * the classes using it. Changing a value here therefore reaches those classes only after they are
 * recompiled too. A few keys are built by appending a suffix constant, which keeps their endings
 * in step with that constant.
 */
package com.ralnoro.web.keys;

/**
 * Has no instance members; the compiler-supplied public constructor allows instances, but they
 * carry nothing.
 */
public class CommonKeys {

    /**
     * The other keys spell "sas" inline instead of referring to this constant, so changing it
     * leaves them as they are.
     */
    public static final String SAS_PREFIX = "sas";
    /**
     * Changing APPLICATION_SUFFIX or SESSION_SUFFIX changes every key below that appends it, such
     * as THEMES_FACTORY and the user context keys near the end.
     */
    public static final String APPLICATION_SUFFIX = "_a";
    public static final String SESSION_SUFFIX     = "_s";
    public static final String REQUEST_SUFFIX     = "_r";
    public static final String PAGE_SUFFIX        = "_p";

    // Theme names
    public static final String THEME_DESKTOP_BROWSER = "DESKTOP";
    /**
     * Theme values are short upper-case words without the sas prefix; Java string equality is
     * case-sensitive, so "wap" does not equal THEME_WAP_PHONE.
     */
    public static final String THEME_WAP_PHONE       = "WAP";
    public static final String THEME_PDA             = "PDA";

    /**
     * Evaluates to "sasthemes_factory_a", the literal plus "_a"; the compiler folds the
     * concatenation, so this is still a constant.
     */
    public static final String THEMES_FACTORY        = "sasthemes_factory" + APPLICATION_SUFFIX;
    
    /**
     * These keys share the "saspfs_" start, and sub-values extend their parent key's value, e.g.
     * PFS_REQUEST_TYPE "saspfs_request_type" and PFS_REQUEST_TYPE_ACTIVATE
     * "saspfs_request_type_activate".
     */
    public static final String PFS_SESSIONID                = "saspfs_sessionid";
    public static final String PFS_SESSIONREQUEST           = "saspfs_sessionrequest";
    public static final String PFS_REQUEST_TYPE             = "saspfs_request_type";
    public static final String PFS_REQUEST_SOURCE           = "saspfs_request_source";
    public static final String PFS_REQUEST_ACTION           = "saspfs_request_action";
    public static final String PFS_REQUEST_ENTITY           = "saspfs_request_entity";
    public static final String PFS_REQUEST_ENTITYKEY        = "saspfs_request_entitykey";
    public static final String PFS_REQUEST_ACTIONMENU       = "saspfs_request_actionmenu";
    public static final String PFS_REQUEST_BACKURL          = "saspfs_request_backurl";
    public static final String PFS_REQUEST_TIMEOUT_BACKURL  = "saspfs_request_timeout_backurl";
    public static final String PFS_REQUEST_BACKLABEL        = "saspfs_request_backlabel";
    public static final String PFS_REQUEST_BACKURL_LIST     = "saspfs_request_backurl_list";
    public static final String PFS_REQUEST_BACKLABEL_LIST   = "saspfs_request_backlabel_list";
    public static final String PFS_REQUEST_BACKDESCRIPTION_LIST = "saspfs_request_backdescription_list";
    public static final String PFS_REQUEST_LOGOFFURL        = "saspfs_request_logoffurl";
    public static final String PFS_REQUEST_TYPE_ACTIVATE          = "saspfs_request_type_activate";
    public static final String PFS_REQUEST_TYPE_PROCESSENTITY     = "saspfs_request_type_processentity";
    public static final String PFS_REQUEST_ACTION_DEFAULTMODE     = "saspfs_request_action_defaultmode";
    public static final String PFS_REQUEST_ACTION_DISPLAYENTITY   = "saspfs_request_action_displayentity";
    public static final String PFS_REQUEST_ACTION_DISPLAYENTITYKEY= "saspfs_request_action_displayentitykey";
    public static final String PFS_REQUEST_ACTION_EDITENTITY      = "saspfs_request_action_editentity";
    public static final String PFS_REQUEST_ACTION_EDITENTITYKEY   = "saspfs_request_action_editentitykey";
    /**
     * Unlike the neighbouring values, these three are bare words with no saspfs_ prefix.
     */
    public static final String PFS_REQUEST_ACTIONMENU_BOOKMARK    = "bookmark";
    public static final String PFS_REQUEST_ACTIONMENU_PUBLISH     = "publish";
    public static final String PFS_REQUEST_ACTIONMENU_MAIL        = "mail";
    public static final String PFS_REQUEST_PATH_URL               = "saspfs_request_path_url";
    public static final String PFS_REQUEST_REPORT_PROMPTS         = "saspfs_request_report_prompts";
    /**
     * Its value omits the "request_" segment that its neighbours carry, so it cannot be rebuilt
     * from the PFS_REQUEST_ pattern.
     */
    public static final String PFS_REQUEST_SHOW_BANNER            = "saspfs_show_banner";
    public static final String PORTAL_PORTLETID             = "sasportal_portletid";
    public static final String PFS_SOURCE_PORTAL            = "IDPortal";
    /**
     * The value ends with an underscore, unlike every other value here.
     */
    public static final String ACTION_PROVIDER              = "sasAP_";
    public static final String APNAME        = "APNAME";
    public static final String CMDID         = "CMDID";
    public static final String PFS_REQUEST_AUTH_DOMAIN = "saspfs_request_auth_domain";
    public static final String ROOT_SESSION_ID              = "saspfs_http_root_session_id";    // key for root session id
    public static final String ROOT_SESSION_HOST            = "saspfs_http_root_session_host";  // key for hostname where root session was created    
    /**
     * These use dotted, package-style values; the ones at 58 and 59 are plain strings, so no class
     * is loaded or linked through them.
     */
    public static final String REMOTE_PORTLET_CONTEXT       = "com.ralnoro.portal.remote.portlet.context";
    public static final String REMOTE_PORTLET_CONTEXT_DATA  = "com.ralnoro.portal.remote.portlet.context.data";
    /**
     * This value contains a space and mixed case, so it does not follow the lower-case underscore
     * pattern of the keys above.
     */
    public static final String REMOTE_PORTLET_TCPIPCONNECTION = "Connection URI";
    public static final String SESSION_CONTEXT = "com.ralnoro.services.session.SessionContextInterface";
    public static final String REMOTE_SESSION_CONTEXT = "com.ralnoro.services.session.remote.SessionContextInterface";
    public static final String ACTIVE_PORTAL_PAGE_KEY       = "saspfs_active_portal_page";
    public static final String SAS_PROFILE_NAME             = "SAS";
    public static final String PORTAL_PROFILE_NAME          = "Portal";
    public static final String GLOBAL_PROFILE_NAME          = "global";
    public static final String PREFERENCE_GUIDEF_ORDERING_GROUP_NAME = "OrderingGroup";    // key for preference in global profile identifying ordering grouping in guidefs
    
    public static final String USER_IDENTITY                = "saspfs_bip_user_context";
    /**
     * Evaluates to "sasIdentityToken_s" by appending SESSION_SUFFIX.
     */
    public static final String PORTAL_IDENTITY_TOKEN = "sasIdentityToken"+SESSION_SUFFIX;
    public static final String PERSISTENCE_MGR_SESSION_HANDLE = "saspfs_bip_ppm_handle";
    /**
     * USER_CONTEXT, REMOTE_USER_CONTEXT and SAS_PROFILE evaluate to "sasUserContext_s",
     * "sasRemote.UserContext_s" and "sasidpProfile_s".
     */
    public static final String USER_CONTEXT 		         = "sasUserContext"+SESSION_SUFFIX;	
    public static final String REMOTE_USER_CONTEXT           = "sasRemote.UserContext"+SESSION_SUFFIX;	
    public static final String SAS_PROFILE 		             = "sasidpProfile"+SESSION_SUFFIX;
    public static final String PORTAL_ITEM_ID                = "com.ralnoro.portal.ItemId";
    public static final String DISPLAY_THEME_OBJECT          = "sas.framework.themeobject";
    public static final String DISPLAY_RTL                   = "sas.framework.rtl";
    public static final String BROWSER_TYPE                  = "sas.framework.browsertype";       
    public static final String BANNER_TITLE                  = "com.ralnoro.web.title";
    public static final String BANNER_TITLE2                 = "sas.framework.AppTitle";
    public static final String APPLICATION_NAME_PARAM        = "application-name";
    /**
     * USER_ID and USER_NAME follow the "sas.framework." dotted style shared with the display and
     * browser keys above.
     */
    public static final String USER_ID			             = "sas.framework.userid";
    public static final String USER_NAME		             = "sas.framework.user.name";
    /**
     * Follows the "saspfs_" pattern without a request segment.
     */
    public static final String LOCALE                        = "saspfs_locale";


}
