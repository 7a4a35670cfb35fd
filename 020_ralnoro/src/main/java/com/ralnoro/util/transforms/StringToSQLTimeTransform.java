package com.ralnoro.util.transforms;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Converts a String into a java.sql.Time.
 * <p>
 * Any transform should be thread-safe (that is, it should have no changeable language-specific instance
 * variables) and be {@link Serializable}.
 *
 */
public class StringToSQLTimeTransform extends StringToDateTransform {

	static final long serialVersionUID = -7670709939329023996L;

	public static final StringToSQLTimeTransform defaultInstance = new StringToSQLTimeTransform();

	public StringToSQLTimeTransform() {
		this(Locale.getDefault());
	}

	public StringToSQLTimeTransform(Locale locale) {
		super(locale);
	}

	/**
	 * Converts the String into a java.sql.Time object.
	 * <p>
	 * Unless a formatter is already set, the input is parsed with the {@link DateFormat#MEDIUM} time format
	 * of this transform's locale. If the input cannot be parsed, this method throws
	 * {@link TransformException}.
	 *
	 * @param input A String containing a time to be transformed into a java.sql.Time Object.
	 * @return A java.sql.Time Object containing the input converted to a time, or nullString if the input
	 *         is null.
	 * @exception TransformException If the input cannot be converted to the appropriate Date type.
	 */
	public synchronized Object transform(Object input) throws TransformException {

		// Null input returns the inherited nullString rather than a Time object.
		if (input == null) {
			return nullString;
		}

		// Lazily builds a MEDIUM time-only formatter for the locale; an already assigned
		// formatter, even a date format, is left in place.
		if (dateFormatter == null) {
			dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		}

		try {
			// The milliseconds come from the parsed Date, so the date part is whatever the
			// formatter produced for a time-only string.
			return new Time(dateFormatter.parse((String) input).getTime());
		}
		catch (ParseException pe) {
			// Parse failures surface as TransformException with the ParseException as cause.
			TransformException te = new TransformException(pe.getMessage());
			te.initCause(pe);
			throw te;
		}
	}

	public Class getOutputClass() {
		return Time.class;
	}
}
