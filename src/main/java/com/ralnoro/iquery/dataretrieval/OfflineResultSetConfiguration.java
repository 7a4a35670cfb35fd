package com.ralnoro.iquery.dataretrieval;

import java.io.Serializable;

/**
 * Whether results are copied off their server to be read in blocks, and the block sizes: the rows
 * shown at once and how many such pages a block holds.
 */
public class OfflineResultSetConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean _enabled;
    /**
     * Defaults give 20 rows a page and 5 pages a block, so 100 rows a block.
     */
    private int _rowsPerPage = 20;
    private int _pagesPerBlock = 5;

    public boolean isOfflineResultSetsEnabled() {
        return _enabled;
    }

    public void setOfflineResultSetsEnabled(boolean enabled) {
        _enabled = enabled;
    }

    /**
     * @throws IllegalArgumentException for a size below 1
     */
    public void setBlockSizes(int rowsPerPage, int pagesPerBlock) {
        // Both sizes are checked before either is set, so a rejected pair changes neither.
        if (rowsPerPage < 1 || pagesPerBlock < 1) {
            throw new IllegalArgumentException("Block sizes must be positive: " + rowsPerPage + ", " + pagesPerBlock);
        }
        _rowsPerPage = rowsPerPage;
        _pagesPerBlock = pagesPerBlock;
    }

    public int getRowsPerPage() {
        return _rowsPerPage;
    }

    public int getPagesPerBlock() {
        return _pagesPerBlock;
    }

    /** @return the rows read from the server at once */
    public int getBlockSize() {
        // The product is an int; sizes whose product exceeds Integer.MAX_VALUE wrap.
        return _rowsPerPage * _pagesPerBlock;
    }
}
