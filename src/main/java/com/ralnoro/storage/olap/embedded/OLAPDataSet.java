/*
 * Wraps a supplied ResultSetInterface behind the data set interface. Cell reads and writes, cell
 * count, result metadata and close all pass through to that result set, and each first checks it
 * for null. With no result, reads report zero cells, empty arrays or null metadata, while writes
 * throw. Connection, locale, context type, query text, read-only flag and tuning are only stored
 * and returned, and none of them touches the cells. Running a query fails in both overloads.
 */
package com.ralnoro.storage.olap.embedded;

import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.Locale;

/**
 * An OLAP data set held in memory: its result (axes and cells) is given to it rather than read
 * from a server, so it has no connection or cube metadata and runs no query. Without a result it
 * is empty: no axes and no cells.
 */
public class OLAPDataSet implements OLAPDataSetInterface {

    /**
     * Replaceable at any time through setResultSet, and every cell method reads it at call time,
     * so a swap takes effect on the next call; null is the empty state.
     */
    private ResultSetInterface resultSet;
    private Object connection;
    private Locale locale;
    private int contextType;
    private String queryStatement;
    /**
     * Starts true; within this class only isReadOnly reads it.
     */
    private boolean readOnly = true;
    private PerformanceTuning performanceTuning;

    public OLAPDataSet() throws OLAPException {
        // Chains with null, so the new data set starts empty until setResultSet is called.
        this(null);
    }

    public OLAPDataSet(ResultSetInterface resultSet) throws OLAPException {
        this.resultSet = resultSet;
    }

    public ResultSetInterface getResultSet() {
        return resultSet;
    }

    public void setResultSet(ResultSetInterface resultSet) {
        this.resultSet = resultSet;
    }

    public Object getConnection() throws OLAPException {
        return connection;
    }

    public void setConnection(Object connection) throws OLAPException {
        this.connection = connection;
    }

    public Locale getLocale() throws OLAPException {
        return locale;
    }

    public void setLocale(Locale locale) throws OLAPException {
        this.locale = locale;
    }

    public int getContextType() throws OLAPException {
        return contextType;
    }

    public void setContextType(int contextType) throws OLAPException {
        this.contextType = contextType;
    }

    public void setQueryStatement(String queryStatement) throws OLAPException {
        this.queryStatement = queryStatement;
    }

    public String getQueryStatement() throws OLAPException {
        return queryStatement;
    }

    /** @throws OLAPException always: the data is held, there is no server to run a query on */
    public void executeQuery() throws OLAPException {
        throw new OLAPException("An embedded data set holds its data and cannot run a query.");
    }

    public void executeQuery(String queryStatement) throws OLAPException {
        // The text is stored before the call that throws, so getQueryStatement still returns it
        // after the failure.
        setQueryStatement(queryStatement);
        executeQuery();
    }

    /** @return null: the data comes from no cube */
    public String getCubeName() throws OLAPException {
        return null;
    }

    public boolean isReadOnly() throws OLAPException {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) throws OLAPException {
        this.readOnly = readOnly;
    }

    public PerformanceTuning getPerformanceTuning() throws OLAPException {
        return performanceTuning;
    }

    public void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException {
        this.performanceTuning = performanceTuning;
    }

    /** @return null: there is no server metadata */
    public MetadataInterface getDatabaseMetadata() throws OLAPException {
        return null;
    }

    public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
        // With no result this gives null, the same answer getDatabaseMetadata always gives.
        return resultSet == null ? null : resultSet.getResultSetMetadata();
    }

    public long getCellCount() throws OLAPException {
        // With no result the count is 0, which matches the empty arrays the two read methods
        // return.
        return resultSet == null ? 0 : resultSet.getCellCount();
    }

    public Object[] getCells(long startCell, long endCell) throws OLAPException {
        // With no result the range is ignored, so getCells(0, 9) returns an array of length 0
        // instead of failing; with a result, checking the range is left to the result set.
        return resultSet == null ? new Object[0] : resultSet.getCells(startCell, endCell);
    }

    public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
        return resultSet == null ? new String[0] : resultSet.getFormattedCells(startCell, endCell);
    }

    public void setCells(long startCell, long endCell, Object[] values) throws OLAPException {
        // Reads on an empty data set quietly return nothing, but a write has nowhere to go, so it
        // throws instead.
        if (resultSet == null)
            throw new OLAPException("The data set has no cells.");
        resultSet.setCells(startCell, endCell, values);
    }

    public void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException {
        if (resultSet == null)
            throw new OLAPException("The data set has no cells.");
        resultSet.setFormattedCells(startCell, endCell, values);
    }

    public void close() throws OLAPException {
        // With no result there is nothing to close; the field stays set after closing, so later
        // calls still reach the same result set.
        if (resultSet != null)
            resultSet.close();
    }
}
