/*
 * Immutable search value holding a Calendar, which is either given directly or parsed from text by
 * ISO8601 and written back out the same way. The numeric getters return the instant as epoch
 * milliseconds.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;
import java.util.Calendar;

public class DateValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {

	private static final long serialVersionUID = 7158448867450810873L;
	private final Calendar value;
	
	protected DateValue(Calendar value) {
		this.value = value;
	}
	
	protected DateValue(String value) throws ValueFormatException {
		this(ISO8601.parse(value));
	}

	@Override
	public int getType() {
		return 5;
	}

	@Override
	public double getDouble() {
		return value.getTimeInMillis();
	}

	@Override
	public String getString() {
		return ISO8601.format(value);
	}

	@Override
	public long getLong() {
		return value.getTimeInMillis();
	}

	@Override
	public Calendar getDate() {
		// Returns a copy so that a caller who changes the Calendar cannot alter the stored value.
		return (Calendar)value.clone();
	}

}
