package com.ralnoro.bi.dashboard.model;

/**
 * Resolves untyped values as text; any object is kept as its string form (StringDataValueImpl).
 */
public class StringTypeHandler extends AbstractTypeHandler
{
    protected AbstractDataValueImpl makeValue(String id, Object obj, String nameLabel, String valueLabel,
            String metaName, String hyperlinkUrl) throws TypeNotSupportedException
    {
        // Any object is accepted as its string form, so in practice this handler does not refuse a
        // value.
        return new StringDataValueImpl(id, obj, nameLabel, valueLabel, metaName, hyperlinkUrl);
    }
}
