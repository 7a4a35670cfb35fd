/*
 * Persists plain strings as "String" elements, converting text through StringType's default
 * instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;

public class StringValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "String";
	}

	protected DataTypeInterface getDataType() {
		return StringType.DEFAULT_INSTANCE;
	}


}
