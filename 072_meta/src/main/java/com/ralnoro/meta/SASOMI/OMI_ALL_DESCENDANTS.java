/*
 * Holds one int bit in value; no other OMI_ constant shares it.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_ALL_DESCENDANTS {
    public static final int value = (int)0x00000040L;
}
