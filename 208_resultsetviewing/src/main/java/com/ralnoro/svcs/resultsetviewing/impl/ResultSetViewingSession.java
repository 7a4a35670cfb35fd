/*
 * Holds the state of one result-set viewing session and supplies static helpers that turn JDBC
 * objects into the service's transfer types. An owner fills an instance through the protected
 * setters: connection, data source, driver list, cache, drop box and lifecycle listeners. The
 * instance also keeps weakly held sets of open result sets and attached viewers. Database metadata
 * is read once, from the session connection or else from a result set's statement, then cached on
 * the instance. The static helpers read JDBC metadata one attribute at a time, skip any attribute
 * whose getter throws SQLException, and wrap failures that stop a whole step in
 * ResultSetViewingServiceExceptionHolder.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.rio.MVADriver;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ExceptionType;
import com.ralnoro.svcs.resultsetviewing.types.NameValuePairType;
import com.ralnoro.svcs.resultsetviewing.types.ObjectFactory;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.resultsetviewing.types.WarningType;
import com.ralnoro.svcs.resultsetviewing.util.ResultSetColumnStreamSupport;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

/**
 * Mutable session state. No method here synchronizes, so callers that share one instance across
 * threads must coordinate access themselves.
 */
public class ResultSetViewingSession
{
  /**
   * Builds the log tag from this object's hashCode(): a hash of 0x1F3 gives DBC_000001F3. The
   * session starts in row view. Column view stays false, the boolean field default, until
   * setViewByColumn is called.
   */
  public ResultSetViewingSession() 
  {
    int hc = hashCode();
    _cxTag = createTag("DBC", hc);
    _viewByRow = true;
  }

  /**
   * Wraps any throwable as the service's exception holder, with the throwable's toString() text as
   * the ExceptionType message plus the throwable itself. A null argument gives a holder from the
   * no-argument constructor, with no ExceptionType. The holder is returned, not thrown, so callers
   * write "throw newResultSetViewingServiceException(e)" to keep the compiler's flow analysis
   * happy.
   */
  public static ResultSetViewingServiceExceptionHolder newResultSetViewingServiceException(Throwable sqle) 
  {
    ResultSetViewingServiceExceptionHolder rsvse;

    if (sqle != null) {
      ExceptionType ex = _objectFactory.createExceptionType();
      String msg = sqle.toString();
      ex.setMessage(msg);
      rsvse = new ResultSetViewingServiceExceptionHolder(ex, sqle);
    } else {
      rsvse = new ResultSetViewingServiceExceptionHolder();
    }

    return rsvse;
  }
  
  /**
   * Produces prefix, underscore, then the code as eight upper-case hex digits with leading zeros.
   * For example, prefix "DBC" and code 255 give hex "FF", six zeros of padding, and the result
   * "DBC_000000FF". Locale.US keeps the upper-casing independent of the default locale.
   */
  public static String createTag(String prefix, int code) 
  {
    String hexCode = Integer.toHexString(code).toUpperCase(Locale.US);
    int hexCodeL = hexCode.length();
    StringBuffer paddedHexCodeBuf = new StringBuffer(8);
    // Integer.toHexString never returns more than eight digits, so the pad count is never
    // negative. A negative code such as -1 yields "FFFFFFFF" and gets no padding at all.
    for (int i=8-hexCodeL; i>0; i--) {
      paddedHexCodeBuf.append("0");
    }
    paddedHexCodeBuf.append(hexCode);
    String paddedHexCode = paddedHexCodeBuf.toString();
    String cxTag = prefix + "_" + paddedHexCode;
    return cxTag;
  }
  
  /**
   * Reads the result set's own scroll type and uses the current cell content version. An
   * SQLException from getType is converted here; conversion of failures while reading the column
   * metadata happens in the three-argument overload.
   */
  public static ResultSetMetadataType createResultSetMetadata(ResultSet sqlRS) 
    throws ResultSetViewingServiceExceptionHolder
  {
    try {
      int resultSetType = sqlRS.getType();
      ResultSetMetadataType rsMetadata = createResultSetMetadata(sqlRS, resultSetType);
      return rsMetadata;
    } catch (SQLException sqle) {
      throw newResultSetViewingServiceException(sqle);
    }
  }

  protected static final String _saspfsScheme = "jdbc:saspfs:";

  /**
   * URL prefix probed with each driver's acceptsURL in copyAndNormalizeJdbcDrivers, to decide
   * whether the static _sasiomDriver must be appended.
   */
  protected static final String _sasiomScheme = "jdbc:sasiom:";

  /**
   * Stores the given list object itself, with no copy, so later changes the caller makes to that
   * list are visible through getJdbcDrivers.
   */
  protected void setJdbcDrivers(List<Driver> jdbcDrivers) 
  {
    _jdbcDriverLst = jdbcDrivers;
  }
  
  protected List<Driver> getJdbcDrivers() 
  {
    return _jdbcDriverLst;
  }
  
  protected void setResultSetCache(ResultSetCacheInterface resultSetCache) 
  {
    _resultSetCache = resultSetCache;
  }
  
  protected ResultSetCacheInterface getResultSetCache() 
  {
    return _resultSetCache;
  }
  
  protected void setDropBox(DropBox dropBox) 
  {
    _dropBox = dropBox;
  }
  
  protected DropBox getDropBox() 
  {
    return _dropBox;
  }
  
  /**
   * Only stored here; nothing in this class reads the data source beyond the getter.
   */
  protected void setDataSource(DataSourceType dataSource) 
  {
    _dataSource = dataSource;
  }
  
  protected DataSourceType getDataSource() 
  {
    return _dataSource;
  }
  
  /**
   * Replacing the connection does not clear _dbMetadata. Metadata already cached for an earlier
   * connection keeps being returned by getDatabaseMetadata.
   */
  protected void setConnection(Connection sqlCX) 
  {
    _sqlCX = sqlCX;
  }
  
  protected Connection getConnection() 
  {
    return _sqlCX;
  }
  
  /**
   * Lazily builds and caches the database metadata on first call. Later calls return the same
   * object without touching the connection. With _sqlCX still null, the first call fails inside
   * getDatabaseMetadataFromConnection because it calls getMetaData on the argument.
   */
  protected DatabaseMetadataType getDatabaseMetadata() 
    throws ResultSetViewingServiceExceptionHolder
  {
    if (_dbMetadata == null) {
      if (_logger.isDebugEnabled()) {
        String cxTag = getConnectionTag();
        _logger.debug(cxTag + ": creating database metadata");
      }
      // If this throws, _dbMetadata stays null, so the next call tries again rather than caching a
      // failure.
      _dbMetadata = getDatabaseMetadataFromConnection(_sqlCX);
    }
    
    return _dbMetadata;
  }

  /**
   * Same cache as the no-argument overload, but when no session connection is set the connection
   * is taken from the result set's statement. Whichever overload runs first fills the cache for
   * both.
   */
  protected DatabaseMetadataType getDatabaseMetadata(ResultSet sqlRS) 
    throws ResultSetViewingServiceExceptionHolder
  {
    if (_dbMetadata == null) {
      if (_logger.isDebugEnabled()) {
        String cxTag = getConnectionTag();
        _logger.debug(cxTag + ": creating database metadata");
      }
      // The session connection wins when present, so the result set is only consulted when _sqlCX
      // is null.
      Connection sqlCX = 
        (_sqlCX != null)
          ? _sqlCX
          : getConnectionFromResultSet(sqlRS);
      _dbMetadata = getDatabaseMetadataFromConnection(sqlCX);
    }
    
    return _dbMetadata;
  }

