/*
 * Persists week periods as "Week" elements, converting text through WeekType's default instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.WeekType;

public class WeekValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "Week";
	}
	protected DataTypeInterface getDataType() {
		return WeekType.DEFAULT_INSTANCE;
	}


}
