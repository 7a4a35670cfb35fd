package com.ralnoro.nls.collator;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Compares strings in the collating order of a locale, so that lists of names sort as a reader
 * of that language expects. Optionally the comparison ignores case. A null string sorts before
 * every other string; objects that are not strings are compared by their string form.
 */
public class SASStringComparator implements Comparator, Serializable {

	private static final long serialVersionUID = 1L;

	private final Locale _locale;

	private final boolean _ignoreCase;

	/**
	 * Collator is not Serializable, so it is left out of the serialized form. After
	 * deserialization it is null and getCollator rebuilds it from _locale and _ignoreCase.
	 */
	private transient Collator _collator;

	/**
	 * @param locale Locale whose collating order is used, or null for the default locale
	 * @param ignoreCase True to compare without regard to case
	 */
	public SASStringComparator(Locale locale, boolean ignoreCase) {
		// A null locale becomes the default here, at construction. A later change of the default
		// does not affect this comparator, and _locale is never null.
		_locale = (locale == null) ? Locale.getDefault() : locale;
		_ignoreCase = ignoreCase;
	}

	/** @return The locale whose collating order is used */
	public Locale getLocale() {
		return _locale;
	}

	/** @return True if the comparison ignores case */
	public boolean isIgnoreCase() {
		return _ignoreCase;
	}

	/**
	 * Compares two strings in the collating order of the locale.
	 * @return A negative number, zero or a positive number as s1 sorts before, with or after s2
	 */
	public int compare(String s1, String s2) {
		// The same reference, including both null, compares equal before the null checks run.
		if (s1 == s2) {
			return 0;
		}
		if (s1 == null) {
			return -1;
		}
		if (s2 == null) {
			return 1;
		}
		return getCollator().compare(s1, s2);
	}

	/** {@inheritDoc} */
	public int compare(Object o1, Object o2) {
		return compare(o1 == null ? null : o1.toString(), o2 == null ? null : o2.toString());
	}

	/**
	 * Synchronized so that concurrent first calls build a single collator; every comparison passes
	 * through this lock.
	 */
	private synchronized Collator getCollator() {
		if (_collator == null) {
			Collator collator = Collator.getInstance(_locale);
			// Secondary strength keeps accents apart but not case; tertiary tells case apart too.
			collator.setStrength(_ignoreCase ? Collator.SECONDARY : Collator.TERTIARY);
			_collator = collator;
		}
		return _collator;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof SASStringComparator)) {
			return false;
		}
		SASStringComparator other = (SASStringComparator) obj;
		// Only the two values that fix the collator take part; the cached collator does not.
		return _ignoreCase == other._ignoreCase && _locale.equals(other._locale);
	}

	public int hashCode() {
		// ignoreCase adds 1, so for the same locale the hash is odd when case is ignored and even
		// otherwise.
		return _locale.hashCode() * 2 + (_ignoreCase ? 1 : 0);
	}
}
