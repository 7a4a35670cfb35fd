package com.ralnoro.iquery.strategies;

import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * A way of running queries on their data sources, such as SQL on a workspace server or MDX on an
 * OLAP server. Query connectors run each query with the first registered strategy that can run
 * it (see QueryConnector.registerStrategy).
 */
public interface QueryStrategyInterface {

    /** @return whether the strategy runs queries like this one */
    boolean canRun(BusinessQuery query);

    /**
     * Runs a query.
     *
     * @param session the session of the user running it
     * @throws IntelligentQueryException if it cannot be run
     */
    ResultSetInterface run(BusinessQuery query, String physicalQuery, RetrievalPolicy policy,
            SessionContextInterface session) throws IntelligentQueryException;

    /** Lets go of what the session's runs hold, as the connector's close options say. */
    void closeResources(SessionContextInterface session, int options) throws ExecutionException;
}
