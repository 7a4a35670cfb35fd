/*
 * Holds the string keys for application settings, grouped by the comments into map names and the
 * parameter names read from each map. The strings are only keys: a lookup such as
 * getValueFromMap(OMR_CONNECTION_MAP, OMR_PORT) pairs a map name with a parameter inside that map.
 */
package com.ralnoro.webapp.components.configuration;

/**
 * These constants are used by the AppConfiguration or setup program to look up values for configuring the components in this package or
 * bootstrapping services.
 */
public interface AppConfigurationConstants {
	public static final String SERVICES_MAP = "services-bootstrap";
	public static final String LOGGING_URL = "loggingURL";
	public static final String LOCAL_SOFTWARE_COMPONENT = "local-software-component";
	public static final String LOCAL_DEPLOYMENT_GROUP_1 = "local-deployment-group-1";
	public static final String LOCAL_DEPLOYMENT_GROUP_2 = "local-deployment-group-2";
	public static final String REMOTE_SOFTWARE_COMPONENT = "remote-software-component";
	public static final String REMOTE_DEPLOYMENT_GROUP_1 = "remote-deployment-group-1";
	public static final String REMOTE_DEPLOYMENT_GROUP_2 = "remote-deployment-group-2";
	//Map
	public static final String OMR_CONNECTION_MAP = "omr-connection";
	//Parameters
	public static final String OMR_HOST = "omr-host";
	/**
	 * Every value is stored as a string, so a port can be read back as an Integer with
	 * TypeConversion.INT.
	 */
	public static final String OMR_PORT = "omr-port";
	public static final String OMR_REPOSITORY = "omr-repository";
	public static final String OMR_USER = "omr-user";
	public static final String OMR_PASSWORD = "omr-password";
	public static final String OMR_DOMAIN = "omr-domain";
	//Map
	public static final String LOGIN_MAP = "login";
	//Parameters
	public static final String PUBLIC_USER_NAME = "public-user-name";
	public static final String PUBLIC_USER_ID = "public-user-id";
	/**
	 * The key text is "public-password", not "public-user-password", so configuration files must
	 * use that spelling.
	 */
	public static final String PUBLIC_USER_PASSWORD = "public-password";
	public static final String AUTH_MECHANISM = "auth-mechanism";
	public static final String AUTH_MECHANISM_TRUSTED = "trusted";
	//Map
	public static final String VIEWER_MAP = "viewer";
	//Parameters
	public static final String VIEWER_EXTERNAL_LOCATION = "external-location";
	public static final String NO_VIEWER_ERROR_JSP = "no-viewer-error-jsp";
	/**
	 * A value read with TypeConversion.BOOLEAN becomes TRUE only for "true", "t", "yes", "y" or
	 * "on"; any other text, including "TRUE", gives FALSE.
	 */
	public static final String VIEWER_STAND_ALONE = "stand-alone-webapp";
	//Parameters
	public static final String CUSTOM_BANNER = "custom-banner-name";
	public static final String HELP_LINK = "help-link";
	//Parameters
	public static final String DAV_ENABLED = "dav-enabled";
}
