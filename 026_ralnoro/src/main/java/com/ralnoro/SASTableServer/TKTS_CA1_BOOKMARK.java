package com.ralnoro.SASTableServer;

/**
 * The driver can fetch using a bookmark.
*/
public interface TKTS_CA1_BOOKMARK {
    /**
     * 0x8, bit 3.
     */
    int value = 8;
}
