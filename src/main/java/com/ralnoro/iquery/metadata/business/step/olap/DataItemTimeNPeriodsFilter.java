package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a number of periods from a member of a time hierarchy, forward or backward.
 */
public class DataItemTimeNPeriodsFilter extends DataItemTimeFilter {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _periods;
    private final String _searchDirection;
    private final ExpressionInterface _member;

    /**
     * @param periods how many periods
     * @param searchDirection {@link #FORWARD} or {@link #BACKWARD}
     * @param member the member counted from
     */
    public DataItemTimeNPeriodsFilter(ExpressionInterface periods, String searchDirection, ExpressionInterface member) {
        _periods = periods;
        // Only the direction is checked; periods and member are kept as given, null included.
        _searchDirection = checkDirection(searchDirection);
        _member = member;
    }

    public ExpressionInterface getPeriods() {
        return _periods;
    }

    public String getSearchDirection() {
        return _searchDirection;
    }

    public ExpressionInterface getMember() {
        return _member;
    }

    protected List getOperands() {
        // The order is fixed, periods then member, and a null operand stays in the list.
        List operands = new ArrayList(2);
        operands.add(_periods);
        operands.add(_member);
        return operands;
    }
}
