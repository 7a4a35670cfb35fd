package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.render.optimizer.OptimizationException;

import java.util.Map;

/**
 * Builds the query run for one query of the report once its section has a parent query.
 */
public interface ChildQueryBuilderInterface
{
    /**
     * @param byGroupValues the by group values of the page, or null
     */
    OptimizedQueryModelInterface createQuery( ParentQueryModel parent, BusinessQuery query, Map byGroupValues )
            throws OptimizationException;
}
