package com.ralnoro.prompts.datatypes.values;

/** 
* Defines a DOM-based values persister class for IntegerRange's in Value objects
* (see {@link BaseRangePersistedValue} for a prototype example).
*/
public class IntegerRangeValue extends BaseRangePersistedValue {
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BaseRangePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        // The value is read back as a two-slot Integer array, min first.
        return "IntegerRange";
    }

    protected Object[] createValueHolder() {
        return new Integer[2];
    }

}
