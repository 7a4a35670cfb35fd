package com.ralnoro.bi.dashboard.model;

/**
 * A value as the data provider delivered it, before the TypeManager has given it a type. Its
 * type reference, if any, is the provider's hint.
 */
public interface UntypedValue extends DataValue
{
}
