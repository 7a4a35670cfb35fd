package com.ralnoro.prompts.datatypes.values;

import java.util.Date;

/** 
* Defines a DOM-based values persister class for DateRange's in Value objects
* (see {@link BaseRangePersistedValue} for a prototype example).
*/
public class DateRangeValue extends BaseRangePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BaseRangePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        // The value is read back as a two-slot Date array, min first.
        return "DateRange";
    }

    protected Object[] createValueHolder() {
        return new Date[2];
    }

}
