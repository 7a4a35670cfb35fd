package com.ralnoro.bi.dashboard.model;

/**
 * Resolves raw provider values into typed values and creates data points bound to itself.
 */
public interface TypeManager
{
    /**
     * @param id the property id
     * @param val the raw value, or an UntypedValue carrying it
     * @param typeRef an explicit type reference (NUMERIC, DATE, STRING), or null
     * @param dp the point the value belongs to
     */
    TypedValue resolveDataValueType(String id, Object val, String typeRef, DataPoint dp)
            throws TypeNotSupportedException;

    /**
     * The new point uses this manager to resolve its own values.
     */
    MutableDataPoint createMutableDataPoint();
}
