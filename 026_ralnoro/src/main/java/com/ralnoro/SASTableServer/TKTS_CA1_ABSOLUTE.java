package com.ralnoro.SASTableServer;

/**
 * The driver can fetch using an absolute position.
*/
public interface TKTS_CA1_ABSOLUTE {
    /**
     * 0x2, bit 1 of the cursor attributes mask.
     */
    int value = 2;
}
