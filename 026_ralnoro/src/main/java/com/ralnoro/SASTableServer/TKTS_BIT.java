package com.ralnoro.SASTableServer;

/**
 * Data type code for BIT.
*/
public interface TKTS_BIT {
    /**
     * A negative data type code.
     */
    int value = -7;
}
