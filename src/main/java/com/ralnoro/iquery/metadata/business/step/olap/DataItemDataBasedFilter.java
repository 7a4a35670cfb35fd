package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the members of a hierarchy whose value, in the cells the axis qualifiers (left
 * expression: members or items of the other axis) point at, compares to values.
 */
public class DataItemDataBasedFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    private final List _leftExpression;
    private final ComparisonOperator _operator;
    private final List _rightExpression;

    public DataItemDataBasedFilter(List leftExpression, ComparisonOperator operator, List rightExpression) {
        this(ACTION_DATA_BASED_FILTER, leftExpression, operator, rightExpression);
    }

    /**
     * This lets subclasses take another action type. Both lists are copied, with null taken as
     * empty, so later changes to the caller's lists do not reach the step.
     */
    protected DataItemDataBasedFilter(int actionType, List leftExpression, ComparisonOperator operator, List rightExpression) {
        super(actionType);
        _leftExpression = new ArrayList(leftExpression == null ? Collections.EMPTY_LIST : leftExpression);
        _operator = operator;
        _rightExpression = new ArrayList(rightExpression == null ? Collections.EMPTY_LIST : rightExpression);
    }

    /** @return the axis qualifiers */
    public List getLeftExpression() {
        return Collections.unmodifiableList(_leftExpression);
    }

    public ComparisonOperator getOperator() {
        return _operator;
    }

    /** @return the values compared with */
    public List getRightExpression() {
        return Collections.unmodifiableList(_rightExpression);
    }

    protected List getOperands() {
        // A fresh list is built on each call, left operands first and then right; duplicates are
        // kept.
        List operands = new ArrayList(_leftExpression);
        operands.addAll(_rightExpression);
        return operands;
    }
}
