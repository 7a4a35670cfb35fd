/*
 * Loads the locale's date-time patterns and, in fallback mode, the en_US ones, then orders them in
 * one sort whose tests put simpler date parts first and fuller time parts first.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

@SASScope
class LoadDateTimeFormats extends LoadFormats {
	protected List load(Locale locale) {
		return (List) NLInformats.getNLDateTimeFormats(locale);
	}
	/**
	 * Both sets share one sort, so isEnUs only decides entries that tie on every token test.
	 */
	protected void appendAndSort(List coll, Locale locale) {
		append(coll, locale);
		append(coll, Locale.US);
		sort(coll, locale);
	}
	protected void sort(List coll, final Locale locale) {
	final String style = NLInformats.getDateStyle(locale);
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

			// The year, month and day tests put patterns without the token first; "M" and "d" are
			// single letters, so any month or day field counts.
			hasA0 = pat0.formatPattern.pattern.indexOf("yyyy") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("yyyy") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			hasA0 = pat0.formatPattern.pattern.indexOf("M") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("M") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			hasA0 = pat0.formatPattern.pattern.indexOf("d") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("d") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? 1 : -1;

			// From here the test flips and patterns with the token come first, so "HH:mm:ss.SSS"
			// precedes "HH:mm:ss", which precedes "HH:mm".
			hasA0 = pat0.formatPattern.pattern.indexOf("SSS") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("SSS") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			hasA0 = pat0.formatPattern.pattern.indexOf("ss") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("ss") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			hasA0 = pat0.formatPattern.pattern.indexOf("mm") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("mm") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			// indexOf("a") finds the letter anywhere in the pattern string, including inside
			// quoted literal text.
			hasA0 = pat0.formatPattern.pattern.indexOf("a") >= 0;
			hasA1 = pat1.formatPattern.pattern.indexOf("a") >= 0;
			if (hasA0 != hasA1)
				return hasA0 ? -1 : 1;

			// Collections.sort is stable, so full ties keep the locale-then-en_US append order.
			if (pat0.isEnUs == pat1.isEnUs)
				return 0;
			else
				return (pat0.isEnUs ? 1 : -1);
		}
	});
	}
}
