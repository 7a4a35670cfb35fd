package com.ralnoro.SASTableServer;

/**
 * The driver supports row count generating explicit batches.
*/
public interface TKTS_BS_ROW_COUNT_EXPLICIT {
    /**
     * Bit 1 of the batch support mask.
     */
    int value = 2;
}
