package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;

/** 
* Defines a DOM-based value persister class for Date's in Value objects
*/
public class DateValue extends SimplePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        // Date values are persisted in an element with this name, converted through DateType.
        return "Date";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        return DateType.DEFAULT_INSTANCE;
    }

}
