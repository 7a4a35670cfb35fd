package com.ralnoro.util.transforms;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Converts a String into a java.sql.Timestamp.
 * <p>
 * Any transform should be thread-safe (that is, it should have no changeable language-specific instance
 * variables) and be {@link Serializable}.
 *
 */
public class StringToSQLTimestampTransform extends StringToDateTransform {

	static final long serialVersionUID = -7670709939329023996L;

	public static final StringToSQLTimestampTransform defaultInstance = new StringToSQLTimestampTransform();

	public StringToSQLTimestampTransform() {
		this(Locale.getDefault());
	}

	public StringToSQLTimestampTransform(Locale locale) {
		super(locale);
	}

	/**
	 * Converts the String into a java.sql.Timestamp object.
	 * <p>
	 * Unless a formatter is already set, the input is parsed with the {@link DateFormat#MEDIUM} date and
	 * time format of this transform's locale. If the input cannot be parsed, this method throws
	 * {@link TransformException}.
	 *
	 * @param input A String containing a datetime stamp to be transformed into a java.sql.Timestamp Object.
	 * @return A java.sql.Timestamp Object containing the input converted to a timestamp, or nullString if
	 *         the input is null.
	 * @exception TransformException If the input cannot be converted to the appropriate Date type.
	 */
	public Object transform(Object input) throws TransformException {

		// Null input returns the inherited nullString rather than a Timestamp.
		if (input == null) {
			return nullString;
		}

		DateFormat formatter = dateFormatter;
		if (formatter == null) {
			// Lazily builds a formatter that needs both date and time in MEDIUM style, so a
			// date-only string fails to parse unless another formatter was set.
			formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
			dateFormatter = formatter;
		}

		try {
			// Precision is limited to the milliseconds of the parsed Date; the nanosecond field
			// gets no finer value.
			synchronized (formatter) {
				return new Timestamp(formatter.parse((String) input).getTime());
			}
		}
		catch (ParseException pe) {
			// Parse failures surface as TransformException with the original ParseException kept
			// as cause.
			TransformException te = new TransformException(pe.getMessage());
			te.initCause(pe);
			throw te;
		}
	}

	public Class getOutputClass() {
		return Timestamp.class;
	}
}
