/*
 * Describes a filter that keeps the first or the last N periods of a named level, on top of the
 * hierarchy held by the base class. Every value is fixed at construction.
 */
package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * Keeps the first or the last periods of a level of a time hierarchy.
 */
public class TimeFilterFirstLastPeriodsExpression extends AbstractOlapFilterExpression {

    private static final long serialVersionUID = 1L;

    private final String _levelUniqueName;
    private final int _periods;
    private final boolean _first;

    /**
     * @throws IllegalArgumentException for less than one period
     */
    public TimeFilterFirstLastPeriodsExpression(ExpressionInterface whatToCompare, String levelUniqueName, int periods,
            boolean first) {
        super(whatToCompare);
        // A count of zero or less is rejected, so getPeriods is always at least one.
        if (periods < 1) {
            throw new IllegalArgumentException("At least one period: " + periods);
        }
        _levelUniqueName = levelUniqueName;
        _periods = periods;
        _first = first;
    }

    public String getLevelUniqueName() {
        return _levelUniqueName;
    }

    public int getPeriods() {
        return _periods;
    }

    public boolean isFirst() {
        return _first;
    }

    /**
     * With first set, 3 periods and a level named L, this gives "first 3 of L".
     */
    public String toString() {
        return (_first ? "first " : "last ") + _periods + " of " + _levelUniqueName;
    }
}
