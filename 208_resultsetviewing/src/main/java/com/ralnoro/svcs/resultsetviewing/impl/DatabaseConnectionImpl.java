/*
 * Gives one database session to the result-set viewing service. It opens a JDBC connection when
 * needed, runs queries and metadata calls, and wraps each JDBC result in a new ResultSetViewerImpl
 * bound to the same session. The connection, the closed flag, the open viewers, the view settings,
 * the drop box and the lifecycle listener all live in the ResultSetViewingSession, and most public
 * methods lock on it. initDatabaseConnection must run first: it stores the session and data
 * source, then connects through the first JDBC driver that accepts the URI. close ends the
 * session, and storeConnection instead puts the underlying connection in a drop box under a
 * returned key; after either one, getConnection refuses further use with IllegalStateException.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.GenericDropBoxItem;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEvent;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.client.DatabaseConnectionInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.rio.impl.MVAConnectionWrapper;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ExceptionType;
import com.ralnoro.svcs.resultsetviewing.types.IntegerListType;
import com.ralnoro.svcs.resultsetviewing.types.NameValuePairType;
import com.ralnoro.svcs.resultsetviewing.types.StringListType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;
import com.ralnoro.svcs.resultsetviewing.types.WarningType;
import com.ralnoro.text.Message;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class DatabaseConnectionImpl implements DatabaseConnectionInterface {
    /**
     *  Returns the data source properties used to connect to the database
     *  server. 
     */
    public DataSourceType getDataSource() {
        DataSourceType dataSource = _session.getDataSource();
        return dataSource;
    }
    /**
     *  Closes the database connection and all open result set viewers. 
     */
    public void close() throws ResultSetViewingServiceExceptionHolder {
        // synchronized _session;
        // close open result set viewers
        // if no result sets remain, close connection
        // set closed flag;
        synchronized (_session) {
            // A second call finds the flag that the finally block below has set and does nothing.
            if (!_session.isConnectionClosed()) {
                try {
                    if (_logger.isDebugEnabled()) {
                        String cxTag = _session.getConnectionTag();
                        // The tag from the session prefixes every log line, so one connection's
                        // messages can be picked out.
                        _logger.debug(cxTag + ": application closing connection");
                    }
                    // Each viewer is taken out of the session set through the iterator before it
                    // is closed, so the set ends empty.
                    Set<ResultSetViewerInterface> rsvSet = _session.getResultSetViewerSet();
                    if (!rsvSet.isEmpty()) {
                        Iterator <ResultSetViewerInterface> rsvItr = rsvSet.iterator();
                        while (rsvItr.hasNext()) {
                            ResultSetViewerInterface rsv = rsvItr.next();
                            rsvItr.remove();
                            rsv.close();
                        }
                    }
                    // The SQL connection is closed only when the session reports no remaining
                    // result sets. Otherwise it stays open, but the finally block still sets the
                    // closed flag, so this object can no longer be used either way.
                    if (!_session.hasResultSets()) {
                        String cxTag = _session.getConnectionTag();
                        _logger.debug(cxTag + ": closing SQL connection");
                        Connection sqlCX = _session.getConnection();
                        // The session reference is cleared before the close call, so the session
                        // holds no connection even if closing throws.
                        _session.setConnection(null);
                        sqlCX.close();
                        // Notify the connection destroyer (if present) that
                        // the connection has been closed.
                        StatefulServiceLifecycleEventListenerInterface listener = 
                                _session.getConnectionLifecycleEventListener();
                        if ((listener != null) &&
                            (sqlCX instanceof MVAConnectionWrapper)) {
                            StatefulServiceLifecycleEvent event =
                                    new StatefulServiceLifecycleEvent();
                            // The listener gets event type 1 with the underlying connection taken
                            // out of the wrapper. The wrapper itself was already closed above.
                            event.setType(1);
                            ConnectionInterface cx = 
                                ((MVAConnectionWrapper)sqlCX).removeConnection();
                            event.setService(cx);
                            listener.handleEvent(event);
                        }
                    }
                } catch (SQLException sqle) {
                    // Any SQLException from closing is rethrown as the service exception holder,
                    // and the closed flag is still set afterwards.
                    throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
                }
                finally {
                    // even if an exception is caught, note that the connection
                    // has been closed
                    // so we don't try to close it again
                    _session.setConnectionClosed(true);
                }
            }
        }
    }
    /**
     *  Controls the initial render order of result sets created from this 
     *  connection.
     *
     */
    public void setViewByRow(boolean viewByRow) {
        // synchronized _session
        // set new value in _session;
        synchronized (_session) {
            // The value is written under the session lock and kept in the shared session, not in
            // this object.
            _session.setViewByRow(viewByRow);
        }
    }
    /**
     *  Returns true if result sets are initially displayed by row. 
     */
    public boolean isViewByRow() {
        // synchronized _session
        // return value from _session;
        synchronized (_session) {
            boolean viewByRow = _session.isViewByRow();
            return viewByRow;
        }
    }
    /**
     *  Controls the initial render order of result sets created from this 
     *  connection. 
     */
    public void setViewByColumn(boolean viewByColumn) {
        // synchronized _session
        // set new value in _session;
        synchronized (_session) {
            _session.setViewByColumn(viewByColumn);
        }
    }
    /**
     *  Returns true if result sets are initially displayed by column. 
     */
    public boolean isViewByColumn() {
        // synchronized _session
        // return value from _session;
        synchronized (_session) {
            boolean viewByColumn = _session.isViewByColumn();
            return viewByColumn;
        }
    }
    /**
     *  Runs the query and returns the result in a newly-created result set
     *  viewer. If an exception occurs an exception message will be returned 
     *  through the web service.
     */
    public ResultSetViewerInterface createResultSetViewer(String query)
        throws ResultSetViewingServiceExceptionHolder {
        // Uses read-only concurrency and result-set type 0, which createStatement turns into the
        // most permissive type the driver supports. This method differs from
        // createOfflineResultSetViewer only in the offline flag.
        ResultSetViewerImpl rsv = new ResultSetViewerImpl();
        executeQuery(query, 
                     false, // offline
                     ResultSet.CONCUR_READ_ONLY,
                     rsv);                           
        return rsv;
    }
    /**
     *  Runs the query and returns the result in an off-line result set 
     *  viewer. If an exception occurs an exception message will be returned 
     *  through the web service.
     */
    public ResultSetViewerInterface createOfflineResultSetViewer(String query)
        throws ResultSetViewingServiceExceptionHolder {
        // Same path as createResultSetViewer, with the offline flag set to true.
        ResultSetViewerImpl rsv = new ResultSetViewerImpl();
        executeQuery(query, 
                     true, // offline 
                     ResultSet.CONCUR_READ_ONLY,
                     rsv);
        return rsv;
    }
    /**
     *  Returns a DatabaseMetadataType object that describes the capabilities
     *  of the data source.
     */
    public DatabaseMetadataType getDatabaseMetadata() 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            // force the connection to be established
            getConnection();
            // The metadata object comes from the session, not straight from the Connection. The
            // getConnection call above also throws IllegalStateException once the connection has
            // been closed or stored.
            DatabaseMetadataType dbMetadata = _session.getDatabaseMetadata();
            return dbMetadata;
        }
    }
    /**
     *  Clears warnings that exist on the database connection. 
     */
    public void clearWarnings() 
        throws ResultSetViewingServiceExceptionHolder   {
        synchronized (_session) {
            // Throws IllegalStateException after close or storeConnection; otherwise it clears the
            // warnings on the live JDBC connection.
            Connection sqlCX = getConnection();
            try {
                sqlCX.clearWarnings();
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }
    /**
     *  Returns a list of the warnings that exist on the database connection.  
     */
    public WarningListType getWarnings() 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            WarningListType warningList = null;
            try {
                Connection sqlCX = getConnection();
                // getWarnings returns the head of a JDBC warning chain, or null when there is
                // none. The session helper copies it into the list held by the new
                // WarningListType.
                SQLWarning cxWarning = sqlCX.getWarnings();
                warningList = ResultSetViewingSession._objectFactory.createWarningListType();
                List<WarningType> warnings = warningList.getWarnings();
                ResultSetViewingSession.addToWarningList(cxWarning,
                                                         warnings);
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
            return warningList;
        }
    }
    // Metadata.

    public ResultSetViewerInterface getColumns(String catalogName, 
                                               String schemaPattern, 
                                               String tableNamePattern, 
                                               String columnNamePattern) 
        throws ResultSetViewingServiceExceptionHolder {
        // Each metadata method from here on follows one pattern under the session lock: get the
        // connection, ask its DatabaseMetaData, and wrap the returned ResultSet in a new viewer
        // for this session. Any SQLException becomes the service exception holder.
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                ResultSet sqlRslt = sqlDBMD.getColumns(catalogName, 
                                                       schemaPattern,
                                                       tableNamePattern,
                                                       columnNamePattern);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                // This overload takes a ready ResultSet, whereas executeQuery gives the viewer a
                // statement and query text.
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public boolean supportsConvert(BigInteger fromType, BigInteger toType) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // BigInteger.intValue keeps only the low 32 bits. java.sql.Types codes such as 4
                // (INTEGER) or 12 (VARCHAR) pass through unchanged.
                int ft = fromType.intValue();
                int tt = toType.intValue();
                return sqlDBMD.supportsConvert(ft, tt);
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public ResultSetViewerInterface getBestRowIdentifier(String catalogName, 
                                                         String schema, 
                                                         String tableName, 
                                                         BigInteger bestRowScope, 
                                                         boolean nullable) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // JDBC defines the scopes bestRowTemporary (0), bestRowTransaction (1) and
                // bestRowSession (2). The narrowed value is passed on as given.
                int scope = bestRowScope.intValue();
                ResultSet sqlRslt = sqlDBMD.getBestRowIdentifier(catalogName, 
                                                                 schema, 
                                                                 tableName, 
                                                                 scope, 
                                                                 nullable);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public ResultSetViewerInterface getIndexInfo(String catalogName, String schema, 
                                                 String tableName, boolean unique, 
                                                 boolean approximate) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // Under JDBC, unique limits the rows to unique indexes, and approximate allows the
                // driver to report approximate statistics.
                ResultSet sqlRslt = sqlDBMD.getIndexInfo(catalogName, 
                                                         schema, tableName, 
                                                         unique, 
                                                         approximate);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public ResultSetViewerInterface getPrimaryKeys(String catalogName, 
                                                   String schema, 
                                                   String tableName) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // JDBC treats these arguments as exact names, not patterns, unlike those of
                // getColumns and getTables.
                ResultSet sqlRslt = sqlDBMD.getPrimaryKeys(catalogName, 
                                                           schema, tableName);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public ResultSetViewerInterface getTables(String catalogName, String schemaPattern, 
                                              String tableNamePattern, 
                                              StringListType tableTypes) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // A null tableTypes gives a null array, which JDBC reads as all table types. A
                // list such as TABLE and VIEW becomes a two-element array.
                List<String> tableTypeLst = 
                    tableTypes != null ? tableTypes.getStrings() : null;
                String[] tableTypeArr = tableTypeLst != null ? 
                    tableTypeLst.toArray(new String[tableTypeLst.size()]) : null;
                ResultSet sqlRslt = sqlDBMD.getTables(catalogName, 
                                                      schemaPattern,
                                                      tableNamePattern,
                                                      tableTypeArr);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    public ResultSetViewerInterface getUDTs(String catalogName, 
                                            String schemaPattern, 
                                            String typeNamePattern, 
                                            IntegerListType types) 
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                Connection sqlConn = getConnection();
                DatabaseMetaData sqlDBMD = sqlConn.getMetaData();
                // typeArr stays null when types is null, which JDBC reads as all UDT kinds.
                // Otherwise each BigInteger is narrowed with intValue; for example, 2000 and 2002
                // (Types.JAVA_OBJECT, Types.STRUCT) give a two-element int array.
                int[] typeArr = null;
                if (types != null) {
                    List<BigInteger> typeLst = types.getIntegers();
                    int typeLstL = typeLst.size();
                    typeArr = new int [typeLstL];
                    for ( int i = 0 ; i < typeLstL ; i++) {
                        BigInteger type = typeLst.get(i);
                        typeArr[i] = type.intValue();
                    }
                }
                ResultSet sqlRslt = sqlDBMD.getUDTs(catalogName, 
                                                    schemaPattern, 
                                                    typeNamePattern, 
                                                    typeArr);
                ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                rsv.initResultSetViewer(_session, sqlRslt);
                return rsv;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }
    /**
     *  Closes open result set viewers and stores the current connection of
     *  the web service session in the drop box, returning its drop box key.
     */
    public String storeConnection(BigInteger timeoutMillis) 
        throws ResultSetViewingServiceExceptionHolder {
        // synchronized _session
        // throw IllegalStateException if the connection has been closed.
        // get DropBox from the _session
        // if no DropBox, throw exception
        // check to be sure the connection is of a type that knows how to
        // be moved to a drop box
        // get underlying spawner connector cx.
        // create GenericDropBoxItem using underlying spawner connector cx
        // and store it in the drop box
        // close the SQL connection if no result sets remain
        synchronized (_session) {
            String dropBoxKey = null;
            // A closed or already stored session cannot be stored again, and this check runs
            // before anything is touched.
            if (_session.isConnectionClosed()) {
                throw new IllegalStateException("A connection cannot be " +
                                                "stored after it has been " +
                                                "closed.");
            }
            DropBox dropBox = _session.getDropBox();
            // Without a drop box in the session, the call fails with a localized service exception
            // while the viewers and the connection are still open.
            if (dropBox == null) {
                String msgIndex = "DatabaseConnectionImpl.noDropBox.txt";
                String msg = RB.getStringResource(msgIndex);
                Exception ex = new Exception(msg);
                throw ResultSetViewingSession.newResultSetViewingServiceException(ex);
            }
            Connection sqlCX = _session.getConnection();
            // Only an MVAConnectionWrapper can give up its underlying connection through
            // removeConnection. A missing or plain JDBC connection is refused here, again before
            // any viewer is closed.
            if (sqlCX == null || 
                !(sqlCX instanceof MVAConnectionWrapper)) {
                String msgIndex = "DatabaseConnectionImpl.unsupportedCX.txt";
                String msg = RB.getStringResource(msgIndex);
                Exception ex = new Exception(msg);
                throw ResultSetViewingSession.newResultSetViewingServiceException(ex);
            }
            if (_logger.isDebugEnabled()) {
                String cxTag = _session.getConnectionTag();
                _logger.debug(cxTag + ": application storing database server connection");
            }
            // As in close, open viewers are closed first and the session set is emptied.
            Set<ResultSetViewerInterface> rsvSet = _session.getResultSetViewerSet();
            if (!rsvSet.isEmpty()) {
                Iterator <ResultSetViewerInterface> rsvItr = rsvSet.iterator();
                while (rsvItr.hasNext()) {
                    ResultSetViewerInterface rsv = rsvItr.next();
                    rsvItr.remove();
                    rsv.close();
                }
            }
            // set the closed flag so any attempt at using the cx will fail.
            _session.setConnectionClosed(true);
            // removeConnection takes the underlying connection out of the wrapper. That
            // connection, not the wrapper, becomes the drop-box item, along with the shared
            // destroyer.
            ConnectionInterface cx = 
                ((MVAConnectionWrapper)sqlCX).removeConnection();
            // The lifecycle listener is handed to the drop box item along
            // with the underlying connection.
            StatefulServiceLifecycleEventListenerInterface listener = _session.getConnectionLifecycleEventListener();
            GenericDropBoxItem dropBoxItem = 
                new GenericDropBoxItem(cx,listener,_cxDestruction); 
            // The timeout is narrowed with BigInteger.longValue. storeIn returns the key that this
            // method hands back to the caller; for example, 30000 gives a 30-second timeout.
            long to = timeoutMillis.longValue();
            dropBoxKey = dropBoxItem.storeIn(dropBox, to);
            // As in close, the wrapper is closed only when no result sets remain. If that close
            // throws, the item is already stored and the closed flag already set.
            if (!_session.hasResultSets()) {
                try {
                    sqlCX.close();
                } catch (SQLException sqle) {
                    throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
                }
            }
            return dropBoxKey;
        }
    }

    /**
         Connection destroyer.  Closed after transfer to the drop box.
     */
    protected static final ConnectionDestruction _cxDestruction = 
        new ConnectionDestruction();
    /**
     * One log4j logger shared by all instances; debug output is built only when debug is enabled.
     */
    private static final Logger _logger = 
        Logger.getLogger(DatabaseConnectionImpl.class);

    /**
     * Holds the connection, the closed flag, the viewers and the settings. It is also the monitor
     * that every synchronized block in this class locks on.
     */
    private ResultSetViewingSession _session;

    /**
     * A destroyer shared by every stored drop-box item. It closes an item only when it is a
     * ConnectionInterface and ignores any other object.
     */
    private static final class ConnectionDestruction
        implements GenericDropBoxItem.ItemDestruction {
        public void destroyItem(Object item) {
            if (item instanceof ConnectionInterface) {
                ((ConnectionInterface)item).close();
            }
        }
    }

    /**
     * Order matters here: the session is set first because createConnection reads _session, and
     * the data source goes into the session before selectDriver reads its URI. The connection
     * opens at once, so a bad URI or a missing driver fails here.
     */
    protected void initDatabaseConnection(ResultSetViewingSession session, 
                                          DataSourceType dataSource) 
        throws ResultSetViewingServiceExceptionHolder {
        setSession(session);
        session.setDataSource(dataSource);
        Connection sqlCX = createConnection();
        _session.setConnection(sqlCX);
    }

    protected void setSession(ResultSetViewingSession session) {
        _session = session;
    }

    /**
     * Once close or storeConnection has set the closed flag, this logs a warning and throws
     * IllegalStateException. Otherwise it returns the session's connection, or opens a new one
     * through createConnection when the session holds none.
     */
    protected Connection getConnection() throws ResultSetViewingServiceExceptionHolder {
        if (_session.isConnectionClosed()) {
            String cxTag = _session.getConnectionTag();
            _logger.warn(cxTag + ": attempt to use closed database connection");
            throw new IllegalStateException();
        }
        Connection sqlCX = _session.getConnection();
        if (sqlCX == null) {
            sqlCX = createConnection();
        }
        return sqlCX;
    }


    protected Statement createStatement(int concur)
        throws ResultSetViewingServiceExceptionHolder {
        // Type 0 matches none of the ResultSet type constants (1003 to 1005), so the two-argument
        // overload takes it as a request for the most permissive supported type.
        Statement stmt = createStatement(0, concur);
        return stmt;
    }

    protected Statement createStatement(int type, int concur)
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            try {
                // get connection
                Connection sqlConn = getConnection();
                // a type of 0 means: use the most permissive type supported
                // by the data source for the desired concurrency.
                int resultSetType;
                // A nonzero type is passed to the driver as given, with no check that the driver
                // supports it.
                if (type != 0) {
                    resultSetType = type;
                }
                else {
                    // For example, with CONCUR_READ_ONLY and a driver that supports both
                    // scrollable types, this yields TYPE_SCROLL_INSENSITIVE.
                    resultSetType = getMostPermissiveType(concur);
                }
                // create statement
                Statement sqlStmt = sqlConn.createStatement(resultSetType, concur);
                return sqlStmt;
            } catch (SQLException sqle) {
                throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
            }
        }
    }

    protected void executeQuery(String query, 
                                boolean offline, 
                                int concur,
                                ResultSetViewerImpl rsv)
        throws ResultSetViewingServiceExceptionHolder {
        // Always passes type 0, so queries get the most permissive result-set type the driver
        // supports.
        executeQuery(query, offline, 0, concur, rsv);
    }

    protected void executeQuery(String query, 
                                boolean offline, 
                                int type,
                                int concur,
                                ResultSetViewerImpl rsv)
        throws ResultSetViewingServiceExceptionHolder {
        synchronized (_session) {
            if (_logger.isDebugEnabled()) {
                String cxTag = _session.getConnectionTag();
                _logger.debug(cxTag + ": create result set viewer " +
                              "with query " + query);
                _logger.debug(cxTag + ": offline=" + offline);
            }
            // The statement is created and handed to the viewer under the same session lock, so a
            // close from another thread cannot run between those two steps.
            Statement sqlStmt = createStatement(type, concur);
            // The offline flag is logged above and passed on to the viewer.
            rsv.initResultSetViewer(_session, sqlStmt, query, offline);
            if (_logger.isDebugEnabled()) {
                String cxTag = _session.getConnectionTag();
                _logger.debug(cxTag + ": created result set viewer");
            }
        }
    }

    private Connection createConnection() throws ResultSetViewingServiceExceptionHolder {
        // get jdbc driver that supports data source
        // if no jdbc driver supports it, throw exception;
        List<Driver> driverLst = _session.getJdbcDrivers();
        DataSourceType dataSource = _session.getDataSource(); 
        // selectDriver throws the holder when no driver accepts the URI, so connectToDriver always
        // receives a non-null driver.
        Driver driver = selectDriver(driverLst, dataSource);
        Connection sqlCX = connectToDriver(driver, dataSource);
        return sqlCX;
    }

    private Driver selectDriver(List<Driver> jdbcDriverLst, 
                                DataSourceType dataSource) 
        throws ResultSetViewingServiceExceptionHolder {
        String uri = dataSource.getURI();
        
        Driver jdbcDriver = null;

        // A null or empty driver list skips the search and falls through to the no-driver error.
        if (jdbcDriverLst != null && !jdbcDriverLst.isEmpty()) {
            Iterator <Driver> jdbcDriverItr = jdbcDriverLst.iterator();
            while (jdbcDriverItr.hasNext()) {
                Driver jdbcDriverTemp = jdbcDriverItr.next();
                try {
                    // The first driver in list order whose acceptsURL returns true is used; with
                    // drivers A and B both accepting, A wins. An SQLException from acceptsURL ends
                    // the search instead of trying the next driver.
                    if (jdbcDriverTemp.acceptsURL(uri)) {
                        jdbcDriver = jdbcDriverTemp;
                        break;
                    }
                } catch (SQLException sqle) {
                    throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
                }
            }
        }

        if (jdbcDriver == null) {
            String msgIndex = "DatabaseConnectionImpl.noDriver.fmt";
            String msgPattern = RB.getStringResource(msgIndex);
            // The rejected URI is formatted into the localized message pattern.
            String msg = Message.format(msgPattern, uri);
            ExceptionType ex = new ExceptionType();
            ex.setMessage(msg);
            // Unlike the other failures, this holder is built directly from an ExceptionType that
            // carries only the message, with no wrapped cause.
            throw new ResultSetViewingServiceExceptionHolder(ex);
        }
        
        return jdbcDriver;
    }

    private Connection connectToDriver(Driver jdbcDriver, 
                                       DataSourceType dataSource) 
        throws ResultSetViewingServiceExceptionHolder {
        // set properties

        String uri = dataSource.getURI();
        // The data source's name/value pairs become java.util.Properties, which go to
        // Driver.connect along with the URI.
        List<NameValuePairType> nvPairLst = dataSource.getProperties();
        Properties properties = 
            ResultSetViewingSession.nvPairListToProperties(nvPairLst);
        // connect and return connection
        try {
            if (_logger.isDebugEnabled()) {
                String cxTag = _session.getConnectionTag();
                // only property names are logged; values may hold credentials
                _logger.debug(cxTag + ": connecting to data source: uri="
                              + uri + " properties=" +
                              (properties != null ? properties.keySet() : null) +
                              " driver=" + jdbcDriver.getClass().getName());
            }
            Connection sqlConn = jdbcDriver.connect(uri, properties);
            return sqlConn;
        } catch (SQLException sqle) {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }

    private int getMostPermissiveType(int concur)
        throws ResultSetViewingServiceExceptionHolder { 
        try {
            // Runs inside createStatement's session lock and goes through the same closed-flag
            // check.
            Connection sqlConn = getConnection();
            DatabaseMetaData dbMetadata = sqlConn.getMetaData();
            // Both scrollable types are checked against the requested concurrency before one is
            // chosen.
            boolean supportsScrollSensitive = dbMetadata.supportsResultSetConcurrency(
                ResultSet.TYPE_SCROLL_SENSITIVE,
                concur);

            boolean supportsScrollInsensitive = dbMetadata.supportsResultSetConcurrency(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                concur);

            int resultSetType = 0;
            // Scroll-insensitive is preferred over scroll-sensitive, and forward-only is the
            // fallback. For example, a driver that supports only TYPE_SCROLL_SENSITIVE with
            // CONCUR_READ_ONLY yields TYPE_SCROLL_SENSITIVE.
            if (supportsScrollInsensitive) {
                resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
            } else if (supportsScrollSensitive) {
                resultSetType = ResultSet.TYPE_SCROLL_SENSITIVE;
            } else {
                resultSetType = ResultSet.TYPE_FORWARD_ONLY;
            }
            return resultSetType;
        } catch (SQLException sqle) {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }
}
