package com.ralnoro.iquery.strategies;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iquery.dataretrieval.ConnectionConfiguration;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.PhysicalTableFilter;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

/**
 * Runs the queries of relational models: the SQL the connector wrote for the business query (see
 * PhysicalQueryWriter) runs on the workspace server that holds the model's tables. The server is
 * found as the metadata describes it: each table (by its name and its library's libref) is
 * searched for through the session user's metadata server, and its library's workspace servers
 * (deployed on it directly or through a server context) give the logical server. The session's
 * connection recycler gives the connection to it, made with the user's login for the server's
 * authentication domain; the SQL runs through the workspace's data service, and the result's rows
 * are a java.sql.ResultSet. A connection kept for the request only is closed with the result; one
 * kept for the session stays with the recycler until the session's relational connections are
 * closed.
 */
public class RelationalQueryStrategy implements QueryStrategyInterface {

    public boolean canRun(BusinessQuery query) {
        return query != null && query.getInputStructure() != null && query.getInputStructure().isRelational();
    }

    /**
     * @throws IntelligentQueryException if the query is not a data selection, no workspace server
     *         of the metadata holds its tables or it cannot be reached, or the server refuses the
     *         SQL (its message is kept)
     */
    public ResultSetInterface run(BusinessQuery query, String physicalQuery, RetrievalPolicy policy,
            SessionContextInterface session) throws IntelligentQueryException {
        if (!(query instanceof DataSelection)) {
            throw new IntelligentQueryException("The relational query " + query.getID() + " is not a data selection.");
        }
        DataSelection selection = (DataSelection) query;
        // A null policy means a default one, and its connection lifetime decides whether the
        // connection is closed with the result or left with the recycler.
        RetrievalPolicy p = policy == null ? new RetrievalPolicy() : policy;
        // This is computed before the try so that every catch below can close a connection kept
        // for the request only.
        boolean perRequest = p.getConnectionConfiguration().getConnectionLifetime() == ConnectionConfiguration.LIFETIME_REQUEST;
        ConnectionInterface connection = null;
        try {
            // The server is found before any connection is taken, so a failed lookup leaves
            // connection null and the catches close nothing.
            LogicalServerInterface server = getWorkspaceServer(query.getBusinessModel(), session);
            connection = ConnectionRecycler.getInstance(session).getConnection(selection, server, p);
            IWorkspace workspace = IWorkspaceHelper.narrow(connection.getObject());
            MVAConnection sql = new MVAConnection(workspace.DataService(), new Properties());
            Statement statement = sql.createStatement();
            ResultSet rows;
            try {
                // If the server refuses the SQL, no Result will own the MVAConnection, so it is
                // closed here. The exception is then rethrown so the outer catch closes a request
                // connection and keeps the server's message.
                rows = statement.executeQuery(physicalQuery);
            } catch (SQLException e) {
                sql.close();
                throw e;
            }
            // The Result now owns the MVAConnection. A session connection is passed as null so
            // that closing the result leaves it with the recycler.
            return new Result(query, rows, sql, perRequest ? connection : null);
        } catch (IntelligentQueryException e) {
            closeIf(perRequest, connection);
            throw e;
        } catch (SQLException e) {
            closeIf(perRequest, connection);
            throw new IntelligentQueryException(e, e.getMessage());
        } catch (Exception e) {
            closeIf(perRequest, connection);
            // Some exceptions carry no message, so toString is used to give at least the
            // exception's class.
            throw new IntelligentQueryException(e, "The query " + query.getID() + " could not be run on its workspace server: "
                + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    /**
     * @return the logical server of the workspace server that holds the model's first table
     * @throws IntelligentQueryException if the model reads no table, or neither the table nor a
     *         workspace server of its library is in the metadata
     */
    static LogicalServerInterface getWorkspaceServer(BusinessModel model, SessionContextInterface session)
            throws Exception {
        // Only the first table decides the server; the model's other tables are not checked
        // against it.
        List sources = model.getObjects(true, DataSourceTable.class);
        if (sources.isEmpty()) {
            throw new IntelligentQueryException("The model " + model.getIdentityString() + " reads no table.");
        }
        Table table = ((DataSourceTable) sources.get(0)).getTable();
        // The name is used only in messages: libref SALES and table ORDERS give "SALES.ORDERS",
        // and with no libref it is just "ORDERS".
        String name = (table.getLibref() == null ? "" : table.getLibref() + ".") + table.getSasName();
        // A null session, a null user and a user with no metadata server all end in the same
        // exception.
        UserContextInterface user = session == null ? null : session.getUserContext();
        ServerInterface metadata = user == null ? null : user.getAuthServer();
        if (metadata == null) {
            throw new IntelligentQueryException("No metadata server of the session's user tells the server of the table " + name + ".");
        }
        PhysicalTableFilter filter = new PhysicalTableFilter();
        filter.setName(table.getSasName());
        filter.setLibref(table.getLibref());
        List found = metadata.search(filter);
        // A null search result counts as no match. Results that are not physical tables, and
        // libraries with no workspace server, are skipped. The first library with a workspace
        // server wins, and its first server is used.
        for (int i = 0; found != null && i < found.size(); i++) {
            SASLibraryInterface library = found.get(i) instanceof PhysicalTableInterface
                ? ((PhysicalTableInterface) found.get(i)).getLibrary() : null;
            List servers = library == null ? null : library.getWorkspaceServers();
            if (servers != null && !servers.isEmpty()) {
                return (LogicalServerInterface) servers.get(0);
            }
        }
        throw new IntelligentQueryException("No workspace server in the metadata holds the table " + name + ".");
    }

    private static void closeIf(boolean perRequest, ConnectionInterface connection) {
        if (perRequest && connection != null) {
            connection.close();
        }
    }

    /** Closes the session's relational connections when the options ask for them. */
    public void closeResources(SessionContextInterface session, int options) throws ExecutionException {
        // Only the relational bit of the options is passed on, so the recycler is never asked to
        // close what other strategies own.
        int relational = options & QueryConnectorInterface.CLOSE_RELATIONAL_CONNECTIONS;
        // With a null session there is no recycler to ask, so nothing is closed.
        if (relational == 0 || session == null) {
            return;
        }
        try {
            ConnectionRecycler.getInstance(session).closeResources(session, relational);
        } catch (Exception e) {
            throw new ExecutionException(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /** The rows of a query run; closing them closes their statement and a connection kept for the request. */
    private static final class Result implements ResultSetInterface {
        private final BusinessQuery _query;
        private final ResultSet _rows;
        private final MVAConnection _sql;
        private ConnectionInterface _requestConnection;

        Result(BusinessQuery query, ResultSet rows, MVAConnection sql, ConnectionInterface requestConnection) {
            _query = query;
            _rows = rows;
            _sql = sql;
            _requestConnection = requestConnection;
        }

        public BusinessQuery getBusinessQuery() {
            return _query;
        }

        public Object getResultSet() {
            return _rows;
        }

        public void close() throws ExecutionException {
            try {
                // The statement's connection is closed first. The finally block still closes a
                // request connection when that close fails.
                _sql.close();
            } catch (SQLException e) {
                throw new ExecutionException(e.getMessage());
            } finally {
                ConnectionInterface connection = _requestConnection;
                // The field is cleared before closing, so calling close again never closes the
                // connection twice.
                _requestConnection = null;
                if (connection != null) {
                    connection.close();
                }
            }
        }
    }
}
