/*
 * Describes a filter that keeps a count of periods running forward from, or backward to, a member
 * of a time hierarchy. Every value is fixed at construction.
 */
package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * Keeps a number of periods from a member of a time hierarchy, forward or backward.
 */
public class TimeFilterNPeriodsExpression extends AbstractOlapFilterExpression {

    private static final long serialVersionUID = 1L;

    private final String _memberUniqueName;
    private final int _periods;
    private final boolean _forward;

    /**
     * @throws IllegalArgumentException for less than one period
     */
    public TimeFilterNPeriodsExpression(ExpressionInterface whatToCompare, String memberUniqueName, int periods,
            boolean forward) {
        super(whatToCompare);
        // A count below one is rejected after the base constructor has run, so every object that
        // gets built holds at least one period.
        if (periods < 1) {
            throw new IllegalArgumentException("At least one period: " + periods);
        }
        _memberUniqueName = memberUniqueName;
        _periods = periods;
        _forward = forward;
    }

    public String getMemberUniqueName() {
        return _memberUniqueName;
    }

    public int getPeriods() {
        return _periods;
    }

    public boolean isForward() {
        return _forward;
    }

    /**
     * Forward with 4 periods and member M gives "4 periods from M". Backward gives "4 periods to
     * M".
     */
    public String toString() {
        return _periods + " periods " + (_forward ? "from " : "to ") + _memberUniqueName;
    }
}
