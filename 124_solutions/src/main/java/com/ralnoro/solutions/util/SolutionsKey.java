/*
 * Holds the string constants that other classes in this package share: configuration key names in
 * a dotted Section.Name form, context and attribute key names, software-component names, directive
 * parameter names, and group names. The class has no state and no methods. Callers look entries up
 * or compare against these exact values, so changing a value changes which entry is found wherever
 * that constant is used. SolutionsURL reads SOLUTIONS_COMMON_COMPONENT as its fallback component.
 */
package com.ralnoro.solutions.util;

public class SolutionsKey {
	/*********************************************************************
	 * Constants for email configuration properties
	 * ***********************************************************************/
	public static final String MAIL_TO = "Email.to";	
	/**
	 * The part before the dot names the settings section, so every Email.* key, including MAIL_TO
	 * above, belongs to the same group.
	 */
	public static final String MAIL_SUBJECT = "Email.Subject";	
	public static final String MAIL_BODY = "Email.Body";	
	public static final String LOCALE_LANGUAGE = "Locale.DefaultLanguage";
	public static final String LOCALE_COUNTRY = "Locale.DefaultCountry";
	public static final String MAIL_HOST = "Email.SMTPHost";
	public static final String MAIL_PORT = "Email.SMTPPort";
	public static final String MAIL_FROM = "Email.DefaultFromValue";
	public static final String MAIL_SYS_ADMIN = "Email.AdminEmailAddress";
	public static final String MAIL_ERROR = "Email.ErrorNotificationList";
	public static final String MAIL_HTML = "Email.HTMLFormatFlag";
	public static final String MAIL_CHARSET = "Email.Charset";

	/**
	 * These two are key names, while the two *_DEFAULT constants below hold encoding values rather
	 * than keys.
	 */
	public static final String CHARACTER_ENCODING_INPUT = "CharacterEncoding.Input";
	public static final String CHARACTER_ENCODING_OUTPUT = "CharacterEncoding.Output";
	public static final String CHARACTER_ENCODING_INPUT_DEFAULT = "DEFAULT";
	public static final String CHARACTER_ENCODING_OUTPUT_DEFAULT = "UTF8";

	/*********************************************************************
	 * Constants for look & feel
	 * ***********************************************************************/
	public static final String WEBAPP_THEME = "WebApp.Theme";
	public static final String WEBAPP_RESOURCES = "WebApp.Resources";
	public static final String WEBAPP_ACTIONS = "WebApp.Actions";
	public static final String WEBAPP_DOCSET = "WebApp.DocSet";
	public static final String WEBAPP_SYSTEM_DOCSET = "WebApp.SystemDocSet";
	public static final String WEBAPP_PRIMARY_MENU = "WebApp.MenuPrimary";
	public static final String WEBAPP_SECONDARY_MENU = "WebApp.MenuSecondary";

	/**
	 * These RichClient keys match the WebApp Resources, Actions, DocSet and SystemDocSet keys one
	 * for one, under a separate section name.
	 */
	public static final String RICHCLIENT_RESOURCES = "RichClient.Resources";
	public static final String RICHCLIENT_ACTIONS = "RichClient.Actions";
	public static final String RICHCLIENT_DOCSET = "RichClient.DocSet";
	public static final String RICHCLIENT_SYSTEM_DOCSET = "RichClient.SystemDocSet";

	public static final String VERSION_CLASS = "Version.Class";

	public static final String ITEM_REFRESH = "Folder.ItemRefresh";
	public static final String TREE_REFRESH = "Folder.TreeRefresh";
	public static final String SUBFOLDER_REFRESH = "Folder.SubfolderRefresh";

	public static final String HELP_APP_URL = "Help.AppUrl";
	public static final String HELP_DOC_SET = "Help.DocSet";	
	
	public static final String CUSTOM_ALERT_TYPES = "Notifications.CustomAlertTypes";

	/*********************************************************************
	 * Constants for app & request context management
	 * ***********************************************************************/
	public static final String APP_CONTEXT = "sas_solutions_ApplicationContext";
	/**
	 * GUID and TYPE are bare lowercase names without the underscore prefix that the surrounding
	 * context keys share.
	 */
	public static final String GUID = "guid";
	public static final String TYPE = "type";
	public static final String APP_CONTEXT_SOFTWARE_COMPONENT = "sas_solutions_ApplicationContext_SoftwareComponent";
	public static final String LOCAL_APP_PROPERTIES = "sas_solutions_LocalAppProperties";
	public static final String SERVER_LOCALE = "sas_solutions_ServerLocale";
	public static final String ERROR_TYPE = "sas_solutions_ERROR_TYPE";
	
