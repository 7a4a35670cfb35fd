package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleType;

/** 
* Defines a DOM-based value persister class for Double's in Value objects
*/
public class DoubleValue extends SimplePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "Double";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        // Uses the truncating variant that reports no error on conversion, not the plain default
        // instance.
        return DoubleType.DEFAULT_INSTANCE_TRUNCATE_NO_ERROR;
    }

}
