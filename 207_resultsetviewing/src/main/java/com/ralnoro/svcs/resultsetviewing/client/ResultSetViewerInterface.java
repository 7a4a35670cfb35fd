/*
 * Describes a viewer over the rows of one query or catalog lookup as a stateful object marked
 * @Publishable and @Stateful. Unlike DatabaseConnectionInterface, it is not a
 * @StatefulObjectFactory and has no @ReturnsStateful method. viewAbsolute, viewNext and
 * viewPrevious each return a ResultSetViewType, and getCurrentView returns one without declaring
 * an exception. Annotations are read per cell or per row, and store and close are the only two
 * methods marked @DeletesStateful.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.SortByColumnType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;

import java.math.BigInteger;

@Publishable
@Stateful
public interface ResultSetViewerInterface {

  public DataSourceType getDataSource();

  public DatabaseMetadataType getDatabaseMetadata()
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Declares no exception, unlike the metadata getters around it.
   */
  public String getQuery();

  public ResultSetMetadataType getResultSetMetadata()
      throws ResultSetViewingServiceExceptionHolder;

  public String getStringAnnotation(BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

  public DoubleAnnotationType getDoubleAnnotation(BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Returns the annotations of one row as a ResultSetViewType, the same type the paging methods
   * return.
   */
  public ResultSetViewType getAnnotations(BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder;

  public BigInteger getAnnotationType(BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

  public boolean hasAnnotation(BigInteger rowNumber, String columnName)
      throws ResultSetViewingServiceExceptionHolder;

  public boolean hasAnnotations(BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder;

  public void setCellContentVersion(BigInteger contentVersion);

  public BigInteger getCellContentVersion();

  /**
   * sizeType is a BigInteger that can be rejected with IllegalArgumentExceptionHolder.
   */
  public void setViewSize(BigInteger sizeType)
      throws IllegalArgumentExceptionHolder;

  public BigInteger getViewSize();

  public void setViewByRow(boolean viewByRow);

  public boolean isViewByRow();

  public void setViewByColumn(boolean viewByColumn);

  public boolean isViewByColumn();

  public BigInteger getResultSetRowCount()
      throws ResultSetViewingServiceExceptionHolder;

  public ResultSetViewType viewAbsolute(BigInteger rowNumber)
      throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder;

  public ResultSetViewType viewNext()
      throws ResultSetViewingServiceExceptionHolder;

  public ResultSetViewType viewPrevious()
      throws ResultSetViewingServiceExceptionHolder;

  public ResultSetViewType getCurrentView();

  /**
   * Takes the view to sort as an argument and returns a ResultSetViewType; columnSortObject can be
   * rejected with IllegalArgumentExceptionHolder.
   */
  public ResultSetViewType sortView(ResultSetViewType view, SortByColumnType columnSortObject)
      throws IllegalArgumentExceptionHolder;

  public void beforeFirst()
      throws ResultSetViewingServiceExceptionHolder;

  public void afterLast()
      throws ResultSetViewingServiceExceptionHolder;

  public boolean isBeforeFirst();

  public boolean isAfterLast();

  public WarningListType getWarnings()
      throws ResultSetViewingServiceExceptionHolder;

  public void clearWarnings()
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Returns a String; ResultSetViewingServiceInterface.retrieveResultSetViewer takes a String
   * viewerId and returns a ResultSetViewerInterface.
   */
  public
  @DeletesStateful
  String store(BigInteger options)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @DeletesStateful
  void close()
      throws ResultSetViewingServiceExceptionHolder;

}
