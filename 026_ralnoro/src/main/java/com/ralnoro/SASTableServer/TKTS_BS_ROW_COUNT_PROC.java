package com.ralnoro.SASTableServer;

/**
 * The driver supports row count generating stored procedures.
 */
public interface TKTS_BS_ROW_COUNT_PROC {
    /**
     * Bit 3 of the batch support mask.
     */
    int value = 8;
}
