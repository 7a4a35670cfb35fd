package com.ralnoro.bi.dashboard.model;

/**
 * A data value whose type has been resolved by the type manager (numeric, string or date);
 * data points hand out their properties as typed values.
 */
public interface TypedValue extends DataValue
{
}
