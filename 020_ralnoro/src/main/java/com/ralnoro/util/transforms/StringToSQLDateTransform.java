package com.ralnoro.util.transforms;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Converts a String into a java.sql.Date.
 * <p>
 * Any transform should be thread-safe (that is, have no changeable language-specific instance variables) and
 * be {@link Serializable}.
 *
 */
public class StringToSQLDateTransform extends StringToDateTransform {

	static final long serialVersionUID = -7670709939329023996L;

	public static final StringToSQLDateTransform defaultInstance = new StringToSQLDateTransform();

	public StringToSQLDateTransform() {
		this(Locale.getDefault());
	}

	public StringToSQLDateTransform(Locale locale) {
		super(locale);
	}

	/**
	 * Converts the String into a java.sql.Date object.
	 * <p>
	 * Unless a formatter is already set, the input is parsed with the {@link DateFormat#MEDIUM} date format
	 * of this transform's locale. If the input cannot be parsed, this method throws
	 * {@link TransformException}.
	 *
	 * @param input A String containing a date to be transformed into a java.sql.Date Object.
	 * @return A java.sql.Date Object containing the input converted to a date, or nullString if the input
	 *         is null.
	 * @exception TransformException If the input cannot be converted to the appropriate Date type.
	 */
	public synchronized Object transform(Object input) throws TransformException {

		// Null input returns the inherited nullString rather than throwing, so the result is not
		// always a java.sql.Date.
		if (input == null) {
			return nullString;
		}

		// The formatter is created lazily and kept in a field, so a formatter set earlier takes
		// precedence and this locale default is used only when none was set.
		if (dateFormatter == null) {
			dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
		}

		try {
			// The parsed java.util.Date keeps its time-of-day milliseconds; only the wrapper type
			// changes.
			return new java.sql.Date(dateFormatter.parse((String) input).getTime());
		}
		catch (ParseException pe) {
			TransformException te = new TransformException(pe.getMessage());
			// Chaining the ParseException keeps the original error position and stack available to
			// callers.
			te.initCause(pe);
			throw te;
		}
	}

	public Class getOutputClass() {
		return java.sql.Date.class;
	}
}
