package com.ralnoro.SASTableServer;

/**
 * The driver can allow new rows to be bulkwise inserted into the data source.
*/
public interface TKTS_CA1_BULK_ADD {
    /**
     * 0x10000, bit 16.
     */
    int value = 65536;
}
