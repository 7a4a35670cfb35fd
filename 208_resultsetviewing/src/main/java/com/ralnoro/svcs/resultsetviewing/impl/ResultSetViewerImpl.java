/*
 * Serves paged, sortable views over one JDBC result set, keeping a cached copy of the JDBC cursor
 * position so paging can often skip repositioning. initResultSetViewer runs or receives the result
 * set, may swap in a cached copy, and registers the result set and the viewer with the shared
 * session; every later data call reaches the result set through getResultSet. viewAbsolute,
 * viewNext and viewPrevious position the cursor with absolute, read up to _viewSize rows forward
 * or backward, and return a view holding rows, packed columns or both. That view becomes the
 * current view, and the next paging call continues from it. Annotation calls go through
 * AnnotatedResultSet, while store and close either hand the viewer to the drop box or release its
 * JDBC objects.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEvent;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheDefaultImpl;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheEvent;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheInterface;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheListenerInterface;
import com.ralnoro.svcs.resultsetviewing.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.resultsetviewing.types.SortByColumnType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;
import com.ralnoro.svcs.resultsetviewing.types.WarningType;
import com.ralnoro.svcs.resultsetviewing.util.ResultSetColumnStreamSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Default implementation for a result set viewer.
 */
public class ResultSetViewerImpl implements ResultSetViewerInterface {

