package com.ralnoro.util;

/** An object whose accepted special values can be set. */
public interface MutableSupportedSpecialValuesInterface extends SupportedSpecialValuesInterface
{
    /** Sets the special values settings (a copy is kept). */
    void setSupportedSpecialValues(SupportedSpecialValues supportedSpecialValues);
}
