package com.ralnoro.SASTableServer;

/**
 * Data type code for BIGINT.
*/
public interface TKTS_BIGINT {
    /**
     * A negative data type code.
     */
    int value = -5;
}
