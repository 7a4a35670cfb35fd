/*
 * Builds the ordered list of format patterns offered for a locale: append wraps each pattern from
 * the subclass's load in a FormatPatternData, and the subclass sorts the result. When
 * NLInformats.isFallback() is on and the locale is not exactly en_US, the subclass's appendAndSort
 * also adds the en_US patterns.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@SASScope
abstract class LoadFormats implements IGetFormats {

 public List loadFormats(Locale locale) {
 	List coll = new ArrayList();

	if (tryFallback(locale)) {
		appendAndSort(coll, locale);
	} else {
		append(coll, locale);
		sort(coll, locale);
	}
	return coll;
}

protected abstract List load(Locale locale);
protected abstract void sort (List coll, Locale locale);
protected abstract void appendAndSort(List coll, Locale locale);

private boolean tryFallback(Locale locale) {
	return NLInformats.isFallback() &&
			!("en".equals(locale.getLanguage()) && "US".equals(locale.getCountry()));
}

/**
 * All entries from one call share one SimpleDateFormat for the locale. The en_US instance is built
 * only when a non-en_US locale yields an NLDATMXML pattern.
 */
protected void append(List coll, Locale locale) {
	boolean isEnUS = "en".equals(locale.getLanguage()) && "US".equals(locale.getCountry());
	List loc = load(locale);
	SimpleDateFormat fmt = new SimpleDateFormat("", locale);
	SimpleDateFormat enUSFmt = null;
	Iterator iter = loc.iterator();
	while (iter.hasNext()) {
		NLFormats.FormatPattern pattern = (NLFormats.FormatPattern) iter.next();
		FormatPatternData data = new FormatPatternData();
		data.formatPattern = pattern;

		// Every subclass comparator ends by placing isEnUs entries after the others.
		data.isEnUs = isEnUS || pattern.name.equals("NLDATMXML");

		if (!isEnUS && data.isEnUs) {
			if (enUSFmt == null) {
				enUSFmt = new SimpleDateFormat("", Locale.US);
			}
			data.fmt = enUSFmt;
		} else {
			data.fmt = fmt;
		}
		coll.add(data);
	}
}
}
