/*
 * Holds a time range step as three expressions: the level, the start member and the end member.
 * They are fixed at construction with no checks on them, unlike the other time steps, which check
 * a direction.
 */
package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the periods of a level of a time hierarchy from a start member to an end member.
 */
public class DataItemTimeRangeFilter extends DataItemTimeFilter {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _levelName;
    private final ExpressionInterface _startMember;
    private final ExpressionInterface _endMember;

    public DataItemTimeRangeFilter(ExpressionInterface levelName, ExpressionInterface startMember, ExpressionInterface endMember) {
        _levelName = levelName;
        _startMember = startMember;
        _endMember = endMember;
    }

    public ExpressionInterface getLevelName() {
        return _levelName;
    }

    public ExpressionInterface getStartMember() {
        return _startMember;
    }

    public ExpressionInterface getEndMember() {
        return _endMember;
    }

    protected List getOperands() {
        // Builds a new list per call in level, start, end order; these three are where resource
        // searches for the step look.
        List operands = new ArrayList(3);
        operands.add(_levelName);
        operands.add(_startMember);
        operands.add(_endMember);
        return operands;
    }
}
