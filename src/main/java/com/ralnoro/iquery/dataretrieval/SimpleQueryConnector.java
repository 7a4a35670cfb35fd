package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * Turns queries into the physical queries their data sources run.
 */
public interface SimpleQueryConnector {

    /**
     * @return the physical query: SQL for a relational query, MDX for an OLAP one
     * @throws IntelligentQueryException if the query is not valid or cannot be written
     */
    String getPhysicalQuery(BusinessQuery query) throws IntelligentQueryException;
}
