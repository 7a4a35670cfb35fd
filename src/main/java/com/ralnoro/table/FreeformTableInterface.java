package com.ralnoro.table;

/**
 * A changeable table with no row or column template: any cell may hold any value, so a row is
 * added with its values as they are. Indexes count from 1; -1 adds at the end.
 */
public interface FreeformTableInterface extends TableInterface
{
    public boolean isRowsInsertable() throws TableException;

    public boolean isRowsExtendable() throws TableException;

    public boolean isRowsDeletable() throws TableException;

    /**
     * The values are stored as given. No row or column class or default value is applied.
     */
    public void addRow(int index, Object[] values) throws TableException;

    public void deleteRow(int index) throws TableException;
}
