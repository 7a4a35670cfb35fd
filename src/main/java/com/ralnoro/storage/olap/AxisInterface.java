package com.ralnoro.storage.olap;

/**
 * An axis of a query result: its tuples and the hierarchies they run over.
 */
public interface AxisInterface {

    ResultSetMetadataInterface getResultSetMetadata() throws OLAPException;

    /** @return the axis ordinal (0 for columns, 1 for rows, ...) */
    int getAxisNumber() throws OLAPException;

    /**
     * OLAPUtil counts an axis with no tuples as one when it computes cell ordinals.
     */
    int getTupleCount() throws OLAPException;

    String[] getHierarchyNames() throws OLAPException;

    String[] getDimensionNames() throws OLAPException;

    /** @return nTuples tuples from position startTuple */
    TupleInterface[] getTuples(int startTuple, int nTuples) throws OLAPException;

    TupleInterface getTuple(int position) throws OLAPException;

    int getMaximumTupleDepth() throws OLAPException;

    String[] getAxisHeaders() throws OLAPException;

    String[] getUniqueLevelNames() throws OLAPException;

    /** @return the number of elements of each tuple */
    int getTupleDepth() throws OLAPException;
}
