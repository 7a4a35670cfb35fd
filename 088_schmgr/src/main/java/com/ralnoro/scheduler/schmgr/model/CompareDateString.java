/*
 * Orders strings that hold short-style date-time text for the given locale, for use as a
 * serializable Comparator. The untyped compare casts both arguments to String and hands them to
 * the String overload. Each value is put into one of three classes: text starting with "<", text
 * that parses as a date, or text that fails to parse. Values are then compared across classes or
 * within one.
 */
package com.ralnoro.scheduler.schmgr.model;

import java.io.Serializable;
import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class CompareDateString implements Comparator, Serializable {
	private static final long serialVersionUID = 1L;
	Locale m_locale;

	public CompareDateString() {
		this.m_locale = Locale.getDefault();
	}

	public CompareDateString(Locale locale) {
		if (locale != null)
			this.m_locale = locale;
		else {
			this.m_locale = Locale.getDefault();
		}
	}

	public int compare(Object o1, Object o2) {
		return compare((String) o1, (String) o2);
	}

	public int compare(String A, String B) {
		// Style 3 is DateFormat.SHORT for both date and time; a new formatter is built on each
		// call, so no formatter state is shared between comparisons.
		DateFormat dateTime = DateFormat.getDateTimeInstance(3, 3,
				m_locale);

		Date DateA = null;
		Date DateB = null;

		// Values starting with "<" are placeholder text rather than dates
		boolean Astring = false;
		boolean Bstring = false;
		// A failed parse is swallowed and leaves the date null, which marks the value as
		// unparseable rather than as placeholder text.
		try {
			if (A.startsWith("<"))
				Astring = true;
			else
				DateA = dateTime.parse(A);
		} catch (ParseException localParseException) {
		}
		try {
			if (B.startsWith("<"))
				Bstring = true;
			else {
				DateB = dateTime.parse(B);
			}
		} catch (ParseException localParseException1) {
		}
		int intResult = 0;

		// The resulting order is unparseable text first, then "<" text, then real dates. Two
		// unparseable values fall through every branch and compare as 0.
		if ((Astring) && (Bstring)) {
			Collator collator = Collator.getInstance(this.m_locale);
			intResult = collator.compare(A, B);
		} else if ((Astring) && (DateB != null))
			intResult = -1;
		else if ((Astring) && (DateB == null))
			intResult = 1;
		else if ((DateA != null) && (Bstring))
			intResult = 1;
		else if ((DateA == null) && (Bstring))
			intResult = -1;
		else if ((DateA != null) && (DateB == null))
			intResult = 1;
		else if ((DateA == null) && (DateB != null))
			intResult = -1;
		else if ((DateA != null) && (DateB != null)) {
			// Two dates compare chronologically, so "1/2/20 9:00 AM" sorts before "1/3/20 9:00 AM"
			// in a US locale.
			intResult = DateA.compareTo(DateB);
		}

		return intResult;
	}
}
