/*
 * Exposes OMI_ALL.value, a single-bit int constant distinct from sibling OMI_ constants.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_ALL {
    public static final int value = (int)0x00000001L;
}
