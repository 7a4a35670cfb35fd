/*
 * Constant-only interface; its value is one bit, unique among OMI_ constants.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_EXPAND {
    public static final int value = (int)0x00000002L;
}
