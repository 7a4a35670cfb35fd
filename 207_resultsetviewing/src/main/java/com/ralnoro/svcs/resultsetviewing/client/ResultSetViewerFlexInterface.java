/*
 * Declares the operations of ResultSetViewerInterface again, each with a String id added as the
 * first parameter. Return types and declared exceptions stay the same throughout. viewAbsolute,
 * viewNext and viewPrevious return a ResultSetViewType, while beforeFirst and afterLast return
 * nothing. View size, cell content version and the row and column flags are set and read in pairs.
 * None of the methods carry framework annotations, unlike store and close in the stateful
 * interface.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.SortByColumnType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;

import java.math.BigInteger;

public interface ResultSetViewerFlexInterface
{

    public DataSourceType getDataSource (String id);

    public DatabaseMetadataType getDatabaseMetadata (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public String getQuery (String id);

    public ResultSetMetadataType getResultSetMetadata (String id)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * String and double annotations of a cell are read through separate methods; both name the
     * cell by a BigInteger row number and a column name.
     */
    public String getStringAnnotation (String id, BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

    public DoubleAnnotationType getDoubleAnnotation (String id, BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

    public ResultSetViewType getAnnotations (String id, BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder;

    public BigInteger getAnnotationType (String id, BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

    public boolean hasAnnotation (String id, BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

    public boolean hasAnnotations (String id, BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * Declares no exception, unlike setViewSize, which can reject its BigInteger argument with
     * IllegalArgumentExceptionHolder.
     */
    public void setCellContentVersion (String id, BigInteger contentVersion);

    public BigInteger getCellContentVersion (String id);

    public void setViewSize (String id, BigInteger sizeType)
      throws IllegalArgumentExceptionHolder;

    public BigInteger getViewSize (String id);

    public void setViewByRow (String id, boolean viewByRow);

    public boolean isViewByRow (String id);

    public void setViewByColumn (String id, boolean viewByColumn);

    public boolean isViewByColumn (String id);

    public BigInteger getResultSetRowCount (String id)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * viewAbsolute is the only method here declaring both exception holders, so its rowNumber can
     * be rejected as an illegal argument.
     */
    public ResultSetViewType viewAbsolute (String id, BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder;

    public ResultSetViewType viewNext (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public ResultSetViewType viewPrevious (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public ResultSetViewType getCurrentView (String id);

    /**
     * Declares only IllegalArgumentExceptionHolder, not the service exception that the paging
     * calls declare, and takes the view to sort as an argument.
     */
    public ResultSetViewType sortView (String id, ResultSetViewType view, SortByColumnType columnSortObject)
      throws IllegalArgumentExceptionHolder;

    public void beforeFirst (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public void afterLast (String id)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * isBeforeFirst and isAfterLast declare no exceptions, unlike beforeFirst and afterLast.
     */
    public boolean isBeforeFirst (String id);

    public boolean isAfterLast (String id);

    public WarningListType getWarnings (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public void clearWarnings (String id)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * Returns a String; ResultSetViewingServiceFlexInterface.retrieveResultSetViewer takes a
     * String viewerId.
     */
    public String store (String id, BigInteger options)
      throws ResultSetViewingServiceExceptionHolder;

    public void close (String id)
      throws ResultSetViewingServiceExceptionHolder;

}
