package com.ralnoro.table;

/**
 * Implemented by table models that can either compute their true row count (which may cost a
 * full pass over the data) or report an estimate.
 */
public interface TrueRowCountCalculatedInterface
{
    /**
     * @return true if getRowCount() returns the true row count
     */
    public boolean isTrueRowCountCalculated();

    /**
     * Sets whether getRowCount() computes the true row count.
     */
    public void setTrueRowCountCalculated(boolean trueRowCountCalculated);
}
