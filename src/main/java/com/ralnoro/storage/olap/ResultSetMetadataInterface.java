package com.ralnoro.storage.olap;

/**
 * The axes of a query result.
 */
public interface ResultSetMetadataInterface {

    ResultSetInterface getResultSet() throws OLAPException;

    /**
     * OLAPUtil passes count -1 to getAxes for every axis and expects the slicer, when present,
     * last.
     */
    AxisInterface getAxis(int index) throws OLAPException;

    /** @return count axes from position index */
    AxisInterface[] getAxes(int index, int count) throws OLAPException;

    /** @return count tuples from position index of the axis axisIndex */
    TupleInterface[] getTuples(int axisIndex, int index, int count) throws OLAPException;
}
