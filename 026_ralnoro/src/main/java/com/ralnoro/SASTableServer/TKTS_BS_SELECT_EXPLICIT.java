package com.ralnoro.SASTableServer;

/**
 * The driver supports result set generating explicit batches.
*/
public interface TKTS_BS_SELECT_EXPLICIT {
    /**
     * Bit 0 of the batch support mask.
     */
    int value = 1;
}
