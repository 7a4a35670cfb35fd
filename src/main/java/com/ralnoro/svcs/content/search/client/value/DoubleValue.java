/*
 * Holds one double and returns it as each value type directly: a long or a date by casting, and
 * text through Double.toString. Only getBoolean is left to BaseNonStreamValue, which reads the
 * text form.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;
import java.util.Calendar;

/**
 * An immutable double value. Unparsable text is reported as ValueFormatException.
 */
public class DoubleValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {

	private static final long serialVersionUID = 1L;
	private final double value;

	protected DoubleValue(double value) {
		this.value = value;
	}

	protected DoubleValue(String value) throws ValueFormatException {
		this(toDouble(value));
	}

	/**
	 * The text constructor and BaseNonStreamValue.getDouble both parse through here; "1e3" gives
	 * 1000.0.
	 */
	protected static double toDouble(String value) throws ValueFormatException {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			throw new ValueFormatException(e);
		}
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	public Calendar getDate() {
		Calendar date = Calendar.getInstance();
		// The double is read as milliseconds since the epoch and cut toward zero, so 1500.9 gives
		// 1500 ms, in the default time zone.
		date.setTimeInMillis((long) value);
		return date;
	}

	@Override
	public long getLong() {
		return (long) value;
	}

	@Override
	public String getString() {
		return Double.toString(value);
	}

	@Override
	public double getDouble() {
		return value;
	}
}
