package com.ralnoro.svcs.springframework.config;

import org.springframework.util.StringUtils;

/**
 * Class to provide helper methods to the NamespaceHandler classes.
 */
public final class NamespaceHelper {
	/**
	 * Constructor is private because no instances should be created of this helper class.
	 */
	private NamespaceHelper() {
	}

	/**
	 * Handles getting an integer from either the string or system property.
	 * 
	 * @param val the string value of the property or data from XML
	 * @param systemPropertyName the system property name
	 * @param min the minimum value (make sure the returned value is at least this value)
	 * @return the parsed integer or the value of minimum, whichever is larger.
	 */
	public static int getIntegerValue(String val, String systemPropertyName, int min) {
		// Stays 0 when no text is found or parsing fails, so the result is then max(0, min).
		int retValue = 0;

		String value = val;

		// The system property is consulted only when val is blank. A non-blank but unparsable val
		// does not fall back to it.
		if (!StringUtils.hasText(value)) {
			value = System.getProperty(systemPropertyName);
		}

		if (StringUtils.hasText(value)) {
			try {
				retValue = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				// Swallow the error and take the min value.
			}
		}

		// For example, val "" with the property set to "7" and min 1 gives 7; val "-5" with min 1
		// gives 1; val "abc" with min -3 gives 0.
		return Math.max(retValue, min);
	}
}
