package com.ralnoro.graphics.util;

/**
 * Compares character values the way the data they come from does: the shorter value counts as
 * padded with blanks, so trailing blanks never make two values differ ("AB" equals "AB  ", and
 * "AB" sorts before "AB C"). A null value sorts before every other value and equals only null.
 */
public final class StringCompare {
	private StringCompare() {
	}

	/**
	 * Negative when s1 sorts before s2, positive when after, 0 when they are equal apart from
	 * trailing blanks.
	 */
	public static int compareTo(String s1, String s2) {
		if (s1 == null)
			return s2 == null ? 0 : -1;
		if (s2 == null)
			return 1;
		// After trimming, plain String order applies, so "AB" sorts before "AB C" because it is a
		// prefix.
		return trimTrailing(s1).compareTo(trimTrailing(s2));
	}

	/** True when the two values are equal apart from trailing blanks. */
	public static boolean equals(String s1, String s2) {
		return compareTo(s1, s2) == 0;
	}

	private static String trimTrailing(String s) {
		int end = s.length();
		// Only the space character is trimmed; tabs and leading blanks still count.
		while (end > 0 && s.charAt(end - 1) == ' ')
			end--;
		return end == s.length() ? s : s.substring(0, end);
	}
}
