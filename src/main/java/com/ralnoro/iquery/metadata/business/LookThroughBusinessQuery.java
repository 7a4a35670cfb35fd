package com.ralnoro.iquery.metadata.business;

/**
 * A query reading the results of another query.
 */
public interface LookThroughBusinessQuery extends BusinessQuery {
}
