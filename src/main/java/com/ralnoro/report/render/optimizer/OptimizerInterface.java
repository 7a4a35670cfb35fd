package com.ralnoro.report.render.optimizer;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.Map;

/**
 * Serves the queries of a report section from one parent query where it can. The section
 * indexes are those of the report's view.
 */
public interface OptimizerInterface
{
    /**
     * The index points into the sections of the report's view.
     */
    void optimizeSection( int sectionIndex ) throws OptimizationException;

    /**
     * As optimizeSection, keeping every item of the parent query.
     */
    void optimizeSectionWithDataAsSpecified( int sectionIndex ) throws OptimizationException;

    /**
     * As optimizeSection, keeping the parent query's results for reuse.
     */
    void optimizeSectionUseCacheWhenPossible( int sectionIndex ) throws OptimizationException;

    boolean wasSectionOptimized( int sectionIndex );

    /**
     * @return true when the section's queries are replaced by child queries
     */
    boolean isActive( int sectionIndex );

    /**
     * @return the query to run for the given query of the section
     */
    BusinessQuery getChildQuery( BusinessQuery query, int sectionIndex, Map byGroupValues )
            throws OptimizationException;

    /**
     * Gives back the section's original item for an item of an optimized query.
     */
    DataItem getOriginalDataItem( int sectionIndex, DataItem dataItem );

    DataItem getOriginalDataItem( int sectionIndex, String dataItemId );

    /**
     * Optimizer throws when the parent query has no item for the by group item.
     */
    DataItem getByGroupDataItem( int sectionIndex, DataItem byGroupDataItem ) throws OptimizationException;

    /**
     * Releases the tables of every section; the section optimizers are dropped even when closing
     * one fails.
     */
    void close() throws OptimizationException;
}
