package com.ralnoro.svcs.security.authentication.clearpass.helper;

/**
 * Makes the keys under which the credentials cache keeps a logged-on user's name and password,
 * from the random credentials key handed to the client.
 */
public final class ClearPassHelper {

	private static final String USER_NAME_SUFFIX = ".username";

	private static final String PASSWORD_SUFFIX = ".password";

	private ClearPassHelper() {
	}

	public static String createUserNameKey(String credentialsKey) {
		// Credentials key "k" gives "k.username"; a null key gives "null.username", as Java string
		// concatenation prints null.
		return credentialsKey + USER_NAME_SUFFIX;
	}

	public static String createPasswordKey(String credentialsKey) {
		// Credentials key "k" gives "k.password", so it never equals the user name key.
		return credentialsKey + PASSWORD_SUFFIX;
	}
}
