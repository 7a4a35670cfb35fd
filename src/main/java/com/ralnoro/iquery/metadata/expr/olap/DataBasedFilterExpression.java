/*
 * Holds a data-based OLAP filter condition: a measure to filter, the qualifier expressions on the
 * left, a comparison operator, the value expressions on the right and a negation flag. All of
 * these are fixed at construction. The constructor copies both lists, so later changes to the
 * caller's lists do not reach this object, and the getters return read-only views. Its type is
 * always boolean, and getOperands flattens everything into one new list.
 */
package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.AbstractExpression;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the members whose value of a measure (what to filter), in the cells the axis qualifiers
 * (the left expression) point at, compares to values (the right expression); negated, the
 * others.
 */
public class DataBasedFilterExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _whatToFilter;
    private final List _left;
    private final ComparisonOperator _operator;
    private final List _right;
    private final boolean _negated;

    public DataBasedFilterExpression(ExpressionInterface whatToFilter, List leftExpression, ComparisonOperator operator,
            List rightExpression, boolean negated) {
        _whatToFilter = whatToFilter;
        // A null list becomes an empty one, so the getters and getOperands never see null. The
        // copied list belongs to this object alone.
        _left = new ArrayList(leftExpression == null ? Collections.EMPTY_LIST : leftExpression);
        _operator = operator;
        _right = new ArrayList(rightExpression == null ? Collections.EMPTY_LIST : rightExpression);
        _negated = negated;
    }

    public ExpressionInterface getWhatToFilter() {
        return _whatToFilter;
    }

    public List getLeftExpression() {
        return Collections.unmodifiableList(_left);
    }

    public ComparisonOperator getComparisonOperator() {
        return _operator;
    }

    public List getRightExpression() {
        return Collections.unmodifiableList(_right);
    }

    public boolean isNegated() {
        return _negated;
    }

    public int getExpressionType() {
        return TYPE_BOOLEAN;
    }

    /**
     * Builds a new list on each call, in a fixed order: the measure first, even when it is null,
     * then the left expressions, then the right. With two qualifiers and one value the list holds
     * four entries.
     */
    protected List getOperands() {
        List operands = new ArrayList();
        operands.add(_whatToFilter);
        operands.addAll(_left);
        operands.addAll(_right);
        return operands;
    }
}
