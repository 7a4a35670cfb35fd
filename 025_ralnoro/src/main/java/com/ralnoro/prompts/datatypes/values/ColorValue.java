package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.ColorType;
import com.ralnoro.datatypes.DataTypeInterface;

/** 
* Defines a DOM-based value persister class for Color's in a Value 
*/
public class ColorValue extends SimplePersistedValue {


    /**
     * Color values are persisted in an element with this name, converted through ColorType.
     */
    public String getDefinitionElementName() {
        return "Color";
    }

    protected DataTypeInterface getDataType() {
        return ColorType.DEFAULT_INSTANCE;
    }

}
