/*
 * Persists weekday periods as "Weekday" elements, converting text through WeekdayType's default
 * instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.WeekdayType;

public class WeekdayValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "Weekday";
	}


	protected DataTypeInterface getDataType() {
		return WeekdayType.DEFAULT_INSTANCE;
	}


}