	/*********************************************************************
	 * Constants for framework load time configuration properties
	 * ***********************************************************************/
	public static final String APP_RESOURCES = "app.resourcebundle";
	/**
	 * Load-time keys use lowercase dotted names, a different style from the Section.Name keys
	 * above.
	 */
	public static final String ACTION_RESOURCES = "action.resourcebundle";
	public static final String ACTION_DIRECTIVE = "command.directive";
	public static final String MULTI_CHECKBOX = "solutions.multiCheckbox";

	/*********************************************************************
	 * Constants - other
	 * ***********************************************************************/
	public static final String APPLICATION_NAME = "product.name.txt";
	public static final String SOLUTIONS_DATA_MART_NAME = "SASSDM";
	public static final String SOLUTIONS_COLLABORATION = "Solutions/Collaboration";	
	public static final String SOLUTIONS_COMMON_REPOSITORY = "Solutions";
	/**
	 * SolutionsURL.getSoftwareComponent returns this name when no component, or an empty one, has
	 * been set, so its base URI is the one looked up by default.
	 */
	public static final String SOLUTIONS_COMMON_COMPONENT = "Solutions Common";
	public static final String SOLUTIONS_SERVICES_COMPONENT = "Remote Services";
	public static final String SOLUTIONS_WEBADMIN_COMPONENT = "SAS Solutions Web Admin";
	/**
	 * This has the same value as BIP_SERVICE_COMPONENT, so a comparison against either constant
	 * matches the same name.
	 */
	public static final String PORTAL_SOFTWARE_COMPONENT = "BIP Service";
	public static final String HCM_COMPONENT = "Human Capital Management";
	public static final String FMS_COMPONENT = "Financial Management Solutions";
	public static final String ITMS_COMPONENT = "IT Management Solutions";
	public static final String SPM_COMPONENT = "Strategic Performance Management";
	public static final String MA_COMPONENT = "Marketing Automation";
	public static final String SRM_COMPONENT = "SRM";
	public static final String SRM_STRATUS_COMPONENT = "SRM Stratus";
	public static final String ODCS_COMPONENT = "ODCS";
	public static final String SASDOC_COMPONENT = "SASDoc";
	public static final String SAS_APP_INFRASTRUCTURE_COMPONENT = "SAS Application Infrastructure";
	public static final String BIP_SERVICE_COMPONENT = "BIP Service";


	public static final String CONTEXT_MAP = "sas_map_key";
	public static final String DIRECTIVE_LOCK_OBJECT_KEY = "sas_directives_lock";
	public static final String STORED_PROCESS_LOCK_KEY = "sas_storedprocess_lock";

	public static final String SAS_PFS_SESSION_ID = "saspfs_sessionid";


	public static final String CONTEXT_MAP_GUID = "sas_map_guid";

	/**
	 * Directive names start with an underscore, and DIRECTIVE is spelled the same as the query
	 * parameter that SolutionsURL.getUri writes after Director.do.
	 */
	public static final String DIRECTIVE = "_directive";
	public static final String DIRECTIVE_URL = "_url";
	public static final String DIRECTIVE_JAVA = "_java";
	public static final String DIRECTIVE_FWD = "_fwd";
	public static final String DIRECTIVE_MAPKEY = "_mapKey";


	/**
	 * This value equals this package's root package name.
	 */
	public static final String DEFAULT_LOGGING_CONTEXT = "com.ralnoro.solutions";

	/**
	 * The first constant is a Section.Name key, while SECURITY_TABLE_SECURITY has no section part.
	 */
	public static final String SECURITY_DEFAULT_TABLE_SECURITY = "Security.DefaultTableSecurity";
	public static final String SECURITY_TABLE_SECURITY = "HonorTableSecurity";
	
	public static final String ALERT_REQUEST = "alertRequest";
	
	public static final String FOUNDATION_GROUP = "Foundation";
	/**
	 * This has the same value as SOLUTIONS_COMMON_REPOSITORY.
	 */
	public static final String SOLUTIONS_GROUP = "Solutions";
	public static final String FOUNDATION_SOLUTIONS_GROUP = "Foundation Solutions";
	public static final String FINANCE_GROUP = "Finance";
	
}