  protected void setLifecycleEventListener(StatefulServiceLifecycleEventListenerInterface lifecycleEventListener) 
  {
    _lifecycleEventListener = lifecycleEventListener;
  }
  
  protected StatefulServiceLifecycleEventListenerInterface getLifecycleEventListener() 
  {
    return _lifecycleEventListener;
  }
  
  protected void setConnectionLifecycleEventListener(StatefulServiceLifecycleEventListenerInterface cxLifecycleEventListener) 
  {
    _cxLifecycleEventListener = cxLifecycleEventListener;
  }
  
  protected StatefulServiceLifecycleEventListenerInterface getConnectionLifecycleEventListener() 
  {
    return _cxLifecycleEventListener;
  }
  
  /**
   * Records a result set as open. The map is used as a set, so the value is always null, and
   * adding the same result set twice keeps one entry.
   */
  protected void addResultSet(ResultSet rs) 
  {
    _rsMap.put(rs, null);
  }

  /**
   * Reports the flag last set through setConnectionClosed. This class never sets it itself, and it
   * never closes the connection.
   */
  protected boolean isConnectionClosed() 
  {
    return _cxClosed;
  }

  protected void setConnectionClosed(boolean cxClosed) 
  {
    _cxClosed = cxClosed;
  }

  /**
   * Removing a result set that was never added, or was already reclaimed, does nothing.
   */
  protected void removeResultSet(ResultSet rs) 
  {
    _rsMap.remove(rs);
  }

  /**
   * The map holds its keys weakly, so this can turn false without removeResultSet ever being
   * called. That happens once the garbage collector reclaims result sets that nothing else
   * references.
   */
  protected boolean hasResultSets() 
  {
    boolean result = !_rsMap.isEmpty();
    return result;
  }

  /**
   * Registers a viewer under a weak key with a null value, the same set-like use as _rsMap.
   */
  protected void addResultSetViewer(ResultSetViewerInterface rsv) 
  {
    _rsvMap.put(rsv, null);
  }

  protected void removeResultSetViewer(ResultSetViewerInterface rsv) 
  {
    _rsvMap.remove(rsv);
  }

  /**
   * Returns the live key-set view of the weak map, not a snapshot. Removing through it removes
   * from the session. Entries can vanish between iterations as their keys are reclaimed.
   */
  protected Set<ResultSetViewerInterface> getResultSetViewerSet() 
  {
    Set<ResultSetViewerInterface> rsvSet = _rsvMap.keySet();
    return rsvSet;
  }

  /**
   * The tag is fixed at construction and used only as a prefix for debug log lines here.
   */
  protected String getConnectionTag() 
  {
    return _cxTag;
  }

  /**
   * Row view and column view are separate flags. Setting one never clears the other, so both can
   * be true at once.
   */
  protected void setViewByRow(boolean viewByRow) 
  {
    _viewByRow = viewByRow;
  }

  protected boolean isViewByRow() 
  {
    return _viewByRow;
  }

  protected void setViewByColumn(boolean viewByColumn) 
  {
    _viewByColumn = viewByColumn;
  }

  protected boolean isViewByColumn() 
  {
    return _viewByColumn;
  }

  /**
   * An arbitrary object paired with the drop box. This class only stores and returns it.
   */
  protected void setDropBoxItem(Object dropBoxItem) 
  {
    _dropBoxItem = dropBoxItem;
  }

  protected Object getDropBoxItem() 
  {
    return _dropBoxItem;
  }

  /**
   * Walks the warning chain through getNextWarning and appends one WarningType per link, in chain
   * order. A null first warning adds nothing. A chain of three warnings adds three entries after
   * whatever the list already held.
   */
  protected static void addToWarningList(SQLWarning warning, List<WarningType> warningLst) 
  {
    for ( ; warning != null; warning = warning.getNextWarning()) {
      WarningType w = _objectFactory.createWarningType();
      int warningCode = warning.getErrorCode();
      w.setWarningCode(warningCode);
      String warningMessage = warning.getMessage();
      w.setWarningMessage(warningMessage);
      warningLst.add(w);
    }
  }

  /**
   * Fills the header using the current cell content version from ResultSetColumnStreamSupport.
   */
  protected static void populateColumnMetadataHeader(ResultSetMetaData sqlRSMD, int columnNumber, ColumnMetadataHeaderType column) 
  {
    BigInteger ccv = ResultSetColumnStreamSupport.CURRENT_CELL_CONTENT_VERSION;
    populateColumnMetadataHeader(sqlRSMD, columnNumber, ccv, column);
  }

  /**
   * Column number and content version are always set. Name and type are each read in their own
   * try, so a driver that fails on one still lets the other be filled; a failed attribute is
   * simply left unset. Column numbers are 1-based as in JDBC.
   */
  protected static void populateColumnMetadataHeader(ResultSetMetaData sqlRSMD, int columnNumber, BigInteger cellContentVersion, ColumnMetadataHeaderType column) 
  {
    column.setColumnNumber(BigInteger.valueOf(columnNumber));
    column.setCellContentVersion(cellContentVersion);
    
    try {
      String columnName = sqlRSMD.getColumnName(columnNumber);
      column.setColumnName(columnName);
    } catch (SQLException sqle) {
    }

    try {
      // Stores the java.sql.Types code as a number; for example, an INTEGER column is stored as 4.
      int columnType = sqlRSMD.getColumnType(columnNumber);
      BigInteger columnTypeBI = BigInteger.valueOf(columnType);
      column.setColumnType(columnTypeBI);
    } catch (SQLException sqle) {
    }
  }

  /**
   * Returns a new list holding the given drivers in their order. When no given driver accepts the
   * jdbc:sasiom: prefix, the static _sasiomDriver is appended, provided it was created. For
   * example, drivers [A, B] that both reject the prefix come back as [A, B, _sasiomDriver]. A null
   * input gives a list holding at most that static driver, and the caller's list is never
   * modified.
   */
  protected static List<Driver> copyAndNormalizeJdbcDrivers(List<Driver> jdbcDrivers) 
  {
    List<Driver> jdbcDriverLst = null;
    boolean hasSASIOM = false;

    if (jdbcDrivers != null) {
      // Locks the caller's list while copying and probing, so other code that also synchronizes on
      // that list cannot change it mid-iteration.
      synchronized (jdbcDrivers) {
        // One slot more than the input, leaving room for the driver that may be appended below
        // without the ArrayList having to grow.
        int jdbcDriverLstL = jdbcDrivers.size() + 1;
        jdbcDriverLst = new ArrayList<Driver>(jdbcDriverLstL);
        jdbcDriverLst.addAll(jdbcDrivers);
        for (Driver jdbcDriver : jdbcDrivers) {
          try {
            // A driver that throws while probing is treated as not accepting the prefix, and the
            // search moves on to the next driver.
            boolean acceptsSASIOM = jdbcDriver.acceptsURL(_sasiomScheme);
            if (acceptsSASIOM) {
              hasSASIOM = true;
              // Stops at the first accepting driver, since one is enough to skip the append.
              break;
            }
          } catch (SQLException sqle) {
            // ignore
          }
        }
      }
    } else {
      jdbcDriverLst = new ArrayList<Driver>(1);
    }

    // When the static initializer failed to create the driver, _sasiomDriver is null and nothing
    // is appended, even if no listed driver handles the prefix.
    if (!hasSASIOM && _sasiomDriver != null) {
      jdbcDriverLst.add(_sasiomDriver);
    }

    return jdbcDriverLst;
  }

