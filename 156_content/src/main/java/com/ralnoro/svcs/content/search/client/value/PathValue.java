/*
 * Immutable search value that stores a path as a string and returns it unchanged from getString.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.RepositoryException;
import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;

public class PathValue extends BaseNonStreamValue implements Serializable,
		StatefulValue{
	
	private static final long serialVersionUID = 961536566073928748L;
	private final String value;
	
	protected PathValue(String value) throws ValueFormatException {
		this.value = toPath(value);
	}
	
	/**
	 * Returns its argument unchanged, null included, so the constructor's declared
	 * ValueFormatException is never thrown by this conversion.
	 */
	protected static String toPath(String value) throws ValueFormatException {
		return value;
	}
	
	@Override
	public int getType() {
		return 8;
	}

	@Override
	public String getString() throws ValueFormatException, RepositoryException {
		return value;
	}

}
