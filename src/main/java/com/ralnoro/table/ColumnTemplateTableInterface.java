package com.ralnoro.table;

/**
 * A changeable table whose rows, not columns, have a type (the transpose of a row template
 * table): a row is added with its class and the default value of its cells. Indexes count from 1;
 * -1 adds at the end.
 */
public interface ColumnTemplateTableInterface extends StaticColumnTemplateTableInterface, TableInterface
{
    /**
     * Inserting inside the table and extending at the end (-1) are asked separately.
     */
    public boolean isRowsInsertable() throws TableException;

    public boolean isRowsExtendable() throws TableException;

    public boolean isRowsDeletable() throws TableException;

    /**
     * rowClass types every cell of the new row, and defaultValue fills each of them.
     */
    public void addRow(int index, Class rowClass, Object defaultValue) throws TableException;

    public void deleteRow(int index) throws TableException;
}
