/*
 * Persists string ranges as "StringRange" elements, bounds held in a two-slot String array.
 */
package com.ralnoro.prompts.datatypes.values;

public class StringRangeValue extends BaseRangePersistedValue
{

	public String getDefinitionElementName() {
		return "StringRange";
	}

	protected Object[] createValueHolder() {
		return new String[2];
	}

}
