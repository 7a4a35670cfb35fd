/*
 * Loads year patterns, plus en_US ones in fallback mode, and sorts them so that patterns without a
 * four-digit year come first.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@SASScope
class LoadYearFormats extends LoadFormats {
	protected List load(Locale locale) {
		return (List) NLInformats.getNLYearFormats(locale);
	}
	/**
	 * Both sets share one sort, so isEnUs decides only entries that tie on the year test.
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

			// For example, "yy" precedes "yyyy"; equal entries keep their appended order because
			// Collections.sort is stable.
			boolean hasA0 = pat0.formatPattern.pattern.indexOf("yyyy") >= 0;
			boolean hasA1 = pat1.formatPattern.pattern.indexOf("yyyy") >= 0;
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
