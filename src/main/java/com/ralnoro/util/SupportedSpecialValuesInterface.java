package com.ralnoro.util;

/** An object (a prompt definition) that says which special values it accepts. */
public interface SupportedSpecialValuesInterface
{
    /** @return a copy of the special values settings. */
    SupportedSpecialValues getSupportedSpecialValues();
}
