/*
 * Persists year periods as "Year" elements, converting text through YearType's default instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.YearType;

public class YearValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "Year";
	}

	protected DataTypeInterface getDataType() {
		return YearType.DEFAULT_INSTANCE;
	}
	
}
