package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * Base of an advanced filter model that edits the filter of a business query. Views that can
 * work on the query itself (for instance to choose measure qualifiers) reach it through
 * {@link #getBusinessQuery()}; the filter model members are left to the subclass.
 */
public abstract class BusinessQueryToAdvancedFilterModelAdapter implements AdvancedFilterModelInterface
{
    private final BusinessQuery businessQuery;

    protected BusinessQueryToAdvancedFilterModelAdapter(BusinessQuery businessQuery) {
        // The query is fixed for the adapter's life, so a different query needs a new adapter.
        this.businessQuery = businessQuery;
    }

    /** @return the business query whose filter this model edits */
    public BusinessQuery getBusinessQuery() {
        return businessQuery;
    }
}
