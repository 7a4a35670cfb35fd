package com.ralnoro.table;

/**
 * A table whose rows all follow one template: each column holds values of one class.
 */
public interface StaticRowTemplateTableInterface extends StaticTableInterface
{
    /**
     * Every cell of a column has this class, whatever its row.
     */
    public Class getColumnClass(int index) throws TableException;

    public Class[] getColumnClasses(int startIndex, int count) throws TableException;
}
