package com.ralnoro.bi.dashboard.model;

/**
 * Common part of the type handlers: builds the typed value from the untyped one and carries over
 * the meta names for name, label and link and the type reference.
 */
abstract class AbstractTypeHandler implements TypeHandler
{
    /**
     * Makes the typed value of this handler's type from the raw value and labels.
     */
    protected abstract AbstractDataValueImpl makeValue(String id, Object obj, String nameLabel, String valueLabel,
            String metaName, String hyperlinkUrl) throws TypeNotSupportedException;

    public TypedValue resolveDataValueType(UntypedValue val, DataPoint dp) throws TypeNotSupportedException
    {
        // makeValue takes only the value meta name; the name, label and link meta names and the
        // type reference are copied onto it after it is built.
        AbstractDataValueImpl typed = makeValue(val.getId(), val.getValueObject(), val.getNameLabel(),
                val.getValueLabel(), val.getMetaNameForValue(), val.getHyperlinkUrl());
        typed.setMetaNameForName(val.getMetaNameForName());
        typed.setMetaNameForLabel(val.getMetaNameForLabel());
        typed.setMetaNameForLink(val.getMetaNameForLink());
        typed.setTypeReference(val.getTypeReference());
        // makeValue must return a TypedValue, or this cast fails.
        return (TypedValue) typed;
    }
}
