/*
 * One-bit int constant; OR-ing it with other OMI_ values is lossless.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_INCLUDE_SUBTYPES {
    public static final int value = (int)0x00000010L;
}
