package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs business queries and hands back their results.
 */
public interface QueryConnectorInterface
{
    /**
     * @param queries the business queries to run
     * @return the result set (ResultSetInterface) of each query, by the query's id
     */
    Map retrieveQueryResultMap( List queries ) throws IntelligentQueryException;

    /**
     * As retrieveQueryResultMap(List), with the given policy instead of the connector's.
     */
    Map retrieveQueryResultMap( List queries, RetrievalPolicy retrievalPolicy ) throws IntelligentQueryException;

    RetrievalPolicy getRetrievalPolicy();

    void setRetrievalPolicy( RetrievalPolicy policy );

    /**
     * @return the locale that drives language specific computations of the server, or null
     */
    Locale getComputationalLocale();

    void setComputationalLocale( Locale locale );

    void closeResult( ResultSetInterface result ) throws DataRetrievalException;

    /**
     * Releases the connections and results the connector holds for the session.
     *
     * @param options which resources to release
     */
    void closeResources( SessionContextInterface sessionContext, int options )
            throws DataRetrievalException, ExecutionException;
}
