/*
 * Wraps a database connection as a workspace service. The constructor gives each instance a new
 * identifier, and init stores the workspace session that every dataset service created by
 * executeQuery is given. If init was never called, that stored session is null. Queries and
 * updates run through connection helpers inherited from the base class: a query fills a new
 * dataset service with its results, and an update runs on a statement that is closed straight
 * after use. destroy closes the connection and returns the identifier.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.entities.GUID;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.impl.DatabaseConnectionImpl;
import com.ralnoro.svcs.resultsetviewing.impl.ResultSetViewingSession;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.types.DataConnectionServiceInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class DataConnectionServiceImpl extends DatabaseConnectionImpl implements DataConnectionServiceInterface {

    private WorkspaceSession _wsSession;

    /**
     * Generated once, in the constructor. getInfo reports it and destroy returns it, so a caller
     * can match the value returned on destroy to info it read earlier.
     */
    private final String _id;
    private static final Logger LOGGER = Logger.getLogger(DataConnectionServiceImpl.class);

    public DataConnectionServiceImpl() {
        super();
        // create a connection Id
        _id = GUID.newGUID();
    }

    public void init(final WorkspaceSession session) {
        _wsSession = session;
    }

    public DataConnectionServiceInfo getInfo() {
        final DataConnectionServiceInfo info = new DataConnectionServiceInfo();
        info.setID(_id);
        return info;
    }

    /**
     * Synchronized with executeUpdate on this instance, so close cannot run while an update
     * statement is open.
     */
    public synchronized String destroy() throws ResultSetViewingServiceExceptionHolder {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Destroyed Dataset Service");
        }
        close();
        return _id;
    }

    public DatasetServiceInterface executeQuery(final String executeQuery) throws ResultSetViewingServiceExceptionHolder {
        final DatasetServiceImpl datasetService = new DatasetServiceImpl();
        datasetService.init(_wsSession);
        // The defaults are type 0 with updatable concurrency. Only a connection that is an
        // MVAConnectionWrapper replaces both with its own settings.
        int resultSetType = 0;
        int resultSetConcurrency = ResultSet.CONCUR_UPDATABLE;
        final Connection sqlConn = getConnection();
        if (sqlConn instanceof MVAConnectionWrapper) {
            final MVAConnectionWrapper mvaConn = (MVAConnectionWrapper) sqlConn;
            resultSetType = mvaConn.getResultSetType();
            resultSetConcurrency = mvaConn.getResultSetConcurrency();
        }
        executeQuery(executeQuery, false, resultSetType, resultSetConcurrency, datasetService);
        return datasetService;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface#
     * executeUpdate(java.lang.String)
     */
    public synchronized int executeUpdate(final String executeUpdate) throws ResultSetViewingServiceExceptionHolder {
        try {
            final Statement sqlStmt = createStatement(ResultSet.CONCUR_UPDATABLE);
            // The finally closes the statement whether or not the update succeeds. An SQLException
            // from the update or from close is rethrown as the service exception.
            try {
                return sqlStmt.executeUpdate(executeUpdate);
            } finally {
                sqlStmt.close();
            }
        } catch (final SQLException sqle) {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }

}
