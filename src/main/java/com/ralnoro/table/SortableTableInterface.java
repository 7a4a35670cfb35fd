package com.ralnoro.table;

import java.util.Comparator;

/**
 * A table model that sorts and reorders its rows in place. Row indexes are 1-based; the end row
 * index is exclusive. When indirectMap is not null it receives, for each sorted position, the
 * former position of its row.
 */
public interface SortableTableInterface
{
    /**
     * Sorts the rows with a comparator of whole rows.
     */
    public void sort(Comparator comparison, int startRowIndex, int endRowIndex, int[] indirectMap)
        throws TableException;

    /**
     * Sorts the rows by one column; a null comparator uses the column's own comparator.
     */
    public void sort(int sortColumnIndex, Comparator comparator, int startRowIndex, int endRowIndex,
        int[] indirectMap) throws TableException;

    /**
     * Sorts the rows by several columns, the first column deciding first.
     */
    public void sort(int[] columnIndices, Comparator[] comparators, int startRowIndex,
        int endRowIndex, int[] indirectMap) throws TableException;

    /**
     * Rearranges the rows so that row i afterwards is the row that was at map[i].
     */
    public void permute(int[] map) throws TableException;
}
