package com.ralnoro.iquery.intelligentquery;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * A view showing the results of a query: it gives its query, and runs a changed query again.
 */
public interface BusinessQueryProviderInterface {

    /**
     * The query whose results the view shows, so it can be changed and passed back to
     * refreshBusinessQuery.
     */
    BusinessQuery getBusinessQuery();

    /**
     * Shows the results of the query, changed or new, run anew.
     *
     * @throws IntelligentQueryException if the query cannot be run
     */
    void refreshBusinessQuery(BusinessQuery query) throws IntelligentQueryException;
}
