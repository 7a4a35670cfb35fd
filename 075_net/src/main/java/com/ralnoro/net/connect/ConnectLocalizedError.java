package com.ralnoro.net.connect;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * @internal provides localized error handling methods
 * 
 * 
 */
public class ConnectLocalizedError {
	static ResourceBundle myResources = null;
	static String resourceBundle = "com.ralnoro.net.connect.Resources";

	/**
	 * Print the localized message for the given key, or the stack trace of the
	 * error if no message is found.
	 * 
	 * @param error
	 *            The actual exception thrown
	 * @param labelKey
	 *            The key to the label used to identify the correct error
	 */
	public static void display(Throwable error, String labelKey) {
		String s = null;
		try {
			// The bundle is fetched again on every call and kept in the shared static field. A
			// missing bundle or key falls back to a stack trace on System.err.
			myResources = ResourceBundle.getBundle(resourceBundle);
		} catch (MissingResourceException mre) {
			error.printStackTrace(System.err);
			return;
		}

		try {
			s = myResources.getString(labelKey);
		} catch (MissingResourceException mre) {
		}

		if (s == null) {
			error.printStackTrace(System.err);
			return;
		}

		Object[] messageArg = { labelKey };
		System.out.println(MessageFormat.format(s, messageArg));
	}

	/**
	 * Look up the localized message keyed by the first argument and format it
	 * with the arguments. The given default text is used when no localized
	 * message is found, and returned as is when there are no arguments.
	 * 
	 * @param errorMessage
	 *            The default error message text
	 * @param messageArgs
	 *            The message key followed by the message arguments
	 * @return the formatted error message
	 */

	public static String getLocalizedError(String errorMessage,
			Object[] messageArgs) {
		String msg = null;

		// With no arguments the text is returned unformatted, so its placeholders stay literal.
		if ((messageArgs == null) || (messageArgs.length == 0))
			return errorMessage;

		for (int i = 0; i < messageArgs.length; i++) {
			// Nulls are replaced in the caller's own array, so the change is visible after return.
			if (messageArgs[i] == null) {
				messageArgs[i] = "";
			}
		}

		try {
			myResources = ResourceBundle.getBundle(resourceBundle);
			// Element 0 is both the lookup key and {0}, e.g. a missing key with
			// {"Connect.C01.ex.txt", "EOF"} gives "Connect.C01.ex.txt: EOF".
			msg = myResources.getString(messageArgs[0].toString());
		} catch (MissingResourceException mre) {
			msg = errorMessage;
		}

		return MessageFormat.format(msg, messageArgs);
	}
}
