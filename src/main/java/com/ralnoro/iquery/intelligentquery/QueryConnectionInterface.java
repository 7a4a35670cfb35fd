package com.ralnoro.iquery.intelligentquery;

/**
 * Something queries are run through, as an adapter showing query results holds it.
 */
public interface QueryConnectionInterface {
}
