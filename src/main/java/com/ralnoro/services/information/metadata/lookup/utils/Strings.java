package com.ralnoro.services.information.metadata.lookup.utils;

/**
 * Text checks of the lookup service.
 */
public final class Strings {

	private Strings() {
	}

	/** @return true for null or text of nothing but blanks. */
	public static boolean isNull(String value) {
		// The text is trimmed only for the test, so "  " counts as null, while callers still keep
		// the untrimmed text.
		return null == value || 0 == value.trim().length();
	}
}
