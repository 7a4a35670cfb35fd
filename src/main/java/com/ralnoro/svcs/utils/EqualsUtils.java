package com.ralnoro.svcs.utils;

/**
 * Equality of two values either of which may be null.
 */
public final class EqualsUtils {

	private EqualsUtils() {
	}

	/**
	 * @return true when both are null or a.equals(b)
	 */
	public static boolean equals(Object a, Object b) {
		// a's own equals decides whenever a is non-null; b may be null.
		return a == null ? b == null : a.equals(b);
	}

	public static boolean notEquals(Object a, Object b) {
		return !equals(a, b);
	}
}
