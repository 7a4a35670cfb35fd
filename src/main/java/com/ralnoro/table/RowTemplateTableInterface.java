package com.ralnoro.table;

/**
 * A changeable row template table: rows can be added and deleted, and columns added, deleted
 * and given another class or default value.
 */
public interface RowTemplateTableInterface extends StaticRowTemplateTableInterface, TableInterface
{
    /**
     * Insertable means adding inside the table, and extendable means adding at the end; each is
     * asked on its own.
     */
    public boolean isRowsInsertable() throws TableException;

    public boolean isRowsExtendable() throws TableException;

    public boolean isRowsDeletable() throws TableException;

    public boolean isColumnsInsertable() throws TableException;

    public boolean isColumnsExtendable() throws TableException;

    public boolean isColumnsDeletable() throws TableException;

    public boolean isColumnsRedefinable() throws TableException;

    /**
     * Inserts a row of the columns' default values at index.
     */
    public void addRow(int index) throws TableException;

    /**
     * values supplies the cells of the new row in column order, in place of the columns' default
     * values.
     */
    public void addRow(int index, Object[] values) throws TableException;

    public void deleteRow(int index) throws TableException;

    /**
     * Inserts a column of the given class at index, filled with defaultValue.
     */
    public void addColumn(int index, Class columnClass, Object defaultValue) throws TableException;

    public void deleteColumn(int index) throws TableException;

    /**
     * Gives an existing column another class. Ask isColumnsRedefinable first.
     */
    public void setColumnClass(int index, Class columnClass) throws TableException;

    public Object getColumnDefaultValue(int index) throws TableException;

    /**
     * Returns the default values of count columns, starting at index.
     */
    public Object[] getColumnDefaultValues(int index, int count) throws TableException;

    public void setColumnDefaultValue(int index, Object value) throws TableException;
}
