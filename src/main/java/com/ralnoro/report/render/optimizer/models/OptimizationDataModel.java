package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.report.render.optimizer.models.collections.DataItemMapper;

import java.util.List;

/**
 * The queries of one section as the optimizer sees them: the master query, the section's other
 * queries, and the mapping between their data items.
 */
public interface OptimizationDataModel
{
    /**
     * In DefaultOptimizationDataModel the master is the query with the most result items.
     */
    OptimizedQueryModelInterface getMasterModel();

    /**
     * @return the business queries of the section, the master's first
     */
    List getQueries();

    /**
     * Maps items between the master and the section's other queries.
     */
    DataItemMapper getDataItemMapper();
}
