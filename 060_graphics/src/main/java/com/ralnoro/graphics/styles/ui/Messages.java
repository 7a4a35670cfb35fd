/*
 * Looks up UI text in the package's "messages" resource bundle, which is loaded once when the
 * class initialises; a key that is missing comes back wrapped in exclamation marks instead of
 * causing an exception.
 */
package com.ralnoro.graphics.styles.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ralnoro.graphics.styles.ui.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For example, a missing key "Save.txt" yields "!Save.txt!", which makes the gap
			// visible in the UI.
			return '!' + key + '!';
		}
	}
}
