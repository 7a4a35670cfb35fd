/*
 * Holds a member-property filter step: a property name, an operator and the values compared with,
 * under the member-property action code. Only the values are operands, so resources found for the
 * step come from them alone and never from the property name.
 */
package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the members of a hierarchy whose member property compares to values: the property
 * operator values.
 */
public class DataItemMemberPropertiesFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    private final String _memberPropertyName;
    private final ComparisonOperator _operator;
    private final List _rightExpression;

    /**
     * @param rightExpression the expressions of the values compared with
     */
    public DataItemMemberPropertiesFilter(String memberPropertyName, ComparisonOperator operator, List rightExpression) {
        super(ACTION_MEMBER_PROPERTY_FILTER);
        _memberPropertyName = memberPropertyName;
        _operator = operator;
        // Copies the list so later changes to the caller's list do not reach the step; a null list
        // becomes empty.
        _rightExpression = new ArrayList(rightExpression == null ? Collections.EMPTY_LIST : rightExpression);
    }

    public String getMemberPropertyName() {
        return _memberPropertyName;
    }

    public ComparisonOperator getOperator() {
        return _operator;
    }

    public List getRightExpression() {
        return Collections.unmodifiableList(_rightExpression);
    }

    protected List getOperands() {
        // Returns the held list itself, not a copy, unlike getRightExpression.
        return _rightExpression;
    }
}
