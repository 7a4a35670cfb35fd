/*
 * Loads and orders month-day patterns, putting patterns without spelled-out months or two-digit
 * days first.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@SASScope
class LoadMonthDayFormats extends LoadFormats {
	protected List load(Locale locale) {
		return (List) NLInformats.getNLMonthDayFormats(locale);
	}
	/**
	 * The locale and en_US entries are sorted in separate lists and then concatenated, so every
	 * en_US entry follows every locale entry whatever its tokens. Within the en_US list all
	 * entries are isEnUs, so the last test ties.
	 */
	protected void appendAndSort(List coll, Locale locale) {
		append(coll, locale);
		sort(coll, locale);
		List temp = new ArrayList();
		append(temp, Locale.US);
		sort(temp, Locale.US);
		coll.addAll(temp);
	}
	protected void sort(List coll, final Locale locale) {
	Collections.sort(coll, new Comparator() {
		public int compare(Object first, Object second) {
			FormatPatternData pat0 = (FormatPatternData) first;
			FormatPatternData pat1 = (FormatPatternData) second;

			// Patterns without "MMM" come first, then those without "dd"; for example, "M/d"
			// precedes "MMM d".
			boolean hasA0 = pat0.formatPattern.pattern.indexOf("MMM") >= 0;
			boolean hasA1 = pat1.formatPattern.pattern.indexOf("MMM") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			hasA0 = pat0.formatPattern.pattern.indexOf("dd") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("dd") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			if (pat0.isEnUs == pat1.isEnUs)
				return 0;
			else
				return (pat0.isEnUs ? 1 : -1);
		}
	});
	}
}
