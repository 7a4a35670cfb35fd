package com.ralnoro.nls.collator;

import java.util.Locale;

/**
 * Creates the string comparators used to sort names for display, in the collating order of a
 * locale.
 */
public final class SASCollatorFactory {

	/**
	 * Only static factory methods are offered, so no instances are made.
	 */
	private SASCollatorFactory() {
	}

	/**
	 * @return A comparator in the collating order of the default locale
	 */
	public static SASStringComparator createCollator() {
		return createCollator(Locale.getDefault());
	}

	/**
	 * @param locale Locale whose collating order is used, or null for the default locale
	 * @return A comparator in the collating order of the locale, whose strength can be set
	 */
	public static SASStringComparator createCollator(Locale locale) {
		return new SASCollator(locale);
	}

	/**
	 * @return A comparator in the collating order of the default locale that ignores case
	 */
	public static SASStringComparator createComparatorIgnoreCase() {
		// Built directly with ignoreCase true, which fixes secondary strength: accents still
		// count, case does not.
		return new SASStringComparator(Locale.getDefault(), true);
	}
}
