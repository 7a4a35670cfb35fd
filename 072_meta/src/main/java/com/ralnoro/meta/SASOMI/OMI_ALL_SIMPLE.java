/*
 * Single-bit int constant; combining it with other OMI_ constants never overlaps bits.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_ALL_SIMPLE {
    public static final int value = (int)0x00000008L;
}
