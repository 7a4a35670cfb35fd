/*
 * Declares a single bit as value, shared with no other OMI_ constant.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_MATCH_CASE {
    public static final int value = (int)0x00000200L;
}
