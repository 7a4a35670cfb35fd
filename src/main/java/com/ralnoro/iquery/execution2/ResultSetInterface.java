package com.ralnoro.iquery.execution2;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * The result of running a query: a java.sql.ResultSet for a relational query, an OLAP data set
 * for an OLAP one.
 */
public interface ResultSetInterface {

    /** @return the query run */
    BusinessQuery getBusinessQuery();

    /** @return the rows or cells: a java.sql.ResultSet or an OLAP data set */
    Object getResultSet();

    /**
     * Lets go of the result and what it holds on its server.
     *
     * @throws ExecutionException if it cannot be let go
     */
    void close() throws ExecutionException;
}
