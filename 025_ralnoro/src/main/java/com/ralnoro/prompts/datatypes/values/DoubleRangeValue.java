package com.ralnoro.prompts.datatypes.values;

/** 
* Defines a DOM-based values persister class for DoubleRange's in Value objects
* (see {@link BaseRangePersistedValue} for a prototype example).
*/
public class DoubleRangeValue extends BaseRangePersistedValue {


    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BaseRangePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        // The value is read back as a two-slot Double array, min first.
        return "DoubleRange";
    }

    protected Object[] createValueHolder() {
        return new Double[2];
    }

}
