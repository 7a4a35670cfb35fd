/*
 * Persists quarter periods as "Quarter" elements, converting text through QuarterType's default
 * instance.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.QuarterType;

public class QuarterValue extends SimplePersistedValue
{
	public String getDefinitionElementName() {
		return "Quarter";
	}

	protected DataTypeInterface getDataType() {
		return  QuarterType.DEFAULT_INSTANCE;
	}
	
	
}
