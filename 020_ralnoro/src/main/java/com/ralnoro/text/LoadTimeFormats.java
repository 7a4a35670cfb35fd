/*
 * Loads time patterns, in fallback mode together with en_US ones, and orders them in one sort that
 * favours fuller patterns.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@SASScope
class LoadTimeFormats extends LoadFormats {
	protected List load(Locale locale) {
		return (List) NLInformats.getNLTimeFormats(locale);
	}
	/**
	 * Both sets share one sort, so isEnUs only breaks ties left by the token tests.
	 */
	protected void appendAndSort(List coll, Locale locale) {
		append(coll, locale);
		append(coll, Locale.US);
		sort(coll, locale);
	}
	protected void sort(List coll, final Locale locale) {
	Collections.sort(coll, new Comparator() {
		public int compare(Object first, Object second) {
			FormatPatternData pat0 = (FormatPatternData) first;
			FormatPatternData pat1 = (FormatPatternData) second;

			// Patterns with seconds come first, then those containing the letter a, so "h:mm:ss a"
			// precedes "h:mm a".
			boolean hasA0 = pat0.formatPattern.pattern.indexOf("ss") >= 0;
			boolean hasA1 = pat1.formatPattern.pattern.indexOf("ss") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			hasA0 = pat0.formatPattern.pattern.indexOf("a") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("a") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			if (pat0.isEnUs == pat1.isEnUs)
				return 0;
			else
				return (pat0.isEnUs ? 1 : -1);
		}
	});
	}
}
