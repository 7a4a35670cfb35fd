/*
 * Immutable search value that stores a reference as a string and returns it unchanged from
 * getString.
 */
package com.ralnoro.svcs.content.search.client.value;

import com.ralnoro.svcs.content.search.client.RepositoryException;
import com.ralnoro.svcs.content.search.client.namepath.ValueFormatException;

import java.io.Serializable;

public class ReferenceValue extends BaseNonStreamValue implements Serializable,
		StatefulValue {

	private static final long serialVersionUID = -3160494922729580458L;
	private final String value;
	
	protected ReferenceValue(String value) throws ValueFormatException {
		this.value = toReference(value);
	}
	
	/**
	 * Returns its argument unchanged, null included, so the constructor's declared
	 * ValueFormatException is never raised by this conversion step.
	 */
	protected static String toReference(String value) throws ValueFormatException {
		return value;
	}
	
	@Override
	public int getType() {
		return 9;
	}

	@Override
	public String getString() throws ValueFormatException, RepositoryException {
		return value;
	}

}
