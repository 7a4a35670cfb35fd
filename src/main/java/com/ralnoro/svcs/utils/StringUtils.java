package com.ralnoro.svcs.utils;

/**
 * Text helpers of the services.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * Pads the text with spaces on the right to the width given, for fixed-width records read back
	 * with trim(); a text as long as the width or longer is returned as it is.
	 */
	public static String padRight(String text, int width) {
		// A null text throws NullPointerException. A width of zero or less returns the text
		// unchanged. For example, padRight("ab", 4) gives "ab  ".
		if (text.length() >= width) {
			return text;
		}
		StringBuilder sb = new StringBuilder(width).append(text);
		while (sb.length() < width) {
			sb.append(' ');
		}
		return sb.toString();
	}
}
