package com.ralnoro.table;

/**
 * A table whose columns all follow one template: each row holds values of one class.
 */
public interface StaticColumnTemplateTableInterface extends StaticTableInterface
{
    /**
     * Returns the class shared by every cell of the given row.
     */
    public Class getRowClass(int index) throws TableException;

    /**
     * Returns the classes of count rows from startIndex on.
     */
    public Class[] getRowClasses(int startIndex, int count) throws TableException;
}
