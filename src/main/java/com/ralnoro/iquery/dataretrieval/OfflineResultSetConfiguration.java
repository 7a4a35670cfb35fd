package com.ralnoro.iquery.dataretrieval;

/**
 * Whether query results are kept offline (copied away from the server) and, if so, in blocks of
 * how many rows, read ahead by what factor.
 */
public class OfflineResultSetConfiguration
{
    private boolean _offlineResultSetsEnabled;
    private int _blockRows;
    private int _blockFactor;

    public boolean isOfflineResultSetsEnabled()
    {
        return _offlineResultSetsEnabled;
    }

    public void setOfflineResultSetsEnabled( boolean enabled )
    {
        _offlineResultSetsEnabled = enabled;
    }

    /**
     * @param rows the rows of a block
     * @param factor the number of blocks read ahead
     */
    public void setBlockSizes( int rows, int factor )
    {
        _blockRows = rows;
        _blockFactor = factor;
    }

    public int getBlockRows()
    {
        return _blockRows;
    }

    public int getBlockFactor()
    {
        return _blockFactor;
    }
}