  /**
   * Copies each name-value pair into a new Properties, in list order. A repeated name keeps the
   * value of its last occurrence. A null list yields empty Properties.
   */
  protected static Properties nvPairListToProperties(List<NameValuePairType> nvPairLst) 
  {
    Properties properties = new Properties();
    
    if (nvPairLst != null) {
      Iterator<NameValuePairType> nvPairItr = nvPairLst.iterator();
      while (nvPairItr.hasNext()) {
        NameValuePairType nvPair = nvPairItr.next();
        String name = nvPair.getName();
        String value = nvPair.getValue();
        // Properties is a Hashtable, so a pair whose name or value is null makes put throw
        // NullPointerException and ends the conversion.
        properties.put(name, value);
      }
    }
    
    return properties;
  }

  /**
   * Uses the caller's result-set type instead of calling getType, together with the current cell
   * content version.
   */
  protected static ResultSetMetadataType createResultSetMetadata(ResultSet sqlRS, int resultSetType) 
    throws ResultSetViewingServiceExceptionHolder
  {
    BigInteger ccv = ResultSetColumnStreamSupport.CURRENT_CELL_CONTENT_VERSION;
    ResultSetMetadataType rsMetadata = createResultSetMetadata(sqlRS, resultSetType, ccv);
    return rsMetadata;
  }

  /**
   * Builds the metadata of a result set: its type, whether it can be unwrapped as
   * AnnotatedResultSet, and one ColumnMetadataType per column in column order. An SQLException
   * from isWrapperFor, getMetaData or getColumnCount fails the whole call as the exception holder.
   * Failures on a single column attribute are instead skipped inside
   * createResultSetMetadataColumn.
   */
  protected static ResultSetMetadataType createResultSetMetadata(ResultSet sqlRS, int resultSetType, BigInteger cellContentVersion) 
    throws ResultSetViewingServiceExceptionHolder
  {
    ResultSetMetadataType rsMetadata = _objectFactory.createResultSetMetadataType();

    // Stores the JDBC constant as a number; for example, ResultSet.TYPE_FORWARD_ONLY is stored as
    // 1003.
    BigInteger resultSetTypeBI = BigInteger.valueOf(resultSetType);
    rsMetadata.setResultSetType(resultSetTypeBI);

    try {
      boolean supportsAnnotations = sqlRS.isWrapperFor(AnnotatedResultSet.class);
      rsMetadata.setSupportsAnnotations(supportsAnnotations);

      ResultSetMetaData sqlRSMD = sqlRS.getMetaData();
      int columnLstL = sqlRSMD.getColumnCount();
      // Presized to the column count. A result set with zero columns leaves the loop unrun and
      // stores an empty list.
      List<ColumnMetadataType> columnLst = new ArrayList<ColumnMetadataType>(columnLstL);
      // JDBC columns run from 1 to the count inclusive; for three columns, the loop builds entries
      // for 1, 2 and 3 at list positions 0, 1 and 2.
      for (int i=1; i<=columnLstL; i++) {
        ColumnMetadataType column = createResultSetMetadataColumn(sqlRSMD, i, cellContentVersion);
        columnLst.add(column);
      }
      rsMetadata.setColumns(columnLst);

      return rsMetadata;
    } catch (SQLException sqle) {
      throw newResultSetViewingServiceException(sqle);
    }
  }
  
