/*
 * Persists time values as "Time" elements, converting text through TimeType's default instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.TimeType;

public class TimeValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {		
		return "Time";
	}
	
	protected DataTypeInterface getDataType() {
		return TimeType.DEFAULT_INSTANCE;
	}


}
