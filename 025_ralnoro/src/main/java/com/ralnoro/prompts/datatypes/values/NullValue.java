package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;

/**
 * Defines a DOM-based value persister class for null values. The value is
 * written as an empty string and always read back as null; it does not use
 * a data type.
 */
public class NullValue extends SimplePersistedValue {

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "NullValue";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        // There is no data type, because the value is always null.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getValueAsString(java.lang.Object)
     */
    protected String getValueAsString(Object value) {
        // The value is ignored and written as an empty string.
        return "";
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#coerceValueFromString(java.lang.String)
     */
    protected Object coerceValueFromString(String text) {
        // The text is ignored; the value always reads back as null.
        return null;
    }

}
