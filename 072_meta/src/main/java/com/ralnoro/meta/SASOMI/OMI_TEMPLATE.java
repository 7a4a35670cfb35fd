/*
 * Declares value as one distinct bit; the int cast keeps it whole.
 */
package com.ralnoro.meta.SASOMI;

public interface OMI_TEMPLATE {
    public static final int value = (int)0x00000004L;
}
