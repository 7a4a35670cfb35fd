/*
 * Immutable search value holding a long, which can be parsed from text through toLong and read
 * back as a number, as text or as a date.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;
import java.util.Calendar;

public class LongValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {
	
	private static final long serialVersionUID = 2115837525193497922L;
	private final long value;
	
	protected LongValue(long value) {
		this.value = value;
	}
	
	protected LongValue(String value) throws ValueFormatException {
		this(toLong(value));
	}
	
	/**
	 * Long.valueOf throws NumberFormatException on null or non-numeric text such as "12a". This
	 * wraps that exception in ValueFormatException, and StringValue.getLong relies on the same
	 * conversion.
	 */
	protected static long toLong(String value) throws ValueFormatException {
		try {
			return Long.valueOf(value);
		} catch (NumberFormatException e) {
			throw new ValueFormatException(e);
		}
	}
	
	
	@Override
	public int getType() {
		return 3;
	}

	@Override
	public Calendar getDate() throws ValueFormatException {
		// The value is read as epoch milliseconds and placed in a new Calendar for the default
		// time zone and locale.
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(value);
		return date;
	}

	@Override
	public long getLong() {
		return value;
	}

	@Override
	public String getString() {
		return Long.toString(value);
	}

	@Override
	public double getDouble() {
		return value;
	}
}
