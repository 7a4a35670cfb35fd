package com.ralnoro.SASTableServer;

/**
 * The driver supports result set generating stored procedures.
*/
public interface TKTS_BS_SELECT_PROC {
    /**
     * Bit 2 of the batch support mask.
     */
    int value = 4;
}
