package com.ralnoro.framework.services.keys;

/**
 * Constants holding various key names not specifically related to event names.
 * 
 */
public final class ServiceKeys {
	// private constructor to prevent instantiation
	private ServiceKeys() {
	}

	/**
	 * Profile name for SAS-specific configuration settings, which live in
	 * metadata (e.g., local metadata server hostname).
	 */
	public static final String SAS_PROFILE = "SAS";

	/**
	 * Value used for application-specific configuration values, which are good
	 * for all machines and for the lifetime of the application (e.g., database
	 * JNDI name or special feature flag).
	 */
	public static final String PROFILE_GLOBAL = "global";

	/**
	 * ID for SAS Environment.Properties property set in metadata
	 */
	public static final String PROFILE_SAS = "Profile/SAS";

	/**
	 * ID for Solutions Environment.Properties property set in metadata
	 */
	public static final String PROFILE_SOLUTIONS = "Profile/Solutions";

}
