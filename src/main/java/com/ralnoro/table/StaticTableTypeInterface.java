package com.ralnoro.table;

/**
 * A table model that gives types to its cells, rows, columns and labels. A type is a name; a view
 * looks up the style registered for each of an element's types.
 */
public interface StaticTableTypeInterface
{
    /**
     * Returns every type a cell of this model can have.
     */
    public String[] getCellTypes() throws TableException;

    /**
     * An element may have several types, each with its own style, so every lookup returns an array
     * of names.
     */
    public String[] getCellType(int rowIndex, int columnIndex) throws TableException;

    public String[] getColumnLabelType(int columnIndex) throws TableException;

    public String[] getRowLabelType(int rowIndex) throws TableException;

    public String[] getColumnTypes() throws TableException;

    public String[] getColumnType(int columnIndex) throws TableException;

    /**
     * Every type a row can have, as getCellTypes does for cells.
     */
    public String[] getRowTypes() throws TableException;

    public String[] getRowType(int rowIndex) throws TableException;
}
