package com.ralnoro.bi.dashboard.model;

/**
 * Resolves untyped values as numbers; a value that is not numeric is refused (NumericDataValueImpl).
 */
public class NumericTypeHandler extends AbstractTypeHandler
{
    protected AbstractDataValueImpl makeValue(String id, Object obj, String nameLabel, String valueLabel,
            String metaName, String hyperlinkUrl) throws TypeNotSupportedException
    {
        // A value that is not numeric makes the constructor throw, and that exception goes to the
        // caller unchanged.
        return new NumericDataValueImpl(id, obj, nameLabel, valueLabel, metaName, hyperlinkUrl);
    }
}
