package com.ralnoro.bi.dashboard.model;

/**
 * Turns an untyped value into the typed value of one type (string, numeric, date).
 */
public interface TypeHandler
{
    /**
     * dp is the point the value belongs to. Throws when the value does not fit this handler's
     * type.
     */
    TypedValue resolveDataValueType(UntypedValue val, DataPoint dp) throws TypeNotSupportedException;
}