   /**
    * Starts with 250-row views, row-major output and the shared before-first view as the current
    * view. A _rowCount of -1 marks the row count as unknown until a full scan or until forward
    * paging reaches the end. Both orientation flags are only starting values, because
    * initResultSetViewer replaces them with the session's settings.
    */
   public ResultSetViewerImpl() {

      _viewSize = BigInteger.valueOf(250);
      _viewByRow = true;
      _viewCursor = getViewBeforeFirst(); // cursor is before first row
      _rowCount = -1; // unknown row count
      int hc = hashCode();
      // The tag is built from this object's hash code; it prefixes every log line and is what
      // toString returns.
      _rsTag = ResultSetViewingSession.createTag("RSV", hc);

      // There is one listener per viewer. The offline path of initResultSetViewer passes it to the
      // cache, so the result set carried by the cache event is closed and dropped from the session
      // once caching ends.
      _rsCacheListener = new ResultSetCacheListenerImpl();

   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getDataSource()
    */
   @Override
   public DataSourceType getDataSource() {

      // _session is only assigned in initResultSetViewer, so that must have run before this is
      // called.
      DataSourceType dataSource = _session.getDataSource();
      return dataSource;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getQuery()
    */
   @Override
   public String getQuery() {
      return _query;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getDatabaseMetadata()
    */
   @Override
   public synchronized DatabaseMetadataType getDatabaseMetadata()
      throws ResultSetViewingServiceExceptionHolder
   {

      DatabaseMetadataType dbMetadata = null;

      // Takes the session lock inside this viewer's own lock, the same nesting that store and
      // close use. The session then reads metadata through this viewer's result set, and
      // getResultSet throws once the viewer is closed.
      synchronized (_session) {
         ResultSet sqlRS = getResultSet();
         dbMetadata = _session.getDatabaseMetadata(sqlRS);
      }

      return dbMetadata;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getResultSetMetadata()
    */
   @Override
   public synchronized ResultSetMetadataType getResultSetMetadata()
      throws ResultSetViewingServiceExceptionHolder
   {

      // The metadata is built once and cached. close sets _rsMetadata back to null, so it is
      // rebuilt on the next call. The cached copy keeps the _cellContentVersion that was current
      // when it was built.
      if (_rsMetadata == null) {
         createResultSetMetadata();
      }

      return _rsMetadata;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getStringAnnotation(BigInteger,
    *      String)
    */
   @Override
   public synchronized String getStringAnnotation(
      BigInteger columnNumber,
      String annotationName
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      // A columnNumber of 0 selects annotations on the result set as a whole; any other value is
      // passed on as a JDBC column number. If the result set does not unwrap to
      // AnnotatedResultSet, the SQLException from unwrap is rethrown as a service exception.
      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         return (colNum == 0) ?
            annRS.getStringResultSetAnnotation(annotationName) :
            annRS.getStringColumnAnnotation(colNum, annotationName);
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getDoubleAnnotation(BigInteger,
    *      String)
    */
   @Override
   public synchronized DoubleAnnotationType getDoubleAnnotation(
      BigInteger columnNumber,
      String annotationName
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         // The double is read first, and wasAnnotationNull is checked only after that read. Only
         // when it reports null is the missing-value code fetched for the same level and name,
         // then turned into a string with characterToMissing. Otherwise the result carries just
         // the double.
         double annVal = (colNum == 0) ?
            annRS.getDoubleResultSetAnnotation(annotationName) :
            annRS.getDoubleColumnAnnotation(colNum, annotationName);
         DoubleAnnotationType ann =
            ResultSetViewingSession._objectFactory.createDoubleAnnotationType();
         ann.setAnnotation(annVal);

         if (annRS.wasAnnotationNull()) {
            Character missingValue = (colNum == 0) ?
               annRS.getMissingValueResultSetAnnotation(annotationName) :
               annRS.getMissingValueColumnAnnotation(colNum, annotationName);
            ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();
            String missing = streamSupport.characterToMissing(missingValue);
            ann.setMissing(missing);
         }
         return ann;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getAnnotations(BigInteger)
    */
   @Override
   public synchronized ResultSetViewType getAnnotations(BigInteger columnNumber)
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         // The annotation values and the names marked missing come back together. Each name's SQL
         // type is then looked up at the same level (the result set for 0, a column otherwise) so
         // that convertAnnotationMapToView can build one typed column per annotation.
         Map<String, Object> annMap = (colNum == 0) ?
            annRS.getResultSetAnnotations() :
            annRS.getColumnAnnotations(colNum);
         String[] annMissArr = annRS.wasAnnotationsNull();
         Set<String> annNameSet = annMap.keySet();
         int annMapL = annMap.size();
         Map<String, BigInteger> typeMap = new HashMap<String, BigInteger>(annMapL);

         for (String annName : annNameSet) {

            int annType = (colNum == 0) ? annRS.getResultSetAnnotationType(annName) :
               annRS.getColumnAnnotationType(colNum, annName);
            typeMap.put(annName, BigInteger.valueOf(annType));
         }
         return convertAnnotationMapToView(annMap, typeMap, annMissArr);
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getAnnotationType(BigInteger,
    *      String)
    */
   @Override
   public synchronized BigInteger getAnnotationType(
      BigInteger columnNumber,
      String annotationName
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         // Uses the same level rule as the other annotation calls; the int type code is widened to
         // BigInteger for the caller.
         int annType = (colNum == 0) ?
            annRS.getResultSetAnnotationType(annotationName) :
            annRS.getColumnAnnotationType(colNum, annotationName);
         return BigInteger.valueOf(annType);
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#hasAnnotation(BigInteger,
    *      String)
    */
   @Override
   public synchronized boolean hasAnnotation(
      BigInteger columnNumber,
      String annotationName
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         return (colNum == 0) ?
            annRS.hasResultSetAnnotation(annotationName) :
            annRS.hasColumnAnnotation(colNum, annotationName);
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#hasAnnotations(BigInteger)
    */
   @Override
   public synchronized boolean hasAnnotations(BigInteger columnNumber)
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         AnnotatedResultSet annRS = sqlRS.unwrap(AnnotatedResultSet.class);
         int colNum = columnNumber.intValue();
         // A columnNumber of 0 asks whether the result set has any annotations at all; any other
         // number asks about that one column.
         return (colNum == 0) ? annRS.hasResultSetAnnotations() : annRS.hasColumnAnnotations(colNum);
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#setViewSize(BigInteger)
    */
   @Override
   public synchronized void setViewSize(BigInteger viewSize)
      throws IllegalArgumentExceptionHolder
   {

      // The check goes through longValue, so the accepted range is 0 through Integer.MAX_VALUE,
      // and the later intValue calls in the view builders are exact for any value that passes.
      // Example: 250 is accepted, while -1 and 2147483648 throw.
      if (
         viewSize.longValue() > Integer.MAX_VALUE ||
            viewSize.longValue() < 0
      )
      {
         throw new IllegalArgumentExceptionHolder();
      }

      // future views will reflect the new setting of viewSize
      _viewSize = viewSize;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#setViewByRow(boolean)
    */
   @Override
   public synchronized void setViewByRow(boolean viewByRow) {

      // future views will reflect the new setting for _viewByRow
      _viewByRow = viewByRow;

      // reset view cursors
      _viewBeforeFirst = null;
      // The cached before-first and after-last views keep the orientation flags they were created
      // with. They are dropped here so that the next use rebuilds them with the new row-major
      // setting.
      _viewAfterLast = null;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#isViewByRow()
    */
   @Override
   public synchronized boolean isViewByRow() {
      return _viewByRow;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#setViewByColumn(boolean)
    */
   @Override
   public synchronized void setViewByColumn(boolean viewByColumn) {

      // future views will reflect the new setting for _viewByColumn
      _viewByColumn = viewByColumn;

      // reset view cursors
      _viewBeforeFirst = null;
      // Same reset as in setViewByRow: the two boundary views are rebuilt on next use, so their
      // columnMajor flag matches the new setting.
      _viewAfterLast = null;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#isViewByColumn()
    */
   @Override
   public synchronized boolean isViewByColumn() {
      return _viewByColumn;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getViewSize()
    */
   @Override
   public synchronized BigInteger getViewSize() {
      return _viewSize;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getCellContentVersion()
    */
   @Override
   public synchronized BigInteger getCellContentVersion() {
      return _cellContentVersion;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#setCellContentVersion(BigInteger)
    */
   @Override
   public synchronized void setCellContentVersion(BigInteger cellContentVersion) {
      // _cellContentVersion is passed into metadata creation and into every marshallCell call, so
      // a new value affects headers and columns built after this call. Metadata that is already
      // cached keeps the old value.
      _cellContentVersion = cellContentVersion;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getResultSetRowCount()
    */
   @Override
   public synchronized BigInteger getResultSetRowCount()
      throws ResultSetViewingServiceExceptionHolder
   {

      // This can move the JDBC cursor to the last row. getRowCountInternal updates the cached
      // cursor to match, so the next paging call repositions through absolute. The current view is
      // left unchanged.
      int rowCount = getRowCountInternal();
      BigInteger rowCountBI = BigInteger.valueOf(rowCount);
      return rowCountBI;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#viewAbsolute(BigInteger)
    */
   @Override
   public synchronized ResultSetViewType viewAbsolute(BigInteger viewAnchor)
      throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder
   {

      // A positive anchor builds a forward view starting at that row; a
      // negative anchor builds a reverse view ending at that row (counted
      // from the end of the result set).

      // this call checks both validity & range
      int va = checkViewAnchorAndGetValue(viewAnchor);

      // Both branches update _viewCursor. Anchor 10 gives a forward view whose first row is row
      // 10. Anchor -1 gives a reverse view whose last row is the final row of the result set.
      // Anchor -3 gives a reverse view ending at the third row from the end.
      ResultSetViewType rsv = (va > 0) ? createViewForward(va) : createViewReverse(va);

      return rsv;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#viewNext()
    */
   @Override
   public synchronized ResultSetViewType viewNext()
      throws ResultSetViewingServiceExceptionHolder
   {

      // An anchor of 0 means continue from the current view. The new view starts at the row after
      // the current view, or at row 1 when the current view is the before-first view.
      ResultSetViewType rsv = createViewForward(0);
      return rsv;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#viewPrevious()
    */
   @Override
   public synchronized ResultSetViewType viewPrevious()
      throws ResultSetViewingServiceExceptionHolder
   {

      // Continues backward: returns the rows just before the current view's first row, or the last
      // rows of the result set when the current view is the after-last view.
      ResultSetViewType rsv = createViewReverse(0);
      return rsv;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getCurrentView()
    */
   @Override
   public synchronized ResultSetViewType getCurrentView() {

      // Returns the stored object, not a copy, so callers share it with the viewer. isBeforeFirst,
      // isAfterLast and the next paging call all read its flags, anchor and row count.
      return _viewCursor;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#sortView(ResultSetViewType,
    *      SortByColumnType)
    */
   @Override
   public synchronized ResultSetViewType sortView(
      ResultSetViewType resultSetView,
      SortByColumnType sortByColumn
   )
      throws IllegalArgumentExceptionHolder
   {

      SortByColumnType sbc;
      // A fresh criterion is built here, so the caller's sortByColumn object is not modified. A
      // null argument, or a null field in it, defaults to column 1 ascending.
      sbc = ResultSetViewingSession._objectFactory.createSortByColumnType();

      if (sortByColumn == null) {

         // ascending on the first column is the default sortByColumn criterion
         sbc.setColumnNumber(BigInteger.ONE);
         sbc.setAscending(Boolean.TRUE);
      }
      else {

         BigInteger columnNumber = sortByColumn.getColumnNumber();
         sbc.setColumnNumber((columnNumber != null) ? columnNumber : BigInteger.ONE);
         Boolean ascending = sortByColumn.isAscending();
         sbc.setAscending((ascending != null) ? ascending : Boolean.TRUE);
      }

      List<ColumnMetadataHeaderType> columnMetadataLst = resultSetView.getColumnMetadata();
      long columnMetadataLstL = columnMetadataLst.size();

      BigInteger sbcNumber = sbc.getColumnNumber();
      long sbcn = sbcNumber.longValue();

      // Column numbers are 1-based against the given view's own column metadata. Example: with 4
      // columns, 1 through 4 pass, while 0 or 5 throw.
      if ((sbcn <= 0) || (sbcn > columnMetadataLstL)) {
         throw new IllegalArgumentExceptionHolder();
      }

      // Sorting works on a copy, so the view passed in, and the current view if that is what was
      // passed, keep their row order.
      ResultSetViewType rsv = cloneView(resultSetView);
      sortViewInPlace(rsv, sbc);

      return rsv;
   }

   /**
    * Used by clients to position the current result set viewer cursor before the
    * first row of the result set.
    * 
    * @throws ResultSetViewingServiceExceptionHolder
    */

   @Override
   public synchronized void beforeFirst()
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         sqlRS.beforeFirst();
         // The cached cursor (row 0, not after last) is set together with the JDBC move, so the
         // early return in absolute stays correct. The current view becomes the empty before-first
         // view, so the next viewNext starts at row 1.
         _rsCursorAfterLast = false;
         _rsCursor = 0;
         _viewCursor = getViewBeforeFirst();
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * Used by clients to position the current result set viewer cursor after the
    * last row of the result set.
    * 
    * @throws ResultSetViewingServiceExceptionHolder
    */
   @Override
   public synchronized void afterLast()
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         sqlRS.afterLast();
         // Row 0 with the after-last flag set marks the cursor as past the end. With the
         // after-last view as the current view, viewPrevious returns the final rows and viewNext
         // returns the after-last view again.
         _rsCursorAfterLast = true;
         _rsCursor = 0;
         _viewCursor = getViewAfterLast();
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * Used by clients to indicate if the current result set viewer cursor is before the
    * first row of the result set.
    */
   @Override
   public synchronized boolean isBeforeFirst() {

      // Answers from the current view's flag rather than from the JDBC cursor, so the result
      // reflects the last paging or positioning call.
      ResultSetViewType currentView = getCurrentView();
      boolean result = currentView.isBeforeFirst();
      return result;
   }

   /**
    * Used by clients to indicate if the current result set viewer cursor is after the
    * last row of the result set.
    */
   @Override
   public synchronized boolean isAfterLast() {

      // Reads the same source as isBeforeFirst: the current view's flag.
      ResultSetViewType currentView = getCurrentView();
      boolean result = currentView.isAfterLast();
      return result;
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#clearWarnings()
    */
   @Override
   public synchronized void clearWarnings()
      throws ResultSetViewingServiceExceptionHolder
   {

      ResultSet sqlRS = getResultSet();

      try {
         // Warnings are cleared on both the result set and the statement that produced it, the
         // same two sources getWarnings reports from.
         sqlRS.clearWarnings();

         Statement sqlStmt = sqlRS.getStatement();
         sqlStmt.clearWarnings();
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#getWarnings()
    */
   @Override
   public synchronized WarningListType getWarnings()
      throws ResultSetViewingServiceExceptionHolder
   {

      ResultSet sqlRS = getResultSet();
      try {
         SQLWarning rsWarning = sqlRS.getWarnings();

         Statement sqlStmt = sqlRS.getStatement();
         SQLWarning stmtWarning = sqlStmt.getWarnings();

         WarningListType warningList;

         warningList = ResultSetViewingSession._objectFactory.createWarningListType();
         List<WarningType> warnings = warningList.getWarnings();
         // Statement warnings are added ahead of the result set's warnings, so the returned list
         // keeps that order.
         ResultSetViewingSession.addToWarningList(stmtWarning, warnings);
         ResultSetViewingSession.addToWarningList(rsWarning, warnings);

         return warningList;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#store(BigInteger)
    */
   @Override
   public synchronized String store(BigInteger timeoutMillis)
      throws ResultSetViewingServiceExceptionHolder
   {

      synchronized (_session) {

         // fails if the viewer has been closed
         getResultSet();

         _logger.debug(_rsTag + ": storing result set viewer in drop box");

         DropBox dropBox = _session.getDropBox();
         // With no drop box in the session there is nowhere to park the viewer, so a service
         // exception is thrown and nothing is stored.
         if (dropBox == null) {

            String msgIndex = "ResultSetViewerImpl.noDropBox.txt";
            String msg = RB.getStringResource(msgIndex);
            Exception ex = new Exception(msg);
            throw ResultSetViewingSession.newResultSetViewingServiceException(ex);
         }

         long timeout = timeoutMillis.longValue();

         // All viewers share one callback, which closes a viewer when the drop box reports a
         // removal of type 1.
         DropBoxRemovalCallback callback = getDropBoxRemovalCallback();

         // The key produced by the drop box is what this method returns to the caller;
         // timeoutMillis is passed through as a long.
         String dropBoxKey = dropBox.store(this, callback, timeout);

         StatefulServiceLifecycleEventListenerInterface listener = _session.getLifecycleEventListener();
         if (listener != null) {
            StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();
            // This method sends event type 0 for the stored viewer; close sends type 1.
            event.setType(0);
            event.setService(this);
            listener.handleEvent(event);
         }

         // The viewer leaves the session's viewer list, but its result set stays open and
         // registered and _sqlRS is kept. The stored viewer can still serve calls until close
         // releases it.
         _session.removeResultSetViewer(this);

         return dropBoxKey;
      }
   }

   /**
    * @see com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface#close()
    */
   @Override
   public synchronized void close()
      throws ResultSetViewingServiceExceptionHolder
   {

      synchronized (_session) {

         // Both fields are null after a first close, so a second call does nothing. The session
         // lock is held so that no other holder of that lock can change the session's result-set
         // list between the check and the closing.
         if ((_sqlRS != null) || (_sqlStmt != null)) {

            try {

               _logger.debug(_rsTag + ": application closing result set viewer");

               _session.removeResultSet(_sqlRS);

               // The connection itself is closed only when the session is already marked closed
               // and no registered result sets remain. In every other case only this viewer's own
               // JDBC objects are closed.
               if ((_session.isConnectionClosed()) &&
                  !(_session.hasResultSets()) &&
                  (_session.getConnection() != null))
               {
                  _logger.debug(_rsTag + ": closing SQL connection");
                  Connection sqlCX = _session.getConnection();
                  sqlCX.close();
               }
               else {

                  _logger.debug(_rsTag + ": closing SQL result set");

                  // Under JDBC rules, closing the statement also closes its current result set.
                  // When there is no statement, as for a viewer initialised from a result set
                  // alone, only the result set is closed.
                  if (_sqlStmt != null) {

                     // both the statement and result set will be closed
                     _sqlStmt.close();
                  }
                  else {

                     // just the result set will be closed
                     _sqlRS.close();
                  }
               }

               StatefulServiceLifecycleEventListenerInterface listener = _session.getLifecycleEventListener();
               if (listener != null) {
                  StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();
                  event.setType(1);

                  // If the session holds a drop-box item, that object is reported as the closed
                  // service instead of this viewer.
                  Object dropBoxItem = _session.getDropBoxItem();
                  Object service = (dropBoxItem != null) ? dropBoxItem : this;
                  event.setService(service);

                  listener.handleEvent(event);
               }
            }
            catch (SQLException sqle) {

               throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }

            finally {

               // This block runs even when closing fails, so the viewer still ends up closed:
               // getResultSet throws from then on and later close calls do nothing. The current
               // view returns to before-first.
               _session.removeResultSetViewer(this);

               // _session is kept; only the result set state is reset
               _sqlStmt = null;
               _sqlRS = null;
               _rsCursor = 0;
               _rsCursorAfterLast = false;
               _rsMetadata = null;

               _viewCursor = getViewBeforeFirst();
            }
         }
      }
   }

   @Override
   public String toString() {
      return _rsTag;
   }

   //
   // PRIVATE DATA
   //

   private static final Logger _logger = Logger.getLogger(ResultSetViewerImpl.class);
   /**
    * One shared stream-support instance converts between JDBC values, cells and packed column
    * bytes for all viewers.
    */
   private static final ResultSetColumnStreamSupport _streamSupport =
      ResultSetColumnStreamSupport.getInstance();

   /**
    * Created lazily by getDefaultResultSetCache and shared by every viewer whose session supplies
    * no cache of its own.
    */
   private static ResultSetCacheDefaultImpl _defaultResultSetCache;
   private static DropBoxRemovalCallback _dropBoxRemovalCallback;

   /**
    * Assigned in initResultSetViewer. Its lock guards the session's result-set and viewer lists
    * and is always taken inside this viewer's own lock where both are held.
    */
   private ResultSetViewingSession _session;

   /**
    * Set once at initialisation and kept after close, so getQuery still returns it.
    */
   private String _query;

   private String _rsTag;

   private ResultSetCacheListenerImpl _rsCacheListener;

   // _viewSize must convert into an int
   private BigInteger _viewSize;

   private boolean _viewByRow;

   private boolean _viewByColumn;

   private BigInteger _cellContentVersion = BigInteger.ZERO;

   /**
    * Built lazily by getColumnMetadata from the JDBC metadata; unlike _rsMetadata, close does not
    * reset it.
    */
   private List<ColumnMetadataHeaderType> _columnMetadataLst;

   private ResultSetMetadataType _rsMetadata;

   /**
    * Null when the viewer was initialised from a result set alone; close then closes just the
    * result set.
    */
   private Statement _sqlStmt;

   /**
    * Set to null by close; getResultSet throws whenever it is null, which gates every data call.
    */
   private ResultSet _sqlRS;

   /**
    * The JDBC result-set type read at initialisation, with a fallback to TYPE_FORWARD_ONLY.
    * TYPE_SCROLL_SENSITIVE disables reuse of the cached row count.
    */
   private int _rsType;

   /**
    * The cached 1-based row number of the JDBC cursor. A value of 0 means the cursor is on no row,
    * and _rsCursorAfterLast then tells which end: false for before the first row, true for after
    * the last. Every JDBC move must update both fields, or the early return in absolute would skip
    * a needed repositioning.
    */
   private int _rsCursor;

   private boolean _rsCursorAfterLast;

   /**
    * The last view handed out. viewNext and viewPrevious compute their starting row from its
    * anchor and row count.
    */
   private ResultSetViewType _viewCursor;

   /**
    * Lazily built empty boundary views, reused until an orientation setter clears them.
    */
   private ResultSetViewType _viewBeforeFirst;
   private ResultSetViewType _viewAfterLast;

   /**
    * Holds -1 while unknown. It is set by getRowCountInternal or when forward paging runs off the
    * end, and refreshCursor clears it again.
    */
   private int _rowCount;

   //
   // INNER CLASSES
   //

   private static class DropBoxRemovalCallback
      implements DropBox.RemovalNotificationInterface
   {

      // called when an item is removed from the DropBox; expired viewers are closed

      @Override
      public void handleRemoval(DropBox.RemovalEvent event) {

         // Only removal events of type 1 close the item; all other types are ignored. A failed
         // close is only logged, not rethrown.
         if (event.getType() == 1) {

            ResultSetViewerInterface rsv = (ResultSetViewerInterface) event.getItem();

            try {

               rsv.close();
            }
            catch (ResultSetViewingServiceExceptionHolder rsve) {

               _logger.error(rsv + ": drop box expiration callback could not close viewer", rsve);
            }
         }
      }
   }

   /**
    * A class that receives notifications from the result set cache.
    */
   private class ResultSetCacheListenerImpl
      implements ResultSetCacheListenerInterface
   {

      @Override
      public void handleResultSetCacheEvent(ResultSetCacheEvent event) {

         // Closes the result set carried by the event whether caching succeeded (event type 0) or
         // not. It then removes that result set from the session under the session lock, so the
         // last-result-set check in close sees the updated list.
         ResultSet rs = event.getResultSet();
         try {

            if (_logger.isDebugEnabled()) {

               int eventType = event.getEventType();
               String disp = (eventType == 0) ? "succesfully" : "unsuccesfully";
               _logger.debug(_rsTag + ": service closing result set after caching " + disp);
            }

            rs.close();
         }
         catch (SQLException sqle) {

            _logger.warn(_rsTag + ": error closing result set", sqle);
         }
         synchronized (_session) {

            _session.removeResultSet(rs);
         }
      }

      @Override
      public String toString() {
         return _rsTag;
      }
   }

   //
   // PROTECTED METHODS
   //

   protected void initResultSetViewer(
      ResultSetViewingSession session,
      Statement sqlStmt,
      String query,
      boolean offline
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      // The statement and query are stored before createResultSet runs, because createResultSet
      // reads both fields.
      _sqlStmt = sqlStmt;
      _query = query;

      ResultSet sqlRS = createResultSet();

      // In offline mode the live result set is registered with the session and handed to the
      // session's cache, or to the shared default cache. The viewer is then built over the
      // returned copy, and _rsCacheListener later closes the live result set and removes it from
      // the session. Otherwise the viewer works on the live result set directly.
      if (offline) {

         // cache the live result set and view the cached copy
         session.addResultSet(sqlRS);

         ResultSetCacheInterface userCache = session.getResultSetCache();
         ResultSetCacheInterface rsCache = (userCache != null) ? userCache :
            getDefaultResultSetCache();
         if (_logger.isDebugEnabled()) {
            _logger.debug(_rsTag + ": caching result set using " + rsCache.getClass().getName());
         }
         ResultSet sqlRSCache = rsCache.cacheResultSet(sqlRS, _rsCacheListener);

         initResultSetViewer(session, sqlRSCache);
      }
      else {
         initResultSetViewer(session, sqlRS);
      }
   }

   protected void initResultSetViewer(ResultSetViewingSession session, ResultSet sqlRS)
      throws ResultSetViewingServiceExceptionHolder
   {

      // Every initialisation path ends here. It sets the session and result set, adopts the
      // session's orientation flags, records the result-set type, and registers both the result
      // set and this viewer with the session.
      _session = session;
      _sqlRS = sqlRS;

      if (_logger.isDebugEnabled()) {
         String cxTag = _session.getConnectionTag();
         _logger.debug(_rsTag + ": init result set viewer for " + cxTag);
      }

      _viewByRow = session.isViewByRow();
      _viewByColumn = session.isViewByColumn();

      if (_sqlRS != null) {

         try {
            _rsType = _sqlRS.getType();
         }
         catch (SQLException sqle) {

            // if we're unable to get the right result set type, resort to
            // a conservative default value

            _rsType = ResultSet.TYPE_FORWARD_ONLY;

            _logger.debug(_rsTag + ": could not get result set type. Assuming " +
               "TYPE_FORWARD_ONLY.", sqle);
         }
      }
      else {

         // A null result set is also treated as forward-only, and it is still passed to
         // addResultSet below.
         _rsType = ResultSet.TYPE_FORWARD_ONLY;
      }

      _session.addResultSet(sqlRS);
      _session.addResultSetViewer(this);
   }

   protected String getResultSetTag() {
      return _rsTag;
   }

   protected ResultSet getResultSet()
      throws ResultSetViewingServiceExceptionHolder
   {

      // Every data call starts here, so each one fails with IllegalStateException after close.
      if (_sqlRS == null) {

         // the result set viewer has been closed
         throw new IllegalStateException();
      }
      return _sqlRS;
   }

   protected List<ColumnMetadataHeaderType> getColumnMetadata()
      throws ResultSetViewingServiceExceptionHolder
   {

      // Built once per viewer and then reused. populateViewRow reads it for every row, so cells
      // and headers share one column order.
      if (_columnMetadataLst == null) {
         createColumnMetadata();
      }
      return _columnMetadataLst;
   }

   protected int getResultSetConcurrency() {

      return ResultSet.CONCUR_READ_ONLY;
   }

   //
   // PRIVATE METHODS
   //

   /*
    * Returns total number of rows in result set. The cached value is used,
    * if available, unless the result set type is TYPE_SCROLL_SENSITIVE.
    */
   private int getRowCountInternal()
      throws ResultSetViewingServiceExceptionHolder
   {

      // The cached count is reused unless the result set is TYPE_SCROLL_SENSITIVE, whose rows can
      // reflect changes made after they were read.
      if ((_rowCount >= 0) && (_rsType != ResultSet.TYPE_SCROLL_SENSITIVE)) {

         // can used cached result instead of actually re-accessing result set
         return _rowCount;
      }

      try {
         ResultSet sqlRS = getResultSet();
         // last() returns false on an empty result set; getRow then gives 0, so the count is 0 and
         // the cached cursor becomes row 0, after last. Otherwise getRow gives the last row's
         // number, for example 1200 for 1200 rows, which is both the count and the new cached
         // cursor position.
         _rsCursorAfterLast = !(sqlRS.last());
         _rsCursor = _rowCount = sqlRS.getRow();

         return _rowCount;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   private ResultSet createResultSet()
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         if (_logger.isDebugEnabled()) {
            _logger.debug(_rsTag + ": executing query: " + _query);
         }
         // The query runs on the stored statement, and any SQL failure is wrapped as a service
         // exception.
         ResultSet sqlRS = _sqlStmt.executeQuery(_query);
         return sqlRS;
      }

      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   private void createResultSetMetadata()
      throws ResultSetViewingServiceExceptionHolder
   {

      ResultSet sqlRS = getResultSet();
      // Built by the session from the result set, its recorded type and the current content
      // version.
      ResultSetMetadataType rsMetadata =
         ResultSetViewingSession.
            createResultSetMetadata(sqlRS, _rsType, _cellContentVersion);
      _rsMetadata = rsMetadata;
   }

   private void createColumnMetadata()
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         ResultSet sqlRS = getResultSet();
         ResultSetMetaData sqlRSMD = sqlRS.getMetaData();

         int columnCount = sqlRSMD.getColumnCount();

         // One header per column, in JDBC column order 1 through columnCount, each filled by the
         // session helper.
         _columnMetadataLst = new ArrayList<ColumnMetadataHeaderType>(columnCount);

         for (int i = 1; i <= columnCount; i++) {

            ColumnMetadataHeaderType column =
               ResultSetViewingSession._objectFactory.createColumnMetadataHeaderType();
            ResultSetViewingSession.
               populateColumnMetadataHeader(sqlRSMD, i, _cellContentVersion, column);

            _columnMetadataLst.add(column);
         }
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   private ResultSetViewType createViewForward(int viewAnchor)
      throws ResultSetViewingServiceExceptionHolder
   {

      // Only 0 (continue from the current view) or a positive 1-based row is valid here;
      // viewAbsolute sends negative anchors to createViewReverse.
      if (viewAnchor < 0) {
         throw new IllegalArgumentException();
      }

      try {
         ResultSet sqlRS = getResultSet();
         int rsCursorReq = 0;

         if (viewAnchor == 0) {

            // current anchor (next after last row in current view)

            if (isAfterLast() || (_rsCursor == 0 && _rsCursorAfterLast)) {

               // The cursor is already past the end, according to the current view or the cached
               // cursor, so the after-last view is returned without touching the result set.
               _viewCursor = getViewAfterLast();
               return _viewCursor;
            }

            // before the first row, start at the top of the result set
            if (!isBeforeFirst()) {

               // The target is the current view's last row, so the next() call below lands on the
               // row after it. Example: an anchor of 251 with 250 rows gives a target of 500, and
               // the new view starts at row 501. When the current view is before-first, the target
               // stays 0 and reading starts at row 1.
               ResultSetViewType currentView = getCurrentView();
               BigInteger currentViewAnchorBI = currentView.getAnchor();
               int currentViewAnchor = currentViewAnchorBI.intValue();
               int currentViewRowCount = currentView.getRowCount().intValue();

               rsCursorReq = currentViewAnchor + currentViewRowCount - 1;
            }
         }
         else {

            // explicit viewAnchor
            rsCursorReq = viewAnchor - 1;
         }

         // Explicit anchors target the row before them (anchor 10 targets row 9), so the loop's
         // first next() reads the anchor row itself. A target of 0 with afterLast false puts the
         // cursor before the first row.
         absolute(rsCursorReq, false);

         // A target past the end leaves the cursor after last. For example, anchor 500 on a
         // 300-row result set targets row 499, the absolute call misses, and the after-last view
         // is returned.
         if (_rsCursor == 0 && _rsCursorAfterLast) {

            _viewCursor = getViewAfterLast();
            return _viewCursor;
         }

         // set up an empty view for result set
         ResultSetViewType newView = ResultSetViewingSession._objectFactory.createResultSetViewType();

         // Capacity is capped at 1024, so a very large view size does not preallocate a huge list
         // before any row is read.
         int viewSize = _viewSize.intValue();
         int initCapacity = Math.min(viewSize, 1024);
         List<RowType> newViewRowLst = new ArrayList<RowType>(initCapacity);

         while (true) {

            // advance cursor to next row
            if (!sqlRS.next()) {

               // at last row in a result set, if the cursor tries to move
               // forward again, we are done.
               _rowCount = _rsCursor;
               _rsCursor = 0;
               _rsCursorAfterLast = true;
               // Running off the end reveals the row count: _rsCursor still holds the last row
               // read, for example 300, and that becomes the cached count before the cursor is
               // marked after last. If this call read no rows, the after-last view is returned;
               // otherwise the partial view is kept.
               if (newViewRowLst.isEmpty()) {

                  _viewCursor = getViewAfterLast();
                  return _viewCursor;
               }
               break;
            }

            // add the next (and perhaps last) row of the result set to the
            // new view.

            _rsCursor++;

            // _rsCursor was advanced in step with next(), so it holds this row's 1-based number.
            RowType newViewRow = ResultSetViewingSession._objectFactory.createRowType();
            BigInteger rowNumberBI = BigInteger.valueOf(_rsCursor);
            newViewRow.setRowNumber(rowNumberBI);
            List<CellType> cellLst = populateViewRow();
            RowDataType rowData = ResultSetViewingSession._objectFactory.createRowDataType();
            rowData.setCells(cellLst);
            newViewRow.setRowData(rowData);

            newViewRowLst.add(newViewRow);

            // stop once the view is full
            if (newViewRowLst.size() >= viewSize) {
               break;
            }
         }

         // add row-oriented view, if requested
         if (_viewByRow) {
            // Rows are attached only for row-major output. They are built either way, because
            // column packing reads from them.
            newView.setRowMajor(Boolean.TRUE);
            newView.setRows(newViewRowLst);
         }
         else {
            newView.setRowMajor(Boolean.FALSE);
         }

         // Column headers are attached to every view, whatever its orientation.
         List<ColumnMetadataHeaderType> columnMetadataLst = getColumnMetadata();

         // add column-oriented view, if requested
         if (_viewByColumn) {
            newView.setColumnMajor(Boolean.TRUE);
            // convertToColumnMajor packs each column's cells, for all rows in this view, into one
            // byte array.
            List<ColumnType> newViewColumnLst =
               convertToColumnMajor(columnMetadataLst, newViewRowLst);
            newView.setColumns(newViewColumnLst);
         }
         else {
            newView.setColumnMajor(Boolean.FALSE);
         }

         // do not use result set anchor here (it is overloaded)
         RowType firstRow = newViewRowLst.get(0);

         BigInteger firstRowNumber = firstRow.getRowNumber();
         // The anchor is the first row's number, which viewNext and viewPrevious later read back
         // from _viewCursor.
         newView.setAnchor(firstRowNumber);

         newView.setBeforeFirst(Boolean.FALSE);
         newView.setAfterLast(Boolean.FALSE);

         newView.setColumnMetadata(columnMetadataLst);

         int newViewRowLstL = newViewRowLst.size();
         // The row count is the number of rows actually read, which can fall below the view size
         // at the end of the result set.
         newView.setRowCount(BigInteger.valueOf(newViewRowLstL));

         _viewCursor = newView;
         return newView;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   private ResultSetViewType createViewReverse(int viewAnchor)
      throws ResultSetViewingServiceExceptionHolder
   {
      // Only 0 (continue backward from the current view) or a negative anchor counted from the end
      // is valid here.
      if (viewAnchor > 0) {
         throw new IllegalArgumentException();
      }

      try {

         ResultSet sqlRS = getResultSet();
         int rsCursorReq = 0;

         if (viewAnchor == 0) {

            // current anchor (first row in current view)

            if (isBeforeFirst() || (_rsCursor == 0 && !_rsCursorAfterLast)) {

               // The cursor is already before the first row, according to the current view or the
               // cached cursor, so there is nothing before it to read.
               _viewCursor = getViewBeforeFirst();
               return _viewCursor;
            }

            // after the last row, start at the bottom of the result set
            if (!isAfterLast()) {

               ResultSetViewType currentView = getCurrentView();
               BigInteger currentViewAnchorBI = currentView.getAnchor();
               int currentViewAnchor = currentViewAnchorBI.intValue();

               // The target is the current view's first row, so previous() then reads the row just
               // before it. Example: after a view anchored at 251, the new reverse view ends at
               // row 250. From the after-last view the target stays 0 and is taken as after last
               // below, so reading starts at the final row.
               rsCursorReq = currentViewAnchor;
            }
         }
         else {

            // explicit viewAnchor; requesting previous view from viewAnchor-1
            rsCursorReq = viewAnchor + 1;
         }

         // Here a target of 0 means after last, unlike in createViewForward. A negative anchor
         // becomes a target one step closer to the end, so previous() lands on the anchor row.
         // Anchor -1 targets after last and reads the final row first; anchor -3 targets -2, the
         // second-to-last row, and reads the third-to-last row first.
         absolute(rsCursorReq, (rsCursorReq == 0));

         // A negative target beyond the start leaves the cursor before first. For example, anchor
         // -500 on 300 rows gives the before-first view.
         if (_rsCursor == 0 && !_rsCursorAfterLast) {

            _viewCursor = getViewBeforeFirst();
            return _viewCursor;
         }

         // set up an empty view for result set
         ResultSetViewType newView = ResultSetViewingSession._objectFactory.createResultSetViewType();

         int viewSize = _viewSize.intValue();
         int initCapacity = Math.min(viewSize, 1024);
         List<RowType> newViewRowLst = new ArrayList<RowType>(initCapacity);

         while (true) {

            // back cursor up to previous row
            if (!sqlRS.previous()) {

               // at first row in a result set, if the cursor tries to move
               // backward again, we are done.
               _rsCursor = 0;
               _rsCursorAfterLast = false;
               // Running off the start only marks the cursor as before first; unlike the forward
               // case, it reveals nothing about the row count.
               if (newViewRowLst.isEmpty()) {

                  _viewCursor = getViewBeforeFirst();
                  return _viewCursor;
               }
               break;
            }

            // The cached cursor is 0 here only when reading started from after last, where the row
            // number is not yet known, so getRow supplies it once. After that, each previous() is
            // one row lower.
            if (_rsCursor == 0) {
               _rsCursor = sqlRS.getRow();
               _rsCursorAfterLast = false;
            }
            else {
               _rsCursor--;
            }

            // add the previous row of the result set to the front of the
            // newViewRowLst collection.
            RowType newViewRow = ResultSetViewingSession._objectFactory.createRowType();
            BigInteger rowNumberBI = BigInteger.valueOf(_rsCursor);
            newViewRow.setRowNumber(rowNumberBI);
            List<CellType> cellLst = populateViewRow();
            RowDataType rowData = ResultSetViewingSession._objectFactory.createRowDataType();
            rowData.setCells(cellLst);
            newViewRow.setRowData(rowData);

            // Because each row is inserted at the front, reading rows 250, 249 and 248 yields the
            // list 248, 249, 250, in ascending row order.
            newViewRowLst.add(0, newViewRow);

            // stop once the view is full
            if (newViewRowLst.size() >= viewSize) {
               break;
            }
         }

         // add row-oriented view, if requested
         if (_viewByRow) {
            newView.setRowMajor(Boolean.TRUE);
            newView.setRows(newViewRowLst);
         }
         else {
            newView.setRowMajor(Boolean.FALSE);
         }

         List<ColumnMetadataHeaderType> columnMetadataLst = getColumnMetadata();

         // add column-oriented view, if requested
         if (_viewByColumn) {
            newView.setColumnMajor(Boolean.TRUE);
            List<ColumnType> newViewColumnLst =
               convertToColumnMajor(columnMetadataLst, newViewRowLst);
            newView.setColumns(newViewColumnLst);
         }
         else {
            newView.setColumnMajor(Boolean.FALSE);
         }

         // do not use result set anchor here (it is overloaded)
         RowType firstRow = newViewRowLst.get(0);

         BigInteger firstRowNumber = firstRow.getRowNumber();
         // Because of the front insertion, element 0 holds the lowest row number, so the anchor is
         // the view's first row, just as in forward views.
         newView.setAnchor(firstRowNumber);

         newView.setBeforeFirst(Boolean.FALSE);
         newView.setAfterLast(Boolean.FALSE);

         newView.setColumnMetadata(columnMetadataLst);

         int newViewRowLstL = newViewRowLst.size();
         newView.setRowCount(BigInteger.valueOf(newViewRowLstL));

         _viewCursor = newView;
         return newView;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   private List<CellType> populateViewRow()
      throws ResultSetViewingServiceExceptionHolder
   {

      // Reads the row under the JDBC cursor, one cell per header in column metadata order; list
      // index i is JDBC column i + 1.
      List<ColumnMetadataHeaderType> columnLst = getColumnMetadata();
      int columnLstL = columnLst.size();

      List<CellType> cellLst = new ArrayList<CellType>(columnLstL);
      ResultSet sqlRS = getResultSet();

      // Evaluated once per row, from the session's data source URI.
      boolean sasDriver = isSASDriver();

      for (int i = 0; i < columnLstL; i++) {

         try {
            ColumnMetadataHeaderType columnMetadata = columnLst.get(i);

            int type = columnMetadata.getColumnType().intValue();

            Object content;

            // With a SAS driver, integer and date/time columns are read
            // through .getDouble.

            if (sasDriver &&
               (type == Types.DATE ||
                  type == Types.TIME ||
                  type == Types.TIMESTAMP ||
                  type == Types.BIGINT ||
                  type == Types.INTEGER ||
                  type == Types.SMALLINT ||
                  type == Types.TINYINT))
            {
               // When isSASDriver is true, these date, time and integer types are read as double.
               // convertToColumnMajor applies the same rule when packing, so reading and packing
               // agree.
               content = sqlRS.getDouble(i + 1);
            }
            else {
               content = sqlRS.getObject(i + 1);
            }

            // wasNull reports on the getter just called, so it must follow that getter directly. A
            // SQL NULL becomes a null cell value even though getDouble returns 0 for it.
            Object c = (sqlRS.wasNull()) ? null : content;

            // convert the object to a cell via a known column metadata
            CellType cell = _streamSupport.objectToCell(columnMetadata, c);

            cellLst.add(cell);
         }
         catch (SQLException sqle) {

            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
         }
      }

      return cellLst;
   }

   protected int absolute(int row, boolean afterLast)
      throws ResultSetViewingServiceExceptionHolder
   {

      // JDBC is skipped entirely when the cached position already matches, for example when
      // viewNext follows a view that ended on the target row. Row 0 asks for a boundary chosen by
      // afterLast; other values follow ResultSet.absolute, with negatives counting from the end.
      if ((row == _rsCursor) && (afterLast == _rsCursorAfterLast)) {

         return _rsCursor; // already positioned
      }

      try {
         ResultSet sqlRS = getResultSet();
         int rsCursor = 0;
         boolean rsCursorAfterLast = false;
         if (row == 0) {

            if (afterLast) {
               sqlRS.afterLast();
               rsCursorAfterLast = true;
            }
            else {
               sqlRS.beforeFirst();
            }
         }
         else {

            boolean rsHit = sqlRS.absolute(row);
            if (rsHit) {
               // For a negative row the real 1-based number is read back with getRow; for example,
               // -1 on 300 rows caches 300.
               rsCursor = (row > 0) ? row : sqlRS.getRow();
            }
            else {
               // A miss leaves the JDBC cursor outside the rows: after last for positive rows,
               // before first for negative ones. Each case is cached as row 0 with the matching
               // flag.
               rsCursorAfterLast = (row > 0);
            }
         }
         // Both cached fields are written only after the JDBC calls have returned without error.
         _rsCursor = rsCursor;
         _rsCursorAfterLast = rsCursorAfterLast;
         return _rsCursor;
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /*
    * Update cached cursor value with current cursor value.
    */
   protected void refreshCursor()
      throws ResultSetViewingServiceExceptionHolder
   {

      ResultSet sqlRS = getResultSet();
      // Rebuilds the cache from the JDBC cursor itself and forgets the row count, so the next
      // getResultSetRowCount scans to the last row again.
      _rowCount = -1;
      try {
         if (sqlRS.isAfterLast()) {
            _rsCursor = 0;
            _rsCursorAfterLast = true;
         }
         else if (sqlRS.isBeforeFirst()) {
            _rsCursor = 0;
            _rsCursorAfterLast = false;
         }
         else {
            // When the cursor is on a row, its cached number comes from getRow.
            _rsCursor = sqlRS.getRow();
         }
      }
      catch (SQLException sqle) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
      }
   }

   /*
    * Returns a copy of a result set view. Row and cell lists are copied;
    * the cells and columns themselves are shared.
    */
   private ResultSetViewType cloneView(ResultSetViewType resultSetView) {

      // Scalar fields and the column metadata list are shared with the input view. Rows get new
      // RowType and RowDataType objects holding new cell lists over the same cells, so reordering
      // the copy's rows leaves the input untouched.
      ResultSetViewType rsv =
         ResultSetViewingSession._objectFactory.createResultSetViewType();

      BigInteger anchor = resultSetView.getAnchor();
      rsv.setAnchor(anchor);

      Boolean beforeFirst = resultSetView.isBeforeFirst();
      rsv.setBeforeFirst(beforeFirst);

      Boolean afterLast = resultSetView.isAfterLast();
      rsv.setAfterLast(afterLast);

      Boolean rowMajor = resultSetView.isRowMajor();
      rsv.setRowMajor(rowMajor);

      Boolean columnMajor = resultSetView.isColumnMajor();
      rsv.setColumnMajor(columnMajor);

      List<ColumnMetadataHeaderType> columnMetadataLst = resultSetView.getColumnMetadata();
      rsv.setColumnMetadata(columnMetadataLst);

      BigInteger rowCount = resultSetView.getRowCount();
      rsv.setRowCount(rowCount);

      // rowMajor and columnMajor are unboxed here, so both flags must be set on the input view.
      if (rowMajor) {

         List<RowType> origRowLst = resultSetView.getRows();
         int origRowLstL = origRowLst.size();
         List<RowType> copyRowLst = new ArrayList<RowType>(origRowLstL);
         for (RowType origRow : origRowLst) {

            RowType copyRow = ResultSetViewingSession._objectFactory.createRowType();

            BigInteger rowNumber = origRow.getRowNumber();
            copyRow.setRowNumber(rowNumber);

            RowDataType copyRowData = ResultSetViewingSession._objectFactory.createRowDataType();
            RowDataType origRowData = origRow.getRowData();

            List<CellType> origCellLst = origRowData.getCells();
            int origCellLstL = origCellLst.size();
            List<CellType> copyCellLst = new ArrayList<CellType>(origCellLstL);
            copyCellLst.addAll(origCellLst);

            copyRowData.setCells(copyCellLst);
            copyRow.setRowData(copyRowData);

            copyRowLst.add(copyRow);
         }
         rsv.setRows(copyRowLst);
      }

      if (columnMajor) {

         List<ColumnType> origColumnLst = resultSetView.getColumns();
         int origColumnLstL = origColumnLst.size();
         List<ColumnType> copyColumnLst = new ArrayList<ColumnType>(origColumnLstL);

         // shallow copy of the ColumnType cell data
         copyColumnLst.addAll(origColumnLst);
         rsv.setColumns(copyColumnLst);
      }
      return rsv;
   }

   /*
    * This method sorts a view in place.
    */
   private void sortViewInPlace(
      ResultSetViewType resultSetView,
      final SortByColumnType sortByColumn
   )
   {

      // A row-major view sorts its own row list. A view without rows gets rows unpacked from its
      // column bytes, and those rows are used only to rebuild the columns.
      List<RowType> rowLst = getRowsFromView(resultSetView);
      final boolean ascending = sortByColumn.isAscending();

      if (rowLst == null) {
         return; // no rows to sort
      }

      final List<ColumnMetadataHeaderType> columnMetadataLst = resultSetView.getColumnMetadata();
      final int sortByColumnNumber = sortByColumn.getColumnNumber().intValue();
      final int sortByColumnIndex = sortByColumnNumber - 1;

      // Cells of the sort column are converted back to objects for comparison. A null sorts below
      // any value, because Boolean.compare(false, true) is negative, and values that are not
      // Comparable compare as equal. Example, ascending: 3, null, 1 becomes null, 1, 3.
      Comparator<RowType> comparator = new Comparator<RowType>() {

         @Override
         public int compare(RowType row1, RowType row2) {

            ColumnMetadataHeaderType columnMetadata = columnMetadataLst.get(sortByColumnIndex);

            RowDataType rowData1 = row1.getRowData();
            List<CellType> cellLst1 = rowData1.getCells();
            CellType cell1 = cellLst1.get(sortByColumnIndex);
            Object obj1 = _streamSupport.cellToObject(columnMetadata, cell1);

            RowDataType rowData2 = row2.getRowData();
            List<CellType> cellLst2 = rowData2.getCells();
            CellType cell2 = cellLst2.get(sortByColumnIndex);
            Object obj2 = _streamSupport.cellToObject(columnMetadata, cell2);

            @SuppressWarnings({ "unchecked", "rawtypes" })
            int order = (obj1 == null || obj2 == null) ? Boolean.compare(obj1 != null, obj2 != null) :
               (obj1 instanceof Comparable) ? ((Comparable) obj1).compareTo(obj2) : 0;

            // Descending negates every result, so 3, null, 1 becomes 3, 1, null. Collections.sort
            // below is stable, so rows with equal keys keep their incoming order in both
            // directions, and row numbers move with their rows.
            int result = (ascending) ? order : order * -1;

            return result;
         }
      };

      // Sort the rows in place, using the comparator above.
      Collections.sort(rowLst, comparator);

      // If the view is column major, then the rowLst needs to be transposed
      // into column objects, which replace the view's existing columns.

      if (resultSetView.isColumnMajor()) {
         List<ColumnType> columnLst;
         try {
            // The columns are repacked from the sorted rows and replace the view's column list. A
            // packing failure is rethrown unchecked, because this method declares no checked
            // exceptions.
            columnLst = convertToColumnMajor(columnMetadataLst, rowLst);
            resultSetView.setColumns(columnLst);
         }
         catch (ResultSetViewingServiceExceptionHolder rsve) {

            throw new RuntimeException(rsve);
         }
      }
   }

   /**
    * Built once and reused until setViewByRow or setViewByColumn clears it. An anchor and row
    * count of 0 mark a view with no rows, and the orientation flags are those in effect when it
    * was built.
    */
   private synchronized ResultSetViewType getViewBeforeFirst() {

      if (_viewBeforeFirst == null) {

         _viewBeforeFirst =
            ResultSetViewingSession._objectFactory.createResultSetViewType();

         _viewBeforeFirst.setAfterLast(Boolean.FALSE);
         _viewBeforeFirst.setBeforeFirst(Boolean.TRUE);
         _viewBeforeFirst.setAnchor(BigInteger.ZERO); // no anchor value (top row)
         _viewBeforeFirst.setRowCount(BigInteger.ZERO);
         _viewBeforeFirst.setRowMajor(_viewByRow);
         _viewBeforeFirst.setColumnMajor(_viewByColumn);
      }

      return _viewBeforeFirst;
   }

   /**
    * Mirrors getViewBeforeFirst, with the after-last flag set instead.
    */
   private synchronized ResultSetViewType getViewAfterLast() {

      if (_viewAfterLast == null) {

         _viewAfterLast = ResultSetViewingSession._objectFactory.createResultSetViewType();

         _viewAfterLast.setAfterLast(Boolean.TRUE);
         _viewAfterLast.setBeforeFirst(Boolean.FALSE);
         _viewAfterLast.setAnchor(BigInteger.ZERO); // no anchor value (bottom row)
         _viewAfterLast.setRowCount(BigInteger.ZERO);
         _viewAfterLast.setRowMajor(_viewByRow);
         _viewAfterLast.setColumnMajor(_viewByColumn);
      }

      return _viewAfterLast;
   }

   private boolean isSASDriver() {

      // Decides the double-reading rule used by populateViewRow and convertToColumnMajor. The URI
      // is lower-cased with Locale.US and trimmed before the two prefix tests, so case and
      // surrounding spaces do not matter.
      DataSourceType dataSource = _session.getDataSource();
      String uri = dataSource.getURI();

      if (uri == null) {

         // if a data source was not provided from a URI, then it cannot be
         // from a SAS server
         return false;
      }

      String uriLC = uri.toLowerCase(Locale.US).trim();

      boolean result = (uriLC.startsWith("jdbc:sasiom:") || uriLC.startsWith("jdbc:saspfs:"));

      return result;
   }

   protected static int checkViewAnchorAndGetValue(BigInteger viewAnchor)
      throws IllegalArgumentExceptionHolder
   {

      // viewAnchor values of 0, or values that do not convert uniquely to
      // an int, are rejected.

      if (
         viewAnchor.longValue() > Integer.MAX_VALUE ||
            viewAnchor.longValue() < Integer.MIN_VALUE
      )
      {
         // Values outside the int range are rejected before intValue could wrap them; for example,
         // 2147483648 and -2147483649 both throw.
         throw new IllegalArgumentExceptionHolder();
      }

      int va = viewAnchor.intValue();
      // 0 is rejected because viewAbsolute would pass it to createViewReverse, which treats 0 as
      // continuing from the current view.
      if (va == 0) {
         throw new IllegalArgumentExceptionHolder();
      }

      return va;
   }

   protected static ResultSetColumnStreamSupport getStreamSupport() {
      return _streamSupport;
   }

   /**
    * The method is static and synchronized, so concurrent first calls from different viewers still
    * create a single shared cache.
    */
   private static synchronized ResultSetCacheDefaultImpl getDefaultResultSetCache() {

      if (_defaultResultSetCache == null) {
         _defaultResultSetCache = new ResultSetCacheDefaultImpl();
      }
      return _defaultResultSetCache;
   }

   private static synchronized DropBoxRemovalCallback getDropBoxRemovalCallback() {

      // Same lazy, synchronized creation as the default cache, giving one callback for all
      // viewers.
      if (_dropBoxRemovalCallback == null) {
         _dropBoxRemovalCallback = new DropBoxRemovalCallback();
      }
      return _dropBoxRemovalCallback;
   }

   private static List<RowType> getRowsFromView(ResultSetViewType resultSetView) {

      List<RowType> rowLst = null;
      if (resultSetView.isRowMajor()) {

         rowLst = resultSetView.getRows();
      }
      else { // convert column-oriented data to rows

         // Each column's cellData is one packed stream holding that column's cells in row order.
         // Reading one cell from every stream per pass rebuilds a row, and the view's row count
         // says how many passes to make. Rebuilt rows carry no row number.
         List<ColumnType> columnLst = resultSetView.getColumns();
         int columnLstL = columnLst.size();
         ByteArrayInputStream[] isArr = new ByteArrayInputStream[columnLstL];

         for (int i = 0; i < columnLstL; i++) {
            ColumnType column = columnLst.get(i);
            byte[] cellData = column.getCellData();
            isArr[i] = new ByteArrayInputStream(cellData);
         }

         List<ColumnMetadataHeaderType> columnMetadataLst = resultSetView.getColumnMetadata();
         int rowLstL = resultSetView.getRowCount().intValue();
         rowLst = new ArrayList<RowType>(rowLstL);

         for (int i = 0; i < rowLstL; i++) {

            RowType row = ResultSetViewingSession._objectFactory.createRowType();
            RowDataType rowData = ResultSetViewingSession._objectFactory.createRowDataType();
            row.setRowData(rowData);
            List<CellType> cellLst = new ArrayList<CellType>(columnLstL);
            rowData.setCells(cellLst);

            for (int j = 0; j < columnLstL; j++) {

               ColumnMetadataHeaderType columnMetadata = columnMetadataLst.get(j);
               int sqlType = columnMetadata.getColumnType().intValue();

               ByteArrayInputStream inputStream = isArr[j];
               Object obj = null;
               try {
                  // unmarshallCell advances its stream by one cell, and column j's stream is read
                  // exactly once per row, which keeps all the streams aligned.
                  obj = _streamSupport.unmarshallCell(sqlType, inputStream);
               }
               catch (IOException ioe) {

                  // A read error is rethrown unchecked, because this method declares no checked
                  // exceptions.
                  throw new RuntimeException(ioe);
               }
               CellType cell = _streamSupport.objectToCell(columnMetadata, obj);
               cellLst.add(cell);
            }
            rowLst.add(row);
         }
      }
      return rowLst;
   }

   private List<ColumnType> convertToColumnMajor(
      List<ColumnMetadataHeaderType> columnMetadataLst,
      List<RowType> rowLst
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      // Each header yields one ColumnType named after it, with the cells at that column index from
      // every row packed into a single byte array.
      int columnMetadataLstL = columnMetadataLst.size();
      List<ColumnType> columnLst = new ArrayList<ColumnType>(columnMetadataLstL);
      int rowLstL = rowLst.size();

      boolean sasDriver = isSASDriver();

      for (int i = 0; i < columnMetadataLstL; i++) {

         ColumnMetadataHeaderType columnMetadata = columnMetadataLst.get(i);
         BigInteger columnTypeBI = columnMetadata.getColumnType();
         int columnType = columnTypeBI.intValue();

         String columnName = columnMetadata.getColumnName();

         ColumnType column = ResultSetViewingSession._objectFactory.createColumnType();
         column.setColumnName(columnName);

         Object[] objArr = new Object[rowLstL];
         int streamSize = 0;

         for (int j = 0; j < rowLstL; j++) {

            RowType row = rowLst.get(j);
            RowDataType rowData = row.getRowData();
            List<CellType> cellLst = rowData.getCells();
            CellType cell = cellLst.get(i);

            String missing = cell.getMissing();
            // A cell carrying a missing value leaves a null object here, so it is packed as null.
            if (missing == null) {

               // With a SAS driver, integer and date/time cells are
               // converted to doubles.

               objArr[j] = (sasDriver &&
                  (columnType == Types.DATE ||
                     columnType == Types.TIME ||
                     columnType == Types.TIMESTAMP ||
                     columnType == Types.BIGINT ||
                     columnType == Types.INTEGER ||
                     columnType == Types.SMALLINT ||
                     columnType == Types.TINYINT)) ?
                  _streamSupport.cellToDouble(columnMetadata, cell) :
                  _streamSupport.cellToObject(columnMetadata, cell);
            }
            // A first pass gathers the objects and sums their estimated packed sizes, so the byte
            // buffer below starts at about the right capacity; a second pass then writes them.
            streamSize += _streamSupport.estimateSizeOfMarshalledCell(columnType, objArr[j]);
         }

         ByteArrayOutputStream baos = new ByteArrayOutputStream(streamSize);
         DataOutputStream dos = new DataOutputStream(baos);

         for (int j = 0; j < rowLstL; j++) {

            // Cells are written in row order, which getRowsFromView depends on when unpacking.
            addToColumn(columnType, objArr[j], dos);
         }

         byte[] cellData = baos.toByteArray();
         column.setCellData(cellData);

         columnLst.add(column);
      }

      return columnLst;
   }

   private void addToColumn(int columnType, Object cell, DataOutputStream dos)
      throws ResultSetViewingServiceExceptionHolder
   {

      try {
         // Every cell is written with the viewer's current _cellContentVersion, and an IOException
         // becomes a service exception.
         _streamSupport.marshallCell(columnType, cell, dos, _cellContentVersion);
      }
      catch (IOException ioe) {

         throw ResultSetViewingSession.newResultSetViewingServiceException(ioe);
      }
   }

   private ResultSetViewType convertAnnotationMapToView(
      Map<String, Object> annMap,
      Map<String, BigInteger> typeMap,
      String[] missAnnArr
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      // note that missAnnArr may be null
      List missAnnLst = (missAnnArr != null) ?
         Arrays.asList(missAnnArr) : Collections.EMPTY_LIST;

      // missAnnLst holds the names whose annotation was missing; for those names the map value is
      // the missing-value Character, not the annotation, so the cell gets a null value plus that
      // code. One column is made per annotation, numbered from 1 in the map's iteration order,
      // with its SQL type taken from typeMap.
      int cellLstL = annMap.size();
      List<ColumnMetadataHeaderType> columnMetadataLst =
         new ArrayList<ColumnMetadataHeaderType>(cellLstL);
      List<CellType> cellLst = new ArrayList<CellType>(cellLstL);
      int columnNumber = 1;

      ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();

      Set<Map.Entry<String, Object>> annEntrySet = annMap.entrySet();
      for (Map.Entry<String, Object> annEntry : annEntrySet) {

         String annName = annEntry.getKey();

         // We place annotations and their corresponding missing values in
         // the same "column" when we pass them back to the client.
         Object annVal = (missAnnLst.contains(annName)) ? null : annEntry.getValue();
         Character annMiss = (missAnnLst.contains(annName)) ?
            (Character) annEntry.getValue() : null;
         BigInteger annType = typeMap.get(annName);

         ColumnMetadataHeaderType columnMetadata =
            createMetadataForAnnotation(annName, annType, columnNumber++);

         // format an annotation & its missing value in the cell object
         CellType cell = streamSupport.objectToCell(columnMetadata, annVal, annMiss);

         columnMetadataLst.add(columnMetadata);
         cellLst.add(cell);
      }

      return packageAnnotationsAsView(columnMetadataLst, cellLst);
   }

   private ColumnMetadataHeaderType createMetadataForAnnotation(
      String name,
      BigInteger type,
      int columnNumber
   )
   {

      // Only the version, name, number and type are set on these headers; other header fields keep
      // their defaults.
      ColumnMetadataHeaderType columnMetadata =
         ResultSetViewingSession._objectFactory.createColumnMetadataHeaderType();

      columnMetadata.setCellContentVersion(_cellContentVersion);
      columnMetadata.setColumnName(name);
      columnMetadata.setColumnNumber(BigInteger.valueOf(columnNumber));
      columnMetadata.setColumnType(type);

      return columnMetadata;
   }

   private ResultSetViewType packageAnnotationsAsView(
      List<ColumnMetadataHeaderType> columnMetadataLst,
      List<CellType> cellLst
   )
      throws ResultSetViewingServiceExceptionHolder
   {

      // Annotations form a one-row view: anchor 1, one row numbered 1, and neither boundary flag
      // set. The viewer's orientation flags decide whether the row, the packed columns or both are
      // included.
      ResultSetViewType rsv = ResultSetViewingSession._objectFactory.createResultSetViewType();
      rsv.setAfterLast(Boolean.FALSE);
      rsv.setAnchor(BigInteger.ONE);
      rsv.setBeforeFirst(Boolean.FALSE);
      rsv.setRowCount(BigInteger.ONE);

      rsv.setColumnMetadata(columnMetadataLst);

      RowDataType rowData = ResultSetViewingSession._objectFactory.createRowDataType();
      rowData.setCells(cellLst);

      RowType row = ResultSetViewingSession._objectFactory.createRowType();
      row.setRowData(rowData);
      row.setRowNumber(BigInteger.ONE);
      List<RowType> rowLst = Collections.singletonList(row);

      // add row-oriented view, if requested
      if (_viewByRow) {
         rsv.setRowMajor(Boolean.TRUE);
         rsv.setRows(rowLst);
      }
      else {
         rsv.setRowMajor(Boolean.FALSE);
      }

      // add column-oriented view, if requested
      if (_viewByColumn) {
         rsv.setColumnMajor(Boolean.TRUE);
         List<ColumnType> columnLst = convertToColumnMajor(columnMetadataLst, rowLst);
         rsv.setColumns(columnLst);
      }
      else {
         rsv.setColumnMajor(Boolean.FALSE);
      }

      return rsv;
   }
}
