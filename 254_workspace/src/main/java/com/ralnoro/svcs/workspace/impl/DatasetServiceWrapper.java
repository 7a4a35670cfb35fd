/*
 * Exposes a ResultSetViewerInterface as a dataset service: each viewing, cursor, metadata and
 * annotation-reading call is forwarded to the wrapped viewer and its result returned as is, while
 * appendRow, deleteRow, updateRow and the five annotation-changing methods throw a new
 * ResultSetViewingServiceExceptionHolder without reaching the delegate. The wrapper keeps no
 * viewer state of its own beyond the delegate and an id generated per instance. destroy closes the
 * delegate through close and returns the wrapper's own id, which getInfo also reports. Because the
 * constructor is protected, instances come from this package or a subclass.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.svcs.resultsetviewing.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.resultsetviewing.types.SortByColumnType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.types.DatasetServiceInfo;

import java.math.BigInteger;

/*
 * Read-only dataset service that delegates viewing to a result set viewer;
 * all modifying operations are rejected.
 */
public class DatasetServiceWrapper implements DatasetServiceInterface
{
    // Fixed Fields
    
    private final String _id = GUID.newGUID();
    
    /**
     * Set once in the constructor and never reassigned; null is not checked, so a null delegate
     * fails on the first forwarded call with NullPointerException.
     */
    private ResultSetViewerInterface _delegate;
    
    // Constructors
    
    protected DatasetServiceWrapper(ResultSetViewerInterface delegate)
    {
        // The delegate is stored as given, so the wrapper and any other holder of the same viewer
        // see the same cursor and view state.
        _delegate = delegate;
    }
    
    // delegated ResultSetViewerInterface operations
    
    @Override
    public void  afterLast() throws ResultSetViewingServiceExceptionHolder
    {
        // Cursor and warning calls pass straight through, including any exception the delegate
        // throws.
        _delegate.afterLast();
    }

    @Override
    public void  beforeFirst() throws ResultSetViewingServiceExceptionHolder
    {
        _delegate.beforeFirst();
    }
    
    @Override
    public void  clearWarnings() throws ResultSetViewingServiceExceptionHolder
    {
        _delegate.clearWarnings();
    }
    
    @Override
    public void  close() throws ResultSetViewingServiceExceptionHolder
    {
        // This closes the delegate itself, not just the wrapper; destroy relies on it.
        _delegate.close();
    }
    
    @Override
    public ResultSetViewType  getCurrentView()
    {
        // The delegate's object is returned as is; the wrapper makes no copy.
        ResultSetViewType result = _delegate.getCurrentView();

        return result;
    }

    @Override
    public DataSourceType  getDataSource()
    {
        DataSourceType result = _delegate.getDataSource();

        return result;
    }
    
    @Override
    public DatabaseMetadataType  getDatabaseMetadata() throws ResultSetViewingServiceExceptionHolder
    {
        DatabaseMetadataType result = _delegate.getDatabaseMetadata();

        return result;
    }

    @Override
    public String  getQuery()
    {
        String result = _delegate.getQuery();

        return result;
    }
    
    @Override
    public ResultSetMetadataType  getResultSetMetadata() throws ResultSetViewingServiceExceptionHolder
    {
        ResultSetMetadataType result = _delegate.getResultSetMetadata();

        return result;
    }
    
    @Override
    public BigInteger  getResultSetRowCount() throws ResultSetViewingServiceExceptionHolder
    {
        BigInteger result = _delegate.getResultSetRowCount();

        return result;
    }
    
    @Override
    public BigInteger  getViewSize()
    {
        BigInteger result = _delegate.getViewSize();

        return result;
    }
    
    @Override
    public WarningListType  getWarnings() throws ResultSetViewingServiceExceptionHolder
    {
        WarningListType result = _delegate.getWarnings();

        return result;
    }
    
    @Override
    public boolean  isAfterLast()
    {
        boolean result = _delegate.isAfterLast();

        return result;
    }

    @Override
    public boolean  isBeforeFirst()
    {
        boolean result = _delegate.isBeforeFirst();

        return result;
    }
    
    @Override
    public boolean  isViewByColumn()
    {
        boolean result = _delegate.isViewByColumn();

        return result;
    }
    
    @Override
    public boolean  isViewByRow()
    {
        boolean result = _delegate.isViewByRow();

        return result;
    }
    
    @Override
    public void  setViewByColumn(boolean viewByColumn)
    {
        // View settings are forwarded rather than refused like the editing methods, so they change
        // the delegate's settings for every holder of it.
        _delegate.setViewByColumn(viewByColumn);
    }

    @Override
    public void  setViewByRow(boolean viewByRow)
    {
        _delegate.setViewByRow(viewByRow);
    }

    @Override
    public void  setViewSize(BigInteger viewSize) throws IllegalArgumentExceptionHolder
    {
        // Checking viewSize is left to the delegate, whose IllegalArgumentExceptionHolder passes
        // through.
        _delegate.setViewSize(viewSize);
    }
    
