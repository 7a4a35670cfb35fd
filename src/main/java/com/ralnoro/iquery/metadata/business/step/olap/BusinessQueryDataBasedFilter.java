package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.expr.ComparisonOperator;

import java.util.List;

/**
 * A data-based filter of a whole axis of a query: keeps the axis's tuples whose value compares to
 * values.
 */
public class BusinessQueryDataBasedFilter extends DataItemDataBasedFilter {

    private static final long serialVersionUID = 1L;

    /**
     * This takes the data-based filter action type, so an axis also needs STEP_DATABASED_FILTER
     * support.
     */
    public BusinessQueryDataBasedFilter(List leftExpression, ComparisonOperator operator, List rightExpression) {
        super(leftExpression, operator, rightExpression);
    }
}
