/*
 * Immutable search value holding a boolean, readable either as the boolean or as the text "true"
 * or "false".
 */
package com.ralnoro.svcs.content.search.client.value;

import java.io.Serializable;

public class BooleanValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {

	private static final long serialVersionUID = 8212168298890947089L;
	private final boolean value;
	
	protected BooleanValue(boolean value) {
		this.value = value;
	}
	
	protected BooleanValue(String value) {
		this(toBoolean(value));
	}
	
	/**
	 * Boolean.valueOf gives true only for "true" in any letter case; null or any other text yields
	 * false and never an exception. StringValue.getBoolean reuses this.
	 */
	protected static boolean toBoolean(String value) {
		return Boolean.valueOf(value);
	}

	@Override
	public int getType() {
		return 6;
	}

	@Override
	public boolean getBoolean() {
		return value;
	}

	@Override
	public String getString() {
		return Boolean.toString(value);
	}
}
