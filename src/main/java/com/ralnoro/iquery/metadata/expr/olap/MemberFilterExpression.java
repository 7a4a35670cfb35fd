package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the named members of a hierarchy, or, negated, all the others.
 */
public class MemberFilterExpression extends AbstractOlapFilterExpression {

    private static final long serialVersionUID = 1L;

    private final List _memberNames;
    private final boolean _negated;

    /**
     * @param memberNames the unique names of the members
     */
    public MemberFilterExpression(ExpressionInterface whatToCompare, List memberNames, boolean negated) {
        super(whatToCompare);
        // The names are copied, so later changes to the caller's list do not reach the filter.
        // Null gives no names.
        _memberNames = new ArrayList(memberNames == null ? Collections.EMPTY_LIST : memberNames);
        _negated = negated;
    }

    /** @return the unique names of the members */
    public List getMemberNames() {
        return Collections.unmodifiableList(_memberNames);
    }

    public boolean isNegated() {
        return _negated;
    }

    public String toString() {
        // Negated with the names [A, B], this prints NOT IN [A, B]. The member names are not
        // operands.
        return (_negated ? "NOT IN " : "IN ") + _memberNames;
    }
}
