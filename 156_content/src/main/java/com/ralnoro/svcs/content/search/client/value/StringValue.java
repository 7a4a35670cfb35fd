/*
 * Immutable search value holding text that converts on demand. Each getter other than getString
 * parses the stored string again on every call, using the static helpers of LongValue,
 * DoubleValue, BooleanValue and ISO8601.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;
import java.util.Calendar;

public class StringValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {

	private static final long serialVersionUID = -6456025645604163205L;
	private final String value;
	
	protected StringValue(final String value) {
		this.value = value;
	}
	

	@Override
	public int getType() {
		return 1;
	}


	@Override
	public String getString() {
		return value;
	}
	
	/**
	 * Throws ValueFormatException for text that is not a whole number, for example "3.5".
	 */
	@Override
	public long getLong() throws ValueFormatException {
		return LongValue.toLong(value);
	}
	
	@Override
	public double getDouble() throws ValueFormatException {
		return DoubleValue.toDouble(value);
	}
	
	@Override
	public Calendar getDate() throws ValueFormatException {
		return ISO8601.parse(value);
	}
	
	@Override
	public boolean getBoolean() {
		return BooleanValue.toBoolean(value);
	}


}
