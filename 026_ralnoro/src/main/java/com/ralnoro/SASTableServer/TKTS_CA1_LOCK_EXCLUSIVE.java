package com.ralnoro.SASTableServer;

/**
 * The driver can lock rows exclusively.
*/
public interface TKTS_CA1_LOCK_EXCLUSIVE {
    /**
     * 0x80, bit 7.
     */
    int value = 128;
}
