package com.ralnoro.svcs.saslog.client;

import java.io.Serializable;

/**
 * Reads the messages applications write into a log. After its marker word (such as
 * SOLUTION_ERROR_MESSAGE), such a line reads "applicationName: message text"; the application
 * name is one word.
 */
public class ApplicationMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private ApplicationMessage() {
	}

	/**
	 * @param message the text after the marker word
	 * @return the application name, or null when the text does not start with "name:"
	 */
	public static String getApplicationName(String message) {
		if (message == null) {
			return null;
		}
		String t = message.trim();
		int colon = t.indexOf(':');
		// A colon at index 0 means an empty name, so text starting with ':' holds no application
		// name.
		if (colon <= 0) {
			return null;
		}
		String name = t.substring(0, colon);
		// A name must be one word: "app: x y" gives "app", but "a b: c" gives null.
		for (int i = 0; i < name.length(); i++) {
			if (Character.isWhitespace(name.charAt(i))) {
				return null;
			}
		}
		return name;
	}

	/**
	 * @param text the text after the marker word, or the whole line with its marker word
	 * @return the message text without marker word and application name; the text, trimmed, when
	 *         it holds no application name
	 */
	public static String getApplicationMessage(String text) {
		if (text == null) {
			return null;
		}
		String t = text.trim();
		// The text may still start with its marker word. "SOLUTION_ERROR_MESSAGE app: text" is
		// retried after the first space and gives "text".
		if (getApplicationName(t) == null) {
			int space = t.indexOf(' ');
			if (space > 0) {
				String rest = t.substring(space + 1).trim();
				if (getApplicationName(rest) != null) {
					t = rest;
				}
			}
		}
		if (getApplicationName(t) == null) {
			return t;
		}
		return t.substring(t.indexOf(':') + 1).trim();
	}
}
