/*
 * Forwards every OLAPDataSetInterface call unchanged to a delegate data set held in one field,
 * returning its results and letting its OLAPException pass through. Because setDelegateModel can
 * replace the delegate, a caller can keep one GraphOLAPDataSet while the data set behind it
 * changes. setDelegateModel must be called first: until then delegate is null, and every
 * forwarding method throws NullPointerException.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.storage.olap.*;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import java.util.Locale;

/**
 * An OLAP data set that hands every call to another one, so a chart keeps its data set while the query behind it changes.
 */
public class GraphOLAPDataSet implements OLAPDataSetInterface {


    /**
     * The only state in the class; no method here checks it for null.
     */
    private OLAPDataSetInterface delegate;

    /** The data set every call goes to. */
    public OLAPDataSetInterface getDelegateModel() {
        return delegate;
    }

    /**
     * Swapping the delegate only redirects later calls. The previous delegate is neither closed
     * nor told, and a locale, connection or query statement set on it does not carry over to the
     * new one.
     */
    public void setDelegateModel(OLAPDataSetInterface delegate) {
        this.delegate = delegate;
    }

    public Object getConnection() throws OLAPException {
        return delegate.getConnection();
    }

    public void setConnection(Object connection) throws OLAPException {
        delegate.setConnection(connection);
    }

    public Locale getLocale() throws OLAPException {
        return delegate.getLocale();
    }

    public void setLocale(Locale locale) throws OLAPException {
        delegate.setLocale(locale);
    }

    public int getContextType() throws OLAPException {
        return delegate.getContextType();
    }

    public void setContextType(int contextType) throws OLAPException {
        delegate.setContextType(contextType);
    }

    /**
     * setQueryStatement and a later executeQuery() reach the same data set only if the delegate is
     * not replaced between the two calls.
     */
    public void setQueryStatement(String queryStatement) throws OLAPException {
        delegate.setQueryStatement(queryStatement);
    }

    public void executeQuery() throws OLAPException {
        delegate.executeQuery();
    }

    public void executeQuery(String queryStatement) throws OLAPException {
        delegate.executeQuery(queryStatement);
    }

    public String getCubeName() throws OLAPException {
        return delegate.getCubeName();
    }

    public void setReadOnly(boolean readOnly) throws OLAPException {
        delegate.setReadOnly(readOnly);
    }

    public PerformanceTuning getPerformanceTuning() throws OLAPException {
        return delegate.getPerformanceTuning();
    }

    public void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException {
        delegate.setPerformanceTuning(performanceTuning);
    }

    public MetadataInterface getDatabaseMetadata() throws OLAPException {
        return delegate.getDatabaseMetadata();
    }

    public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
        return delegate.getResultSetMetadata();
    }

    public String getQueryStatement() throws OLAPException {
        return delegate.getQueryStatement();
    }

    public boolean isReadOnly() throws OLAPException {
        return delegate.isReadOnly();
    }

    public long getCellCount() throws OLAPException {
        return delegate.getCellCount();
    }

    /**
     * The cell range is passed on untouched; its bounds and the size of the returned array are for
     * the delegate to enforce.
     */
    public Object[] getCells(long startCell, long endCell) throws OLAPException {
        return delegate.getCells(startCell, endCell);
    }

    public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
        return delegate.getFormattedCells(startCell, endCell);
    }

    public void setCells(long startCell, long endCell, Object[] values) throws OLAPException {
        delegate.setCells(startCell, endCell, values);
    }

    public void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException {
        delegate.setFormattedCells(startCell, endCell, values);
    }

    /**
     * Closes the delegate but keeps the reference, so later calls still go to the closed data set
     * until another delegate is set.
     */
    public void close() throws OLAPException {
        delegate.close();
    }
}
