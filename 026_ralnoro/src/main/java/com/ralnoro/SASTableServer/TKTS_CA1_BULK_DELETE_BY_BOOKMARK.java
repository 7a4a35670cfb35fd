package com.ralnoro.SASTableServer;

/**
 * The driver can allow one or more rows to be bulkwise deleted by bookmark.
*/
public interface TKTS_CA1_BULK_DELETE_BY_BOOKMARK {
    /**
     * 0x40000, bit 18.
     */
    int value = 262144;
}
