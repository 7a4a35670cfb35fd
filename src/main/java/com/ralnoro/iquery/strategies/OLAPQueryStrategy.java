package com.ralnoro.iquery.strategies;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.dataretrieval.ConnectionConfiguration;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.execution.UserSessionConnectionDecorator;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.OLAPExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQOLAPDataSetInterface;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.MDXGenerationUtil;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPConnectionInfoUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 * Runs the queries of OLAP models: the MDX the connector wrote for the business query (see
 * PhysicalQueryWriter) runs on the OLAP server the model's cube is read from (see
 * {@link OLAPConnectionInfoUtil#getOLAPServer}), through the connection resource the session's
 * connection recycler gives for that server. The result's rows are an OLAP data set of the
 * resource. A connection kept for the request only is closed with the result; one kept for the
 * session stays with the recycler until the session's OLAP connections are closed.
 */
public class OLAPQueryStrategy implements QueryStrategyInterface {

    /** The session cache convention the data sets are made under. */
    private static final String CONSTRUCTOR = "DEFAULT_CONSTRUCTOR_BEHAVIOR";

    /**
     * A null query or input structure is refused here rather than failing.
     */
    public boolean canRun(BusinessQuery query) {
        return query != null && query.getInputStructure() != null && query.getInputStructure().isOLAP();
    }

    /**
     * @throws IntelligentQueryException if the query is not a data selection, its OLAP server is
     *         not in the metadata or cannot be reached, or the server refuses the MDX (its message
     *         is kept)
     */
    public ResultSetInterface run(BusinessQuery query, String physicalQuery, RetrievalPolicy policy,
            SessionContextInterface session) throws IntelligentQueryException {
        if (!(query instanceof DataSelection)) {
            throw new IntelligentQueryException("The OLAP query " + query.getID() + " is not a data selection.");
        }
        DataSelection selection = (DataSelection) query;
        // With no policy, the default policy's connection configuration decides the lifetime.
        RetrievalPolicy p = policy == null ? new RetrievalPolicy() : policy;
        // Only a request-lifetime connection belongs to this run: it is closed on failure or when
        // the result closes. A session connection is left to the recycler.
        boolean perRequest = p.getConnectionConfiguration().getConnectionLifetime() == ConnectionConfiguration.LIFETIME_REQUEST;
        OLAPConnectionResource resource = null;
        try {
            LogicalServerInterface server = OLAPConnectionInfoUtil.getOLAPServer(query.getBusinessModel());
            ConnectionInterface connection = ConnectionRecycler.getInstance(session).getConnection(selection, server, p);
            // The recycler may wrap the connection; the wrapped component is what must be an OLAP
            // resource.
            if (connection instanceof UserSessionConnectionDecorator) {
                connection = ((UserSessionConnectionDecorator) connection).getComponent();
            }
            // At this point resource is still null, so this failure path has nothing to close.
            if (!(connection instanceof OLAPConnectionResource)) {
                throw new IntelligentQueryException("The server of the cube of " + query.getID() + " is not an OLAP server.");
            }
            resource = (OLAPConnectionResource) connection;
            MDXGenerationUtil.applyDebugStatement("Running " + physicalQuery, getClass());
            IQOLAPDataSetInterface dataSet = resource.createOLAPDataSet(selection, CONSTRUCTOR);
            // The selection's data locale wins; the connection's locale is the fallback.
            dataSet.setLocale(selection.getDataLocale() != null ? selection.getDataLocale() : resource.getConnectionResourceLocale());
            dataSet.executeQuery(physicalQuery);
            // The result gets the connection only for request lifetime, so closing it never closes
            // a session connection.
            return new Result(query, dataSet, perRequest ? resource : null);
        } catch (IntelligentQueryException e) {
            closeIf(perRequest, resource);
            throw e;
        } catch (IQueryServicesException e) {
            closeIf(perRequest, resource);
            throw new IntelligentQueryException(e, e.getMessage());
        } catch (OLAPException e) {
            closeIf(perRequest, resource);
            throw new IntelligentQueryException(e, "The OLAP server refused the query " + query.getID() + ": " + e.getMessage());
        } catch (Exception e) {
            closeIf(perRequest, resource);
            throw new IntelligentQueryException(e, "The query " + query.getID() + " could not be run on its OLAP server: "
                + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    private static void closeIf(boolean perRequest, OLAPConnectionResource resource) {
        if (perRequest && resource != null) {
            resource.close();
        }
    }

    /**
     * Closes the session's OLAP connections when the options ask for them; for a session already
     * destroyed there is nothing left to close.
     */
    public void closeResources(SessionContextInterface session, int options) throws ExecutionException {
        // Only the OLAP bit of the options is passed on; the other bits are ignored here.
        int olap = options & QueryConnectorInterface.CLOSE_OLAP_CONNECTIONS;
        if (olap == 0 || session == null) {
            return;
        }
        try {
            ConnectionRecycler.getInstance(session).closeResources(session, olap);
        } catch (IllegalStateException e) {
            // the session is destroyed: the recycler closed its connections as the session ended
        } catch (Exception e) {
            throw new OLAPExecutionException(e.getMessage() == null ? e.toString() : e.getMessage(), e);
        }
    }

    /** The data set of a query run; closing it closes a connection kept for the request. */
    private static final class Result implements ResultSetInterface {
        private final BusinessQuery _query;
        private final IQOLAPDataSetInterface _dataSet;
        private OLAPConnectionResource _requestConnection;

        Result(BusinessQuery query, IQOLAPDataSetInterface dataSet, OLAPConnectionResource requestConnection) {
            _query = query;
            _dataSet = dataSet;
            _requestConnection = requestConnection;
        }

        public BusinessQuery getBusinessQuery() {
            return _query;
        }

        public Object getResultSet() {
            return _dataSet;
        }

        public void close() throws ExecutionException {
            try {
                // The request connection is closed in finally even when closing the data set
                // fails. The field is cleared first, so a second close cannot close it again.
                _dataSet.close();
            } catch (OLAPException e) {
                throw new OLAPExecutionException(e.getMessage(), e);
            } finally {
                OLAPConnectionResource connection = _requestConnection;
                _requestConnection = null;
                if (connection != null) {
                    connection.close();
                }
            }
        }
    }
}
