package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.AbstractExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the members whose value of a measure (what to filter), in the cells the qualifiers (what
 * to compare) point at, lies between two bounds; negated, outside them.
 */
public class DataBasedFilterExpression_Between extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _whatToFilter;
    private final List _whatToCompare;
    private final List _lower;
    private final List _upper;
    private final boolean _negated;

    /**
     * @param lowerBound the expressions of the lower bound (the first is used), or null for none
     * @param upperBound the expressions of the upper bound, or null for none
     */
    public DataBasedFilterExpression_Between(ExpressionInterface whatToFilter, List whatToCompare,
            List lowerBound, List upperBound, boolean negated) {
        _whatToFilter = whatToFilter;
        // The lists are copied, and null gives an empty list. For a bound, that empty list is how
        // getLowerBound and getUpperBound report that there is no bound.
        _whatToCompare = new ArrayList(whatToCompare == null ? Collections.EMPTY_LIST : whatToCompare);
        _lower = new ArrayList(lowerBound == null ? Collections.EMPTY_LIST : lowerBound);
        _upper = new ArrayList(upperBound == null ? Collections.EMPTY_LIST : upperBound);
        _negated = negated;
    }

    public ExpressionInterface getWhatToFilter() {
        return _whatToFilter;
    }

    /** @return the axis qualifiers */
    public List getWhatToCompare() {
        return Collections.unmodifiableList(_whatToCompare);
    }

    /** @return the expressions of the lower bound, empty when there is none */
    public List getLowerBound() {
        return Collections.unmodifiableList(_lower);
    }

    /** @return the expressions of the upper bound, empty when there is none */
    public List getUpperBound() {
        return Collections.unmodifiableList(_upper);
    }

    public boolean isNegated() {
        return _negated;
    }

    public int getExpressionType() {
        return TYPE_BOOLEAN;
    }

    protected List getOperands() {
        List operands = new ArrayList();
        operands.add(_whatToFilter);
        // The order is what to filter, the qualifiers, the lower bound, then the upper bound. The
        // lists vary in length, so an operand's index alone does not tell which list it came from.
        operands.addAll(_whatToCompare);
        operands.addAll(_lower);
        operands.addAll(_upper);
        return operands;
    }
}
