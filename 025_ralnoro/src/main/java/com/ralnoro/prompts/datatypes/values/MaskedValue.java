package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.MaskedType;

/** 
 * Defines a DOM-based value persister class for Masked's in Value
 * objects
 */
public class MaskedValue extends SimplePersistedValue {

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.BasePersistedValue#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        // The element name "MaskedString" differs from the class name; renaming it changes what
        // the reader looks for.
        return "MaskedString";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.prompts.datatypes.values.SimplePersistedValue#getDataType()
     */
    protected DataTypeInterface getDataType() {
        // Masked values are converted through MaskedType.
        return MaskedType.DEFAULT_INSTANCE;
    }

}