    @Override
    public ResultSetViewType  sortView(ResultSetViewType resultSetView, SortByColumnType sortByColumn) throws IllegalArgumentExceptionHolder
    {
        ResultSetViewType result = _delegate.sortView(resultSetView,sortByColumn);

        return result;
    }
    
    @Override
    public String  store(BigInteger timeoutMillis) throws ResultSetViewingServiceExceptionHolder
    {
        // The timeout is forwarded unchanged and the delegate's string returned.
        String result = _delegate.store(timeoutMillis);

        return result;
    }
    
    @Override
    public ResultSetViewType  viewAbsolute(BigInteger viewAnchor) throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
    {
        ResultSetViewType result = _delegate.viewAbsolute(viewAnchor);

        return result;
    }
    
    @Override
    public ResultSetViewType  viewNext() throws ResultSetViewingServiceExceptionHolder
    {
        ResultSetViewType result = _delegate.viewNext();

        return result;
    }
    
    @Override
    public ResultSetViewType  viewPrevious() throws ResultSetViewingServiceExceptionHolder
    {
        ResultSetViewType result = _delegate.viewPrevious();

        return result;
    }
    
    @Override
    public BigInteger getCellContentVersion()
    {
        BigInteger result = _delegate.getCellContentVersion();

        return result;
    }
    
    @Override
    public void setCellContentVersion(BigInteger cellContentVersion)
    {
        // The content version setter is forwarded like the view settings, not rejected with the
        // edits.
        _delegate.setCellContentVersion(cellContentVersion);
    }
    
    @Override
    public String   getStringAnnotation(BigInteger columnNumber, String annotationName) throws ResultSetViewingServiceExceptionHolder
    {
        // Annotation reads take the same column numbers as the delegate; only the annotation
        // writes further down are blocked.
        String result = _delegate.getStringAnnotation(columnNumber,annotationName);

        return result;
    }
    
    @Override
    public DoubleAnnotationType   getDoubleAnnotation(BigInteger columnNumber, String annotationName) throws ResultSetViewingServiceExceptionHolder
    {
        DoubleAnnotationType result = _delegate.getDoubleAnnotation(columnNumber,annotationName);

        return result;
    }
    
    @Override
    public ResultSetViewType   getAnnotations(BigInteger columnNumber) throws ResultSetViewingServiceExceptionHolder
    {
        ResultSetViewType result = _delegate.getAnnotations(columnNumber);

        return result;
    }
    
    @Override
    public BigInteger   getAnnotationType(BigInteger columnNumber, String annotationName) throws ResultSetViewingServiceExceptionHolder
    {
        BigInteger result = _delegate.getAnnotationType(columnNumber,annotationName);

        return result;
    }
    
    @Override
    public boolean      hasAnnotation(BigInteger columnNumber, String annotationName) throws ResultSetViewingServiceExceptionHolder
    {
        boolean result = _delegate.hasAnnotation(columnNumber,annotationName);

        return result;
    }
    
    @Override
    public boolean      hasAnnotations(BigInteger columnNumber) throws ResultSetViewingServiceExceptionHolder
    {
        boolean result = _delegate.hasAnnotations(columnNumber);

        return result;
    }
    
    @Override
    public void  appendRow(RowDataType rowData) throws ResultSetViewingServiceExceptionHolder
    {
        // Each edit method throws a fresh holder with no message or cause before looking at any
        // argument, so even null arguments get this exception rather than NullPointerException.
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public boolean  deleteRow(BigInteger viewAnchor) throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public boolean  updateRow(BigInteger viewAnchor, RowDataType rowData) throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public void clearAnnotation(BigInteger columnNumber,String annotationName) throws ResultSetViewingServiceExceptionHolder
    {
        // Annotation changes are refused the same way as row edits, even though the matching reads
        // above still work.
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public void clearAnnotations(BigInteger columnNumber) throws ResultSetViewingServiceExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public void setAnnotations(BigInteger columnNumber,ResultSetViewType resultSetView) throws ResultSetViewingServiceExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public void setDoubleAnnotation(BigInteger columnNumber,String annotationName,DoubleAnnotationType doubleAnnotation) throws ResultSetViewingServiceExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public void setStringAnnotation(BigInteger columnNumber,String annotationName,String stringAnnotation) throws ResultSetViewingServiceExceptionHolder
    {
        throw new ResultSetViewingServiceExceptionHolder();
    }
    
    @Override
    public String destroy() throws ResultSetViewingServiceExceptionHolder
    {
        // close forwards to the delegate, so destroy shuts the delegate down, and any exception
        // from it passes through before the id is returned.
        close();
        
        return _id;
    }
    
    @Override
    public DatasetServiceInfo getInfo() throws ResultSetViewingServiceExceptionHolder
    {
        // Built fresh on each call; the id is the wrapper's own and does not depend on any id the
        // delegate may have.
        DatasetServiceInfo info = new DatasetServiceInfo();
        info.setID(_id);
        
        return info;
    }
}
