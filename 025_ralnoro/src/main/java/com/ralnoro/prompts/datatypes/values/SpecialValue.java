/*
 * Persists SpecialValues as "SpecialValue" elements, converting by name through getName and
 * SpecialValues.valueOf, not via a data type.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;

public class SpecialValue extends SimplePersistedValue
{

	public String getDefinitionElementName() {
		return "SpecialValue";
	}

	protected DataTypeInterface getDataType() {
		return null; 
	}

	protected String getValueAsString(Object value) {
		return ((SpecialValues)value).getName();
	}

	protected Object coerceValueFromString(String attrValue) {
		return SpecialValues.valueOf(attrValue);
	}
}
