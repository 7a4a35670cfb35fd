/*
 * Interface carrying only value, one bit distinct from the other constants.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_RETURN_LIST {
    public static final int value = (int)0x00000400L;
}
