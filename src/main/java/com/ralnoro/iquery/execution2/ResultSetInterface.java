package com.ralnoro.iquery.execution2;

/**
 * The result of a business query: the data set the server returned (a java.sql.ResultSet for a
 * relational query, an OLAP data set for a multidimensional one).
 */
public interface ResultSetInterface
{
    Object getResultSet();

    /**
     * Releases the result on the server.
     */
    void close();
}
