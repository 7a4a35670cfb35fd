package com.ralnoro.svcs.utils;

/**
 * Ordering of two values either of which may be null.
 */
public final class ComparableUtils {

	private ComparableUtils() {
	}

	/**
	 * Compares like a.compareTo(b), a null value coming before any other and two nulls being equal.
	 */
	public static <T extends Comparable<? super T>> int nullSafeCompareTo(T a, T b) {
		// Nulls sort first: (null, "a") gives -1 and (null, null) gives 0.
		if (a == null) {
			return b == null ? 0 : -1;
		}
		if (b == null) {
			return 1;
		}
		return a.compareTo(b);
	}
}
