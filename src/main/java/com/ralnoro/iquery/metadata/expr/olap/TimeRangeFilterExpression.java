/*
 * Describes a range filter on a time hierarchy by the unique names of its start and end members.
 * Both names are stored as given, and neither can change after construction.
 */
package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * Keeps the periods from a start member to an end member of a time hierarchy.
 */
public class TimeRangeFilterExpression extends AbstractOlapFilterExpression {

    private static final long serialVersionUID = 1L;

    private final String _startMemberUniqueName;
    private final String _endMemberUniqueName;

    public TimeRangeFilterExpression(ExpressionInterface whatToCompare, String startMemberUniqueName,
            String endMemberUniqueName) {
        super(whatToCompare);
        _startMemberUniqueName = startMemberUniqueName;
        _endMemberUniqueName = endMemberUniqueName;
    }

    public String getStartMemberUniqueName() {
        return _startMemberUniqueName;
    }

    public String getEndMemberUniqueName() {
        return _endMemberUniqueName;
    }

    /**
     * Joins start and end with a colon, so S and E give "S : E". A null name prints as null.
     */
    public String toString() {
        return _startMemberUniqueName + " : " + _endMemberUniqueName;
    }
}
