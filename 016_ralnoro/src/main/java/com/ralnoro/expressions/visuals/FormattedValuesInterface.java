/*
 * Reports a value's data type, length, nullability and an optional map of formatted values.
 */
package com.ralnoro.expressions.visuals;

import java.util.Map;

public interface FormattedValuesInterface {

    public boolean supportsFormattedValues();

    public int getDataType();

    public int getLength();
    
    public boolean isNullable();

    public Map getFormattedValuesMap();
}
