/*
 * Supplies one bit through value; sibling OMI_ constants use different bits.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_SUCCINCT {
    public static final int value = (int)0x00000800L;
}
