/*
 * Persists timestamps as "Timestamp" elements, converting text through TimeStampType's default
 * instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.TimeStampType;

public class TimestampValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "Timestamp";
	}

	protected DataTypeInterface getDataType() {
		return TimeStampType.DEFAULT_INSTANCE;
	}
	
}
