/*
 * Immutable search value that stores a name as a string and returns it unchanged from getString.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.RepositoryException;
import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;

public class NameValue extends BaseNonStreamValue implements Serializable,
		StatefulValue{

	private static final long serialVersionUID = -2165655071495230179L;
	private final String value;
	
	protected NameValue(String value) throws ValueFormatException {
		this.value = toName(value);
	}
	
	/**
	 * Returns its argument unchanged, null included, so the constructor's declared
	 * ValueFormatException is never thrown by this conversion.
	 */
	protected static String toName(String value) throws ValueFormatException {
		return value;
	}
	
	@Override
	public int getType() {
		return 7;
	}

	@Override
	public String getString() throws ValueFormatException, RepositoryException {
		return value;
	}
}
