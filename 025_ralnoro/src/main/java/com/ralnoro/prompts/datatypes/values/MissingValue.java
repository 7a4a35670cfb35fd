/*
 * Persists a MissingValues entry as text, with no data type. getValueAsString writes the
 * toString() of the value, and coerceValueFromString turns the text back with MissingValues.get.
 * Writing and reading therefore rely on the same text for each entry.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;

/** 
* Defines a DOM-based value persister class for Missing values
*/
public class MissingValue extends SimplePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "MissingValue";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        // No data type is used; both string conversions are overridden below instead.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getValueAsString(java.lang.Object)
     */
    protected String getValueAsString(Object value) {
        // The value must be a MissingValues instance, because of the cast.
        return ((MissingValues)value).toString();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#coerceValueFromString(java.lang.String)
     */
    protected Object coerceValueFromString(String text) {
        return MissingValues.get(text);
    }

}
