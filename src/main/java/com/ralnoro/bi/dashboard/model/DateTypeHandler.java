/*
 * Date type handler: its makeValue builds a DateDataValueImpl, and the inherited
 * resolveDataValueType then copies the meta names and type reference onto that value.
 */
package com.ralnoro.bi.dashboard.model;

/**
 * Resolves untyped values as dates (DateDataValueImpl).
 */
public class DateTypeHandler extends AbstractTypeHandler
{
    protected AbstractDataValueImpl makeValue(String id, Object obj, String nameLabel, String valueLabel,
            String metaName, String hyperlinkUrl) throws TypeNotSupportedException
    {
        return new DateDataValueImpl(id, obj, nameLabel, valueLabel, metaName, hyperlinkUrl);
    }
}