  /**
   * Reads a fixed set of DatabaseMetaData properties into one DatabaseMetadataType. Each property
   * is fetched in its own try, so a driver that throws SQLException for an unsupported call leaves
   * just that field unset (null) and the rest are still filled. Only a failure of getMetaData
   * itself, or a failure while reading the rows of one of the four nested result sets at the end,
   * ends the whole call as ResultSetViewingServiceExceptionHolder.
   */
  private static DatabaseMetadataType getDatabaseMetadataFromConnection(Connection sqlConn) 
    throws ResultSetViewingServiceExceptionHolder
  {
    DatabaseMetadataType dbMetadata = _objectFactory.createDatabaseMetadataType();

    DatabaseMetaData sqlDBMD = null;
    
    // Without the DatabaseMetaData nothing else can be read, so this failure is converted and
    // thrown instead of being skipped like the per-property failures.
    try {
      sqlDBMD = sqlConn.getMetaData();
    } catch (SQLException sqle) {
      throw newResultSetViewingServiceException(sqle);
    }
    
    // Each primitive result is boxed before being stored, so an unset field stays null and remains
    // distinguishable from false or 0 when a getter failed.
    try {
      boolean allProceduresAreCallable = sqlDBMD.allProceduresAreCallable();
      Boolean allProceduresAreCallableB = allProceduresAreCallable;
      dbMetadata.setAllProceduresAreCallable(allProceduresAreCallableB);
    } catch (SQLException sqle) {
    }
    
    try {
      boolean allTablesAreSelectable = sqlDBMD.allTablesAreSelectable();
      Boolean allTablesAreSelectableB = allTablesAreSelectable;
      dbMetadata.setAllTablesAreSelectable(allTablesAreSelectableB);
    } catch (SQLException sqle) {
    }

    try {
      boolean doesMaxRowSizeIncludeBlobs = sqlDBMD.doesMaxRowSizeIncludeBlobs();
      Boolean doesMaxRowSizeIncludeBlobsB = doesMaxRowSizeIncludeBlobs;
      dbMetadata.setDoesMaxRowSizeIncludeBlobs(doesMaxRowSizeIncludeBlobsB);
    } catch (SQLException sqle) {
    }

    try {
      String catalogSeparator = sqlDBMD.getCatalogSeparator();
      dbMetadata.setCatalogSeparator(catalogSeparator);
    } catch (SQLException sqle) {
    }

    try {
      String catalogTerm = sqlDBMD.getCatalogTerm();
      dbMetadata.setCatalogTerm(catalogTerm);
    } catch (SQLException sqle) {
    }

    try {
      // Numeric properties are widened to BigInteger for the transfer type. A value such as 0,
      // which JDBC uses for "no limit or unknown" on the getMax methods, is stored unchanged.
      int databaseMajorVersion = sqlDBMD.getDatabaseMajorVersion();
      BigInteger databaseMajorVersionBI = BigInteger.valueOf(databaseMajorVersion);
      dbMetadata.setDatabaseMajorVersion(databaseMajorVersionBI);
    } catch (SQLException sqle) {
    }

    try {
      int databaseMinorVersion = sqlDBMD.getDatabaseMinorVersion();
      BigInteger databaseMinorVersionBI = BigInteger.valueOf(databaseMinorVersion);
      dbMetadata.setDatabaseMinorVersion(databaseMinorVersionBI);
    } catch (SQLException sqle) {
    }

    try {
      String databaseProductName = sqlDBMD.getDatabaseProductName();
      dbMetadata.setDatabaseProductName(databaseProductName);
    } catch (SQLException sqle) {
    }

    try {
      String databaseProductVersion = sqlDBMD.getDatabaseProductVersion();
      dbMetadata.setDatabaseProductVersion(databaseProductVersion);
    } catch (SQLException sqle) {
    }

    {
      // These two getters declare no SQLException in DatabaseMetaData, so no try is needed. They
      // cannot fail the way the neighbouring calls can.
      int driverMajorVersion = sqlDBMD.getDriverMajorVersion();
      BigInteger driverMajorVersionBI = BigInteger.valueOf(driverMajorVersion);
      dbMetadata.setDriverMajorVersion(driverMajorVersionBI);
    }
    
    {
      int driverMinorVersion = sqlDBMD.getDriverMinorVersion();
      BigInteger driverMinorVersionBI = BigInteger.valueOf(driverMinorVersion);
      dbMetadata.setDriverMinorVersion(driverMinorVersionBI);
    }

    try {
      String driverName = sqlDBMD.getDriverName();
      dbMetadata.setDriverName(driverName);
    } catch (SQLException sqle) {
    }

    try {
      String driverVersion = sqlDBMD.getDriverVersion();
      dbMetadata.setDriverVersion(driverVersion);
    } catch (SQLException sqle) {
    }

    try {
      String extraNameCharacters = sqlDBMD.getExtraNameCharacters();
      dbMetadata.setExtraNameCharacters(extraNameCharacters);
    } catch (SQLException sqle) {
    }

    try {
      String identifierQuoteString = sqlDBMD.getIdentifierQuoteString();
      dbMetadata.setIdentifierQuoteString(identifierQuoteString);
    } catch (SQLException sqle) {
    }

    try {
      int jdbcMajorVersion = sqlDBMD.getJDBCMajorVersion();
      BigInteger jdbcMajorVersionBI = BigInteger.valueOf(jdbcMajorVersion);
      dbMetadata.setJDBCMajorVersion(jdbcMajorVersionBI);
    } catch (SQLException sqle) {
    }

    try {
      int jdbcMinorVersion = sqlDBMD.getJDBCMinorVersion();
      BigInteger jdbcMinorVersionBI = BigInteger.valueOf(jdbcMinorVersion);
      dbMetadata.setJDBCMinorVersion(jdbcMinorVersionBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxBinaryLiteralLength = sqlDBMD.getMaxBinaryLiteralLength();
      BigInteger maxBinaryLiteralLengthBI = BigInteger.valueOf(maxBinaryLiteralLength);
      dbMetadata.setMaxBinaryLiteralLength(maxBinaryLiteralLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxCatalogNameLength = sqlDBMD.getMaxCatalogNameLength();
      BigInteger maxCatalogNameLengthBI = BigInteger.valueOf(maxCatalogNameLength);
      dbMetadata.setMaxCatalogNameLength(maxCatalogNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxCharLiteralLength = sqlDBMD.getMaxCharLiteralLength();
      BigInteger maxCharLiteralLengthBI = BigInteger.valueOf(maxCharLiteralLength);
      dbMetadata.setMaxCharLiteralLength(maxCharLiteralLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnNameLength = sqlDBMD.getMaxColumnNameLength();
      BigInteger maxColumnNameLengthBI = BigInteger.valueOf(maxColumnNameLength);
      dbMetadata.setMaxColumnNameLength(maxColumnNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnsInGroupBy = sqlDBMD.getMaxColumnsInGroupBy();
      BigInteger maxColumnsInGroupByBI = BigInteger.valueOf(maxColumnsInGroupBy);
      dbMetadata.setMaxColumnsInGroupBy(maxColumnsInGroupByBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnsInIndex = sqlDBMD.getMaxColumnsInIndex();
      BigInteger maxColumnsInIndexBI = BigInteger.valueOf(maxColumnsInIndex);
      dbMetadata.setMaxColumnsInIndex(maxColumnsInIndexBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnsInOrderBy = sqlDBMD.getMaxColumnsInOrderBy();
      BigInteger maxColumnsInOrderByBI = BigInteger.valueOf(maxColumnsInOrderBy);
      dbMetadata.setMaxColumnsInOrderBy(maxColumnsInOrderByBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnsInSelect = sqlDBMD.getMaxColumnsInSelect();
      BigInteger maxColumnsInSelectBI = BigInteger.valueOf(maxColumnsInSelect);
      dbMetadata.setMaxColumnsInSelect(maxColumnsInSelectBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxColumnsInTable = sqlDBMD.getMaxColumnsInTable();
      BigInteger maxColumnsInTableBI = BigInteger.valueOf(maxColumnsInTable);
      dbMetadata.setMaxColumnsInTable(maxColumnsInTableBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxConnections = sqlDBMD.getMaxConnections();
      BigInteger maxConnectionsBI = BigInteger.valueOf(maxConnections);
      dbMetadata.setMaxConnections(maxConnectionsBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxCursorNameLength = sqlDBMD.getMaxCursorNameLength();
      BigInteger maxCursorNameLengthBI = BigInteger.valueOf(maxCursorNameLength);
      dbMetadata.setMaxCursorNameLength(maxCursorNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxIndexLength = sqlDBMD.getMaxIndexLength();
      BigInteger maxIndexLengthBI = BigInteger.valueOf(maxIndexLength);
      dbMetadata.setMaxIndexLength(maxIndexLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxProcedureNameLength = sqlDBMD.getMaxProcedureNameLength();
      BigInteger maxProcedureNameLengthBI = BigInteger.valueOf(maxProcedureNameLength);
      dbMetadata.setMaxProcedureNameLength(maxProcedureNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxRowSize = sqlDBMD.getMaxRowSize();
      BigInteger maxRowSizeBI = BigInteger.valueOf(maxRowSize);
      dbMetadata.setMaxRowSize(maxRowSizeBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxSchemaNameLength = sqlDBMD.getMaxSchemaNameLength();
      BigInteger maxSchemaNameLengthBI = BigInteger.valueOf(maxSchemaNameLength);
      dbMetadata.setMaxSchemaNameLength(maxSchemaNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxStatementLength = sqlDBMD.getMaxStatementLength();
      BigInteger maxStatementLengthBI = BigInteger.valueOf(maxStatementLength);
      dbMetadata.setMaxStatementLength(maxStatementLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxStatements = sqlDBMD.getMaxStatements();
      BigInteger maxStatementsBI = BigInteger.valueOf(maxStatements);
      dbMetadata.setMaxStatements(maxStatementsBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxTableNameLength = sqlDBMD.getMaxTableNameLength();
      BigInteger maxTableNameLengthBI = BigInteger.valueOf(maxTableNameLength);
      dbMetadata.setMaxTableNameLength(maxTableNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxTablesInSelect = sqlDBMD.getMaxTablesInSelect();
      BigInteger maxTablesInSelectBI = BigInteger.valueOf(maxTablesInSelect);
      dbMetadata.setMaxTablesInSelect(maxTablesInSelectBI);
    } catch (SQLException sqle) {
    }

    try {
      int maxUserNameLength = sqlDBMD.getMaxUserNameLength();
      BigInteger maxUserNameLengthBI = BigInteger.valueOf(maxUserNameLength);
      dbMetadata.setMaxUserNameLength(maxUserNameLengthBI);
    } catch (SQLException sqle) {
    }

    try {
      String numericFunctions = sqlDBMD.getNumericFunctions();
      dbMetadata.setNumericFunctions(numericFunctions);
    } catch (SQLException sqle) {
    }

    try {
      String procedureTerm = sqlDBMD.getProcedureTerm();
      dbMetadata.setProcedureTerm(procedureTerm);
    } catch (SQLException sqle) {
    }

    try {
      String schemaTerm = sqlDBMD.getSchemaTerm();
      dbMetadata.setSchemaTerm(schemaTerm);
    } catch (SQLException sqle) {
    }

    try {
      String searchStringEscape = sqlDBMD.getSearchStringEscape();
      dbMetadata.setSearchStringEscape(searchStringEscape);
    } catch (SQLException sqle) {
    }

    try {
      String sqlKeywords = sqlDBMD.getSQLKeywords();
      dbMetadata.setSQLKeywords(sqlKeywords);
    } catch (SQLException sqle) {
    }

    try {
      int sqlStateType = sqlDBMD.getSQLStateType();
      BigInteger sqlStateTypeBI = BigInteger.valueOf(sqlStateType);
      dbMetadata.setSQLStateType(sqlStateTypeBI);
    } catch (SQLException sqle) {
    }

    try {
      String stringFunctions = sqlDBMD.getStringFunctions();
      dbMetadata.setStringFunctions(stringFunctions);
    } catch (SQLException sqle) {
    }

    try {
      String systemFunctions = sqlDBMD.getSystemFunctions();
      dbMetadata.setSystemFunctions(systemFunctions);
    } catch (SQLException sqle) {
    }

    try {
      String url = sqlDBMD.getURL();
      dbMetadata.setURL(url);
    } catch (SQLException sqle) {
    }

    try {
      String userName = sqlDBMD.getUserName();
      dbMetadata.setUserName(userName);
    } catch (SQLException sqle) {
    }

    try {
      boolean catalogAtStart = sqlDBMD.isCatalogAtStart();
      Boolean catalogAtStartB = catalogAtStart;
      dbMetadata.setCatalogAtStart(catalogAtStartB);
    } catch (SQLException sqle) {
    }

    try {
      boolean nullPlusNonNullIsNull = sqlDBMD.nullPlusNonNullIsNull();
      Boolean nullPlusNonNullIsNullB = nullPlusNonNullIsNull;
      dbMetadata.setNullPlusNonNullIsNull(nullPlusNonNullIsNullB);
    } catch (SQLException sqle) {
    }

    try {
      boolean nullsAreSortedAtEnd = sqlDBMD.nullsAreSortedAtEnd();
      Boolean nullsAreSortedAtEndB = nullsAreSortedAtEnd;
      dbMetadata.setNullsAreSortedAtEnd(nullsAreSortedAtEndB);
    } catch (SQLException sqle) {
    }

    try {
      boolean nullsAreSortedAtStart = sqlDBMD.nullsAreSortedAtStart();
      Boolean nullsAreSortedAtStartB = nullsAreSortedAtStart;
      dbMetadata.setNullsAreSortedAtStart(nullsAreSortedAtStartB);
    } catch (SQLException sqle) {
    }

    try {
      boolean nullsAreSortedHigh = sqlDBMD.nullsAreSortedHigh();
      Boolean nullsAreSortedHighB = nullsAreSortedHigh;
      dbMetadata.setNullsAreSortedHigh(nullsAreSortedHighB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesLowerCaseIdentifiers = sqlDBMD.storesLowerCaseIdentifiers();
      Boolean storesLowerCaseIdentifiersB = storesLowerCaseIdentifiers;
      dbMetadata.setStoresLowerCaseIdentifiers(storesLowerCaseIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesLowerCaseQuotedIdentifiers = sqlDBMD.storesLowerCaseQuotedIdentifiers();
      Boolean storesLowerCaseQuotedIdentifiersB = storesLowerCaseQuotedIdentifiers;
      dbMetadata.setStoresLowerCaseQuotedIdentifiers(storesLowerCaseQuotedIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesMixedCaseIdentifiers = sqlDBMD.storesMixedCaseIdentifiers();
      Boolean storesMixedCaseIdentifiersB = storesMixedCaseIdentifiers;
      dbMetadata.setStoresMixedCaseIdentifiers(storesMixedCaseIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesMixedCaseQuotedIdentifiers = sqlDBMD.storesMixedCaseQuotedIdentifiers();
      Boolean storesMixedCaseQuotedIdentifiersB = storesMixedCaseQuotedIdentifiers;
      dbMetadata.setStoresMixedCaseQuotedIdentifiers(storesMixedCaseQuotedIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesUpperCaseIdentifiers = sqlDBMD.storesUpperCaseIdentifiers();
      Boolean storesUpperCaseIdentifiersB = storesUpperCaseIdentifiers;
      dbMetadata.setStoresUpperCaseIdentifiers(storesUpperCaseIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean storesUpperCaseQuotedIdentifiers = sqlDBMD.storesUpperCaseQuotedIdentifiers();
      Boolean storesUpperCaseQuotedIdentifiersB = storesUpperCaseQuotedIdentifiers;
      dbMetadata.setStoresUpperCaseQuotedIdentifiers(storesUpperCaseQuotedIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsANSI92EntryLevelSQL = sqlDBMD.supportsANSI92EntryLevelSQL();
      Boolean supportsANSI92EntryLevelSQLB = supportsANSI92EntryLevelSQL;
      dbMetadata.setSupportsANSI92EntryLevelSQL(supportsANSI92EntryLevelSQLB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsANSI92FullSQL = sqlDBMD.supportsANSI92FullSQL();
      Boolean supportsANSI92FullSQLB = supportsANSI92FullSQL;
      dbMetadata.setSupportsANSI92FullSQL(supportsANSI92FullSQLB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsANSI92IntermediateSQL = sqlDBMD.supportsANSI92IntermediateSQL();
      Boolean supportsANSI92IntermediateSQLB = supportsANSI92IntermediateSQL;
      dbMetadata.setSupportsANSI92IntermediateSQL(supportsANSI92IntermediateSQLB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCatalogsInDataManipulation = sqlDBMD.supportsCatalogsInDataManipulation();
      Boolean supportsCatalogsInDataManipulationB = supportsCatalogsInDataManipulation;
      dbMetadata.setSupportsCatalogsInDataManipulation(supportsCatalogsInDataManipulationB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCatalogsInIndexDefinitions = sqlDBMD.supportsCatalogsInIndexDefinitions();
      Boolean supportsCatalogsInIndexDefinitionsB = supportsCatalogsInIndexDefinitions;
      dbMetadata.setSupportsCatalogsInIndexDefinitions(supportsCatalogsInIndexDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCatalogsInPrivilegeDefinitions = sqlDBMD.supportsCatalogsInPrivilegeDefinitions();
      Boolean supportsCatalogsInPrivilegeDefinitionsB = supportsCatalogsInPrivilegeDefinitions;
      dbMetadata.setSupportsCatalogsInPrivilegeDefinitions(supportsCatalogsInPrivilegeDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCatalogsInProcedureCalls = sqlDBMD.supportsCatalogsInProcedureCalls();
      Boolean supportsCatalogsInProcedureCallsB = supportsCatalogsInProcedureCalls;
      dbMetadata.setSupportsCatalogsInProcedureCalls(supportsCatalogsInProcedureCallsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCatalogsInTableDefinitions = sqlDBMD.supportsCatalogsInTableDefinitions();
      Boolean supportsCatalogsInTableDefinitionsB = supportsCatalogsInTableDefinitions;
      dbMetadata.setSupportsCatalogsInTableDefinitions(supportsCatalogsInTableDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsColumnAliasing = sqlDBMD.supportsColumnAliasing();
      Boolean supportsColumnAliasingB = supportsColumnAliasing;
      dbMetadata.setSupportsColumnAliasing(supportsColumnAliasingB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsConvert = sqlDBMD.supportsConvert();
      Boolean supportsConvertB = supportsConvert;
      dbMetadata.setSupportsConvert(supportsConvertB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCoreSQLGrammar = sqlDBMD.supportsCoreSQLGrammar();
      Boolean supportsCoreSQLGrammarB = supportsCoreSQLGrammar;
      dbMetadata.setSupportsCoreSQLGrammar(supportsCoreSQLGrammarB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsCorrelatedSubqueries = sqlDBMD.supportsCorrelatedSubqueries();
      Boolean supportsCorrelatedSubqueriesB = supportsCorrelatedSubqueries;
      dbMetadata.setSupportsCorrelatedSubqueries(supportsCorrelatedSubqueriesB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsDifferentTableCorrelationNames = sqlDBMD.supportsDifferentTableCorrelationNames();
      Boolean supportsDifferentTableCorrelationNamesB = supportsDifferentTableCorrelationNames;
      dbMetadata.setSupportsDifferentTableCorrelationNames(supportsDifferentTableCorrelationNamesB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsExpressionsInOrderBy = sqlDBMD.supportsExpressionsInOrderBy();
      Boolean supportsExpressionsInOrderByB = supportsExpressionsInOrderBy;
      dbMetadata.setSupportsExpressionsInOrderBy(supportsExpressionsInOrderByB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsExtendedSQLGrammar = sqlDBMD.supportsExtendedSQLGrammar();
      Boolean supportsExtendedSQLGrammarB = supportsExtendedSQLGrammar;
      dbMetadata.setSupportsExtendedSQLGrammar(supportsExtendedSQLGrammarB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsFullOuterJoins = sqlDBMD.supportsFullOuterJoins();
      Boolean supportsFullOuterJoinsB = supportsFullOuterJoins;
      dbMetadata.setSupportsFullOuterJoins(supportsFullOuterJoinsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsGetGeneratedKeys = sqlDBMD.supportsGetGeneratedKeys();
      Boolean supportsGetGeneratedKeysB = supportsGetGeneratedKeys;
      dbMetadata.setSupportsGetGeneratedKeys(supportsGetGeneratedKeysB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsGroupBy = sqlDBMD.supportsGroupBy();
      Boolean supportsGroupByB = supportsGroupBy;
      dbMetadata.setSupportsGroupBy(supportsGroupByB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsGroupByBeyondSelect = sqlDBMD.supportsGroupByBeyondSelect();
      Boolean supportsGroupByBeyondSelectB = supportsGroupByBeyondSelect;
      dbMetadata.setSupportsGroupByBeyondSelect(supportsGroupByBeyondSelectB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsGroupByUnrelated = sqlDBMD.supportsGroupByUnrelated();
      Boolean supportsGroupByUnrelatedB = supportsGroupByUnrelated;
      dbMetadata.setSupportsGroupByUnrelated(supportsGroupByUnrelatedB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsIntegrityEnhancementFacility = sqlDBMD.supportsIntegrityEnhancementFacility();
      Boolean supportsIntegrityEnhancementFacilityB = supportsIntegrityEnhancementFacility;
      dbMetadata.setSupportsIntegrityEnhancementFacility(supportsIntegrityEnhancementFacilityB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsLikeEscapeClause = sqlDBMD.supportsLikeEscapeClause();
      Boolean supportsLikeEscapeClauseB = supportsLikeEscapeClause;
      dbMetadata.setSupportsLikeEscapeClause(supportsLikeEscapeClauseB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsLimitedOuterJoins = sqlDBMD.supportsLimitedOuterJoins();
      Boolean supportsLimitedOuterJoinsB = supportsLimitedOuterJoins;
      dbMetadata.setSupportsLimitedOuterJoins(supportsLimitedOuterJoinsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsMinimumSQLGrammar = sqlDBMD.supportsMinimumSQLGrammar();
      Boolean supportsMinimumSQLGrammarB = supportsMinimumSQLGrammar;
      dbMetadata.setSupportsMinimumSQLGrammar(supportsMinimumSQLGrammarB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsMixedCaseIdentifiers = sqlDBMD.supportsMixedCaseIdentifiers();
      Boolean supportsMixedCaseIdentifiersB = supportsMixedCaseIdentifiers;
      dbMetadata.setSupportsMixedCaseIdentifiers(supportsMixedCaseIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsMixedCaseQuotedIdentifiers = sqlDBMD.supportsMixedCaseQuotedIdentifiers();
      Boolean supportsMixedCaseQuotedIdentifiersB = supportsMixedCaseQuotedIdentifiers;
      dbMetadata.setSupportsMixedCaseQuotedIdentifiers(supportsMixedCaseQuotedIdentifiersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsNamedParameters = sqlDBMD.supportsNamedParameters();
      Boolean supportsNamedParametersB = supportsNamedParameters;
      dbMetadata.setSupportsNamedParameters(supportsNamedParametersB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsNonNullableColumns = sqlDBMD.supportsNonNullableColumns();
      Boolean supportsNonNullableColumnsB = supportsNonNullableColumns;
      dbMetadata.setSupportsNonNullableColumns(supportsNonNullableColumnsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsOrderByUnrelated = sqlDBMD.supportsOrderByUnrelated();
      Boolean supportsOrderByUnrelatedB = supportsOrderByUnrelated;
      dbMetadata.setSupportsOrderByUnrelated(supportsOrderByUnrelatedB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsOuterJoins = sqlDBMD.supportsOuterJoins();
      Boolean supportsOuterJoinsB = supportsOuterJoins;
      dbMetadata.setSupportsOuterJoins(supportsOuterJoinsB);
    } catch (SQLException sqle) {
    }

    // One JDBC call with three different constants, asked separately, so support for forward-only,
    // scroll-insensitive and scroll-sensitive result sets is recorded as three independent flags.
    try {
      boolean supportsResultSetTypeTypeForwardOnly = sqlDBMD.supportsResultSetType(ResultSet.TYPE_FORWARD_ONLY);
      Boolean supportsResultSetTypeTypeForwardOnlyB = supportsResultSetTypeTypeForwardOnly;
      dbMetadata.setSupportsResultSetTypeTypeForwardOnly(supportsResultSetTypeTypeForwardOnlyB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsResultSetTypeTypeScrollInsensitive = sqlDBMD.supportsResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE);
      Boolean supportsResultSetTypeTypeScrollInsensitiveB = supportsResultSetTypeTypeScrollInsensitive;
      dbMetadata.setSupportsResultSetTypeTypeScrollInsensitive(supportsResultSetTypeTypeScrollInsensitiveB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsResultSetTypeTypeScrollSensitive = sqlDBMD.supportsResultSetType(ResultSet.TYPE_SCROLL_SENSITIVE);
      Boolean supportsResultSetTypeTypeScrollSensitiveB = supportsResultSetTypeTypeScrollSensitive;
      dbMetadata.setSupportsResultSetTypeTypeScrollSensitive(supportsResultSetTypeTypeScrollSensitiveB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSavepoints = sqlDBMD.supportsSavepoints();
      Boolean supportsSavepointsB = supportsSavepoints;
      dbMetadata.setSupportsSavepoints(supportsSavepointsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSchemasInDataManipulation = sqlDBMD.supportsSchemasInDataManipulation();
      Boolean supportsSchemasInDataManipulationB = supportsSchemasInDataManipulation;
      dbMetadata.setSupportsSchemasInDataManipulation(supportsSchemasInDataManipulationB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSchemasInIndexDefinitions = sqlDBMD.supportsSchemasInIndexDefinitions();
      Boolean supportsSchemasInIndexDefinitionsB = supportsSchemasInIndexDefinitions;
      dbMetadata.setSupportsSchemasInIndexDefinitions(supportsSchemasInIndexDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSchemasInPrivilegeDefinitions = sqlDBMD.supportsSchemasInPrivilegeDefinitions();
      Boolean supportsSchemasInPrivilegeDefinitionsB = supportsSchemasInPrivilegeDefinitions;
      dbMetadata.setSupportsSchemasInPrivilegeDefinitions(supportsSchemasInPrivilegeDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSchemasInProcedureCalls = sqlDBMD.supportsSchemasInProcedureCalls();
      Boolean supportsSchemasInProcedureCallsB = supportsSchemasInProcedureCalls;
      dbMetadata.setSupportsSchemasInProcedureCalls(supportsSchemasInProcedureCallsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSchemasInTableDefinitions = sqlDBMD.supportsSchemasInTableDefinitions();
      Boolean supportsSchemasInTableDefinitionsB = supportsSchemasInTableDefinitions;
      dbMetadata.setSupportsSchemasInTableDefinitions(supportsSchemasInTableDefinitionsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsStoredProcedures = sqlDBMD.supportsStoredProcedures();
      Boolean supportsStoredProceduresB = supportsStoredProcedures;
      dbMetadata.setSupportsStoredProcedures(supportsStoredProceduresB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSubqueriesInComparisons = sqlDBMD.supportsSubqueriesInComparisons();
      Boolean supportsSubqueriesInComparisonsB = supportsSubqueriesInComparisons;
      dbMetadata.setSupportsSubqueriesInComparisons(supportsSubqueriesInComparisonsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSubqueriesInExists = sqlDBMD.supportsSubqueriesInExists();
      Boolean supportsSubqueriesInExistsB = supportsSubqueriesInExists;
      dbMetadata.setSupportsSubqueriesInExists(supportsSubqueriesInExistsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSubqueriesInIns = sqlDBMD.supportsSubqueriesInIns();
      Boolean supportsSubqueriesInInsB = supportsSubqueriesInIns;
      dbMetadata.setSupportsSubqueriesInIns(supportsSubqueriesInInsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsSubqueriesInQuantifieds = sqlDBMD.supportsSubqueriesInQuantifieds();
      Boolean supportsSubqueriesInQuantifiedsB = supportsSubqueriesInQuantifieds;
      dbMetadata.setSupportsSubqueriesInQuantifieds(supportsSubqueriesInQuantifiedsB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsTableCorrelationNames = sqlDBMD.supportsTableCorrelationNames();
      Boolean supportsTableCorrelationNamesB = supportsTableCorrelationNames;
      dbMetadata.setSupportsTableCorrelationNames(supportsTableCorrelationNamesB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsUnion = sqlDBMD.supportsUnion();
      Boolean supportsUnionB = supportsUnion;
      dbMetadata.setSupportsUnion(supportsUnionB);
    } catch (SQLException sqle) {
    }

    try {
      boolean supportsUnionAll = sqlDBMD.supportsUnionAll();
      Boolean supportsUnionAllB = supportsUnionAll;
      dbMetadata.setSupportsUnionAll(supportsUnionAllB);
    } catch (SQLException sqle) {
    }

    try {
      boolean usesLocalFilePerTable = sqlDBMD.usesLocalFilePerTable();
      Boolean usesLocalFilePerTableB = usesLocalFilePerTable;
      dbMetadata.setUsesLocalFilePerTable(usesLocalFilePerTableB);
    } catch (SQLException sqle) {
    }

    try {
      boolean usesLocalFiles = sqlDBMD.usesLocalFiles();
      Boolean usesLocalFilesB = usesLocalFiles;
      dbMetadata.setUsesLocalFiles(usesLocalFilesB);
    } catch (SQLException sqle) {
    }

    // The catalogs, schemas, table types and type info are read completely into nested
    // ResultSetType values. An SQLException from the getter itself, such as getCatalogs, is
    // skipped like any other property. A failure while reading the rows is already converted to
    // the exception holder inside createResultSetType, which this catch does not intercept, so it
    // ends the whole metadata call.
    try {
      ResultSet rs = sqlDBMD.getCatalogs();
      ResultSetType rst = createResultSetType(rs);
      dbMetadata.setCatalogs(rst);
    } catch (SQLException sqle) {
    }

    try {
      ResultSet rs = sqlDBMD.getSchemas();
      ResultSetType rst = createResultSetType(rs);
      dbMetadata.setSchemas(rst);
    } catch (SQLException sqle) {
    }

    try {
      ResultSet rs = sqlDBMD.getTableTypes();
      ResultSetType rst = createResultSetType(rs);
      dbMetadata.setTableTypes(rst);
    } catch (SQLException sqle) {
    }

    try {
      ResultSet rs = sqlDBMD.getTypeInfo();
      ResultSetType rst = createResultSetType(rs);
      dbMetadata.setTypeInfo(rst);
    } catch (SQLException sqle) {
    }

    return dbMetadata;
  }

  /**
   * Copies every remaining row of the result set into a ResultSetType, moving forward from the
   * current cursor position until next() returns false. Column metadata is read first and drives
   * both the number of cells per row and their conversion. Each cell is built by
   * ResultSetColumnStreamSupport from the column's metadata and the value returned by getObject.
   */
  private static ResultSetType createResultSetType(ResultSet rs) 
    throws ResultSetViewingServiceExceptionHolder
  {
    try {
      ResultSetType rst = _objectFactory.createResultSetType();
      ResultSetMetadataType rstMetadata = createResultSetMetadata(rs);
      rst.setMetadata(rstMetadata);
      List<ColumnMetadataType> columnMetadataLst = rstMetadata.getColumns();
      int columnMetadataLstL = columnMetadataLst.size();
      // Rows are added to the list returned by getRows(); nothing else stores them on rst, so the
      // code relies on that getter returning the list held by rst.
      List<RowType> rowLst = rst.getRows();
      ResultSetColumnStreamSupport streamSupport = ResultSetColumnStreamSupport.getInstance();
      // Numbers count the rows read by this call, starting at 1, not the cursor's absolute
      // position. A result set already advanced by two rows would still number its next row 1.
      int rowNumber = 1;
      while (rs.next()) {
        RowType row = _objectFactory.createRowType();
        rowLst.add(row);
        row.setRowNumber(BigInteger.valueOf(rowNumber++));
        RowDataType rowData = _objectFactory.createRowDataType();
        row.setRowData(rowData);
        List<CellType> cellLst = rowData.getCells();
        // Column i of the result set pairs with metadata entry i-1, because JDBC columns are
        // 1-based and the list is 0-based.
        for (int i=1; i<=columnMetadataLstL; i++) {
          ColumnMetadataType columnMetadata = columnMetadataLst.get(i-1);
          // Any SQLException from next() or getObject leaves the whole copy and ends in the catch
          // below; rows already added are not returned.
          Object obj = rs.getObject(i);
          CellType cell = streamSupport.objectToCell(columnMetadata, obj);
          cellLst.add(cell);
        }
      }

      return rst;
    } catch (SQLException sqle) {
      throw newResultSetViewingServiceException(sqle);
    }
  }

  /**
   * Builds full metadata for one column. It starts from the shared header fields and then reads
   * each further attribute in its own try, so an attribute the driver cannot report stays unset
   * without affecting the others.
   */
  private static ColumnMetadataType createResultSetMetadataColumn(ResultSetMetaData sqlRSMD, int columnNumber, BigInteger ccv) 
  {
    ColumnMetadataType column = _objectFactory.createColumnMetadataType();
    populateColumnMetadataHeader(sqlRSMD, columnNumber, ccv, column);

    try {
      boolean autoIncrement = sqlRSMD.isAutoIncrement(columnNumber);
      Boolean autoIncrementB = autoIncrement;
      column.setAutoIncrement(autoIncrementB);
    } catch (SQLException sqle) {
    }

    try {
      boolean caseSensitive = sqlRSMD.isCaseSensitive(columnNumber);
      Boolean caseSensitiveB = caseSensitive;
      column.setCaseSensitive(caseSensitiveB);
    } catch (SQLException sqle) {
    }
    
    try {
      String catalogName = sqlRSMD.getCatalogName(columnNumber);
      column.setCatalogName(catalogName);
    } catch (SQLException sqle) {
    }

    try {
      String columnClassName = sqlRSMD.getColumnClassName(columnNumber);
      column.setColumnClassName(columnClassName);
    } catch (SQLException sqle) {
    }

    try {
      int columnDisplaySize = sqlRSMD.getColumnDisplaySize(columnNumber);
      BigInteger columnDisplaySizeBI = BigInteger.valueOf(columnDisplaySize);
      column.setColumnDisplaySize(columnDisplaySizeBI);
    } catch (SQLException sqle) {
    }

    try {
      String columnLabel = sqlRSMD.getColumnLabel(columnNumber);
      column.setColumnLabel(columnLabel);
    } catch (SQLException sqle) {
    }

    try {
      String columnTypeName = sqlRSMD.getColumnTypeName(columnNumber);
      column.setColumnTypeName(columnTypeName);
    } catch (SQLException sqle) {
    }

    try {
      boolean currency = sqlRSMD.isCurrency(columnNumber);
      Boolean currencyB = currency;
      column.setCurrency(currencyB);
    } catch (SQLException sqle) {
    }

    try {
      // isNullable returns an int code, not a boolean: columnNoNulls 0, columnNullable 1 or
      // columnNullableUnknown 2. That is why it is stored as a number.
      int nullable = sqlRSMD.isNullable(columnNumber);
      BigInteger nullableBI = BigInteger.valueOf(nullable);
      column.setNullable(nullableBI);
    } catch (SQLException sqle) {
    }

    try {
      int precision = sqlRSMD.getPrecision(columnNumber);
      BigInteger precisionBI = BigInteger.valueOf(precision);
      column.setPrecision(precisionBI);
    } catch (SQLException sqle) {
    }

    try {
      int scale = sqlRSMD.getScale(columnNumber);
      BigInteger scaleBI = BigInteger.valueOf(scale);
      column.setScale(scaleBI);
    } catch (SQLException sqle) {
    }

    try {
      String schemaName = sqlRSMD.getSchemaName(columnNumber);
      column.setSchemaName(schemaName);
    } catch (SQLException sqle) {
    }

    try {
      boolean searchable = sqlRSMD.isSearchable(columnNumber);
      Boolean searchableB = searchable;
      column.setSearchable(searchableB);
    } catch (SQLException sqle) {
    }

    try {
      boolean signed = sqlRSMD.isSigned(columnNumber);
      Boolean signedB = signed;
      column.setSigned(signedB);
    } catch (SQLException sqle) {
    }

    try {
      String tableName = sqlRSMD.getTableName(columnNumber);
      column.setTableName(tableName);
    } catch (SQLException sqle) {
    }

    return column;
  }

  /**
   * Reaches the connection through the statement that produced the result set; an SQLException on
   * either step is converted to the exception holder.
   */
  private static Connection getConnectionFromResultSet(ResultSet sqlRS) 
    throws ResultSetViewingServiceExceptionHolder
  {
    try {
      Connection sqlCX = sqlRS.getStatement().getConnection();
      return sqlCX;
    } catch (SQLException sqle) {
      throw newResultSetViewingServiceException(sqle);
    }
  }

  /**
   * Shared factory for the transfer types built by the static helpers. Cells are the one
   * exception, as they come from ResultSetColumnStreamSupport.
   */
  protected final static ObjectFactory _objectFactory = new ObjectFactory();

  private final static Logger _logger = Logger.getLogger(ResultSetViewingSession.class);

  /**
   * Created once per class load by the static block below. It stays null when construction throws,
   * and copyAndNormalizeJdbcDrivers then appends nothing.
   */
  private static MVADriver _sasiomDriver;
  
  /**
   * A construction failure is logged as a warning instead of propagating, so class loading never
   * fails because of this driver.
   */
  static 
  {
    try {
      _sasiomDriver = new MVADriver();
    } catch (SQLException sqle) {
      _logger.warn("Failed to instantiate SASIOM JDBC Driver", sqle);
    }
  }

  /**
   * Reference passed to setJdbcDrivers, held without a copy.
   */
  private List<Driver> _jdbcDriverLst;

  private ResultSetCacheInterface _resultSetCache;

  private DropBox _dropBox;

  private DataSourceType _dataSource;
  
  /**
   * Session connection. When null, getDatabaseMetadata(ResultSet) falls back to the result set's
   * own connection.
   */
  private Connection _sqlCX;

  /**
   * Cache filled by the first getDatabaseMetadata call. It is never cleared here, not even when
   * the connection is replaced.
   */
  private DatabaseMetadataType _dbMetadata;

  private StatefulServiceLifecycleEventListenerInterface _lifecycleEventListener;

  private StatefulServiceLifecycleEventListenerInterface _cxLifecycleEventListener;

  /**
   * Stored flag only; set and read through the protected accessors, with nothing in this class
   * closing the connection.
   */
  private boolean _cxClosed;

  /**
   * Weak keys let an open result set drop out of the session once nothing else references it.
   * Values are always null.
   */
  private WeakHashMap<ResultSet, Object> _rsMap = new WeakHashMap<ResultSet, Object>();

  /**
   * Same weak, value-less use as _rsMap, for viewers attached to this session.
   */
  private WeakHashMap<ResultSetViewerInterface, Object> _rsvMap = new WeakHashMap<ResultSetViewerInterface, Object>();

  /**
   * Set once by the constructor through createTag, for example DBC_000001F3.
   */
  private String _cxTag;

  /**
   * True from construction onward unless turned off through setViewByRow.
   */
  private boolean _viewByRow;

  /**
   * False until setViewByColumn sets it.
   */
  private boolean _viewByColumn;

  private Object _dropBoxItem;

}
