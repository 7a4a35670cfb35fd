package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * Keeps the period a number of periods of a level before a member, at the member's place in it
 * (the same month a year earlier).
 */
public class TimeFilterNParallelPeriodsExpression extends AbstractOlapFilterExpression {

    private static final long serialVersionUID = 1L;

    private final String _levelUniqueName;
    private final String _memberUniqueName;
    private final int _periods;

    public TimeFilterNParallelPeriodsExpression(ExpressionInterface whatToCompare, String levelUniqueName,
            String memberUniqueName, int periods) {
        super(whatToCompare);
        _levelUniqueName = levelUniqueName;
        _memberUniqueName = memberUniqueName;
        // The count is not checked here, unlike the other time filters, so zero or a negative
        // count is kept.
        _periods = periods;
    }

    public String getLevelUniqueName() {
        return _levelUniqueName;
    }

    public String getMemberUniqueName() {
        return _memberUniqueName;
    }

    public int getPeriods() {
        return _periods;
    }

    public String toString() {
        // One period of level Year before member M prints as "1 Year before M".
        return _periods + " " + _levelUniqueName + " before " + _memberUniqueName;
    }
}
