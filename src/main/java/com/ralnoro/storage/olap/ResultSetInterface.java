package com.ralnoro.storage.olap;

/**
 * The result of a query: its axes (through the metadata) and its cells.
 */
public interface ResultSetInterface {

    ResultSetMetadataInterface getResultSetMetadata() throws OLAPException;

    String getQueryStatement() throws OLAPException;

    boolean isReadOnly() throws OLAPException;

    /**
     * A long, as the count is the product of the axes' tuple counts and can exceed the int range.
     */
    long getCellCount() throws OLAPException;

    /** @return the values of the cells startCell to endCell */
    Object[] getCells(long startCell, long endCell) throws OLAPException;

    String[] getFormattedCells(long startCell, long endCell) throws OLAPException;

    void setCells(long startCell, long endCell, Object[] values) throws OLAPException;

    void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException;

    void close() throws OLAPException;
}
