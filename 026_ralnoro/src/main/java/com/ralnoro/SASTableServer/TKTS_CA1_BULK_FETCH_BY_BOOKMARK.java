package com.ralnoro.SASTableServer;

/**
 * The driver can allow one or more rows to be bulkwise fetched by bookmark. 
*/
public interface TKTS_CA1_BULK_FETCH_BY_BOOKMARK {
    /**
     * 0x80000, bit 19.
     */
    int value = 524288;
}
