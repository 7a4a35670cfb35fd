package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.QueryConnectionInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs queries: each query of a list gives a result, mapped by the query's id.
 */
public interface QueryConnectorInterface extends QueryConnectionInterface {

    /** Close option: the results of the session's queries. */
    int CLOSE_RESULTS = 0x1;
    /** Close option: the session's connections to relational data. */
    int CLOSE_RELATIONAL_CONNECTIONS = 0x1000;
    /** Close option: the session's connections to OLAP data. */
    int CLOSE_OLAP_CONNECTIONS = 0x2000;

    /**
     * @return the {@link ResultSetInterface}s of the queries, by query id
     * @throws IntelligentQueryException if a query is not valid or cannot be run
     */
    Map retrieveQueryResultMap(List queries) throws IntelligentQueryException;

    /** As {@link #retrieveQueryResultMap(List)}, with a policy for this retrieval only. */
    Map retrieveQueryResultMap(List queries, RetrievalPolicy policy) throws IntelligentQueryException;

    /**
     * The policy used by retrievals that get none of their own; the two-argument
     * retrieveQueryResultMap uses its argument for that call only.
     */
    RetrievalPolicy getRetrievalPolicy();

    /**
     * Applies to later retrievals made without a policy of their own.
     */
    void setRetrievalPolicy(RetrievalPolicy policy);

    /** @return the locale values are computed (sorted, formatted) in, or null for the data's */
    Locale getComputationalLocale();

    /**
     * Null leaves sorting and formatting to the data's locale, as getComputationalLocale reports
     * it.
     */
    void setComputationalLocale(Locale locale);

    /** Lets go of one result. */
    void closeResult(ResultSetInterface result) throws DataRetrievalException;

    /**
     * Lets go of what the session's retrievals hold, as the CLOSE_ options say.
     */
    void closeResources(SessionContextInterface session, int options) throws DataRetrievalException, ExecutionException;
}
