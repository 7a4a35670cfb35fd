/*
 * Loads the locale's date patterns and, in fallback mode, the en_US ones, then orders them all in
 * one sort through a chain of tie-breaking tests.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

@SASScope
class LoadDateFormats extends LoadFormats {
	protected List load(Locale locale) {
		return (List) NLInformats.getNLDateFormats(locale);
	}
	/**
	 * Both sets go into one list before a single sort, so an en_US entry can rank above a locale
	 * entry that loses an earlier test, and isEnUs only decides full ties.
	 */
	protected void appendAndSort(List coll, Locale locale) {
		append(coll, locale);
		append(coll, Locale.US);
		sort(coll, locale);
	}
	protected void sort(List coll, final Locale locale) {
	String style = NLInformats.getDateStyle(locale);
	Collections.sort(coll, new Comparator() {
		public int compare(Object first, Object second) {
			FormatPatternData pat0 = (FormatPatternData) first;
			FormatPatternData pat1 = (FormatPatternData) second;
			boolean hasA0 = false;
			boolean hasA1 =false;

			//patterns matching the locale's date style come first.
			Matcher matcher = ((java.util.regex.Pattern)NLInformats.patterns.get(style)).matcher(pat0.formatPattern.pattern);
			if (matcher.find())
				hasA0=true;
			matcher.reset(pat1.formatPattern.pattern);
			if (matcher.find())
				hasA1=true;
			if (hasA0!=hasA1)
				return hasA0 ? -1 : 1;

			// From here a pattern lacking the token sorts first, so "dd/MM/yy" precedes
			// "dd/MM/yyyy"; "MMM" also matches "MMMM".
			hasA0 = pat0.formatPattern.pattern.indexOf("yyyy") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("yyyy") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			hasA0 = pat0.formatPattern.pattern.indexOf("MMM") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("MMM") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			hasA0 = pat0.formatPattern.pattern.indexOf("dd") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("dd") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			// Collections.sort is stable, so fully tied entries keep their appended order.
			if (pat0.isEnUs == pat1.isEnUs)
				return 0;
			else
				return (pat0.isEnUs ? 1 : -1);
		}
	});
	}
}
