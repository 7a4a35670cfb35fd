/*
 * Describes a relational filter condition that compares one data item to one value expression
 * through an operator. Its type is always boolean, and all three parts are fixed at construction.
 * getOperands reports the item and the value in that order, and toString joins the item's label,
 * the operator's symbol and the value.
 */
package com.ralnoro.iquery.metadata.expr.relational;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.AbstractExpression;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The condition that a data item's value compares to a value: item operator value.
 */
public class SimpleConditionalExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final DataItem _whatToCompare;
    private final ComparisonOperator _operator;
    private final ExpressionInterface _value;

    public SimpleConditionalExpression(DataItem whatToCompare, ComparisonOperator operator, ExpressionInterface value) {
        _whatToCompare = whatToCompare;
        _operator = operator;
        _value = value;
    }

    public DataItem getWhatToCompare() {
        return _whatToCompare;
    }

    public ComparisonOperator getOperator() {
        return _operator;
    }

    public ExpressionInterface getValue() {
        return _value;
    }

    public int getExpressionType() {
        return TYPE_BOOLEAN;
    }

    /**
     * Builds a new list on each call. A null item or null value is still added, so the list always
     * has two entries.
     */
    protected List getOperands() {
        List operands = new ArrayList(2);
        operands.add(_whatToCompare);
        operands.add(_value);
        return operands;
    }

    /**
     * Only the item is checked for null, and a null item prints as null. The operator must be set,
     * or reading its symbol throws a NullPointerException.
     */
    public String toString() {
        return (_whatToCompare == null ? null : _whatToCompare.getLabel()) + " " + _operator.getSymbol() + " " + _value;
    }
}
