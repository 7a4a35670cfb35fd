/*
 * Read as OMI_GET_METADATA.value, a lone bit unlike any sibling's.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_GET_METADATA {
    public static final int value = (int)0x00000100L;
}
