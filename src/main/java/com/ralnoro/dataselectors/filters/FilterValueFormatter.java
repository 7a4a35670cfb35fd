package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the values of relational filter conditions for display: numbers and dates in the
 * locale's format, other values as their text, quoted when quoting is asked for. The business
 * query of the filters can be set so a caller can tie the formatter to the query it shows.
 */
public class FilterValueFormatter extends Format {

	/**
	 * Never null: a null locale falls back to the default one.
	 */
	private final Locale locale;
	private final boolean quoteCharacterValues;
	private BusinessQuery businessQuery;

	/**
	 * Protected, so callers outside the package and its subclasses go through getInstance.
	 */
	protected FilterValueFormatter(Locale locale, boolean quoteCharacterValues) {
		this.locale = locale == null ? Locale.getDefault() : locale;
		this.quoteCharacterValues = quoteCharacterValues;
	}

	/**
	 * @param locale the locale of numbers and dates; null for the default locale
	 * @param quoteCharacterValues whether text values are written in double quotes
	 */
	public static FilterValueFormatter getInstance(Locale locale, boolean quoteCharacterValues) {
		return new FilterValueFormatter(locale, quoteCharacterValues);
	}

	public void setBusinessQuery(BusinessQuery businessQuery) {
		this.businessQuery = businessQuery;
	}

	public BusinessQuery getBusinessQuery() {
		return businessQuery;
	}

	public Locale getLocale() {
		return locale;
	}

	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
		// A null value writes nothing and gives back the buffer as it is.
		if (obj == null)
			return toAppendTo;
		// A new NumberFormat on each call, so no format object is kept between calls.
		if (obj instanceof Number)
			return NumberFormat.getInstance(locale).format(obj, toAppendTo, pos);
		// Dates show only the date, in the locale's medium style; the time of day is dropped.
		if (obj instanceof Date)
			return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(obj, toAppendTo, pos);
		String text = obj.toString();
		if (quoteCharacterValues)
			return toAppendTo.append('"').append(text).append('"');
		return toAppendTo.append(text);
	}

	/** Gives back the text itself, without its quotes when quoting is on. */
	public Object parseObject(String source, ParsePosition pos) {
		// Takes everything from the position to the end as one value and moves the position to the
		// end. With quoting on, text in double quotes loses its quotes; a lone quote, length 1,
		// stays as it is.
		String text = source.substring(pos.getIndex());
		if (quoteCharacterValues && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\""))
			text = text.substring(1, text.length() - 1);
		pos.setIndex(source.length());
		return text;
	}
}
