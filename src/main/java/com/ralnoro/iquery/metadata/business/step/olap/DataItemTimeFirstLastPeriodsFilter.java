/*
 * Holds a step keeping the first or last periods of a time level, as a period count, a direction
 * and a level expression, all fixed at construction.
 */
package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the first (forward) or last (backward) periods of a level of a time hierarchy.
 */
public class DataItemTimeFirstLastPeriodsFilter extends DataItemTimeFilter {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _periods;
    private final String _searchDirection;
    private final ExpressionInterface _level;

    public DataItemTimeFirstLastPeriodsFilter(ExpressionInterface periods, String searchDirection, ExpressionInterface level) {
        _periods = periods;
        // Throws IllegalArgumentException for anything but FORWARD or BACKWARD, null included, so
        // no step holds another direction.
        _searchDirection = checkDirection(searchDirection);
        _level = level;
    }

    public ExpressionInterface getPeriods() {
        return _periods;
    }

    public String getSearchDirection() {
        return _searchDirection;
    }

    /** @return the expression naming the level */
    public ExpressionInterface getLevel() {
        return _level;
    }

    protected List getOperands() {
        // A new list each call, periods before level, for resource searches.
        List operands = new ArrayList(2);
        operands.add(_periods);
        operands.add(_level);
        return operands;
    }
}
