package com.ralnoro.SASTableServer;

/**
 * Data type code for BINARY.
*/
public interface TKTS_BINARY {
    /**
     * A negative data type code.
     */
    int value = -2;
}
