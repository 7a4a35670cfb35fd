package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * A query of the optimizer: the query of the report it stands for, and the query run instead.
 */
public interface OptimizedQueryModelInterface
{
    /**
     * The report's own query; getDataSelection gives the query run in its place, which may be this
     * same query.
     */
    BusinessQuery getOriginalDataSelection();

    BusinessQuery getDataSelection();

    /**
     * @return true when the query must be built again before it is run
     */
    boolean isDirty();
}
