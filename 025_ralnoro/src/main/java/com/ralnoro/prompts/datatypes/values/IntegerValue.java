package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.IntegerType;

/** 
* Defines a DOM-based value persister class for Integer's in Value objects
*/
public class IntegerValue extends SimplePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "Integer";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        // Integer values are persisted in an element with this name, converted through
        // IntegerType.
        return IntegerType.DEFAULT_INSTANCE;
    }

}
