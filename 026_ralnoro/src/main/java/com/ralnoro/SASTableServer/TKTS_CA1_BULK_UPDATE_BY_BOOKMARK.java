package com.ralnoro.SASTableServer;

/**
 * The driver can allow one or more rows to be bulkwise updated by bookmark.
*/
public interface TKTS_CA1_BULK_UPDATE_BY_BOOKMARK {
    /**
     * 0x20000, bit 17.
     */
    int value = 131072;
}
