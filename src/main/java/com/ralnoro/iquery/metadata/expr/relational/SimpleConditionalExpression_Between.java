/*
 * Describes a relational between condition as a mutable bean. It holds a data item, a lower bound
 * in the left expression, an upper bound in the right expression and a negation flag. Each part is
 * set through its own setter after the no-argument constructor. Its type is always boolean.
 */
package com.ralnoro.iquery.metadata.expr.relational;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.AbstractExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The condition that a data item's value is between two values (both included), or, negated,
 * outside them.
 */
public class SimpleConditionalExpression_Between extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    /**
     * The fields start as null and false and are filled by the setters in any order. Each setter
     * replaces the earlier value.
     */
    private DataItem _whatToCompare;
    private ExpressionInterface _left;
    private ExpressionInterface _right;
    private boolean _negated;

    public DataItem getWhatToCompare() {
        return _whatToCompare;
    }

    public void setWhatToCompare(DataItem item) {
        _whatToCompare = item;
    }

    /** @return the lower bound */
    public ExpressionInterface getLeftExpression() {
        return _left;
    }

    public void setLeftExpression(ExpressionInterface lower) {
        _left = lower;
    }

    /** @return the upper bound */
    public ExpressionInterface getRightExpression() {
        return _right;
    }

    public void setRightExpression(ExpressionInterface upper) {
        _right = upper;
    }

    public boolean isNegated() {
        return _negated;
    }

    public void setNegated(boolean negated) {
        _negated = negated;
    }

    public int getExpressionType() {
        return TYPE_BOOLEAN;
    }

    /**
     * Always returns three entries, the item, then the lower bound, then the upper bound, even
     * while some of them are still null.
     */
    protected List getOperands() {
        List operands = new ArrayList(3);
        operands.add(_whatToCompare);
        operands.add(_left);
        operands.add(_right);
        return operands;
    }

    /**
     * Negated, with item label Amount and bounds 1 and 9, this gives "Amount NOT BETWEEN 1 AND 9".
     * An unset item or bound prints as null.
     */
    public String toString() {
        return (_whatToCompare == null ? null : _whatToCompare.getLabel()) + (_negated ? " NOT" : "")
            + " BETWEEN " + _left + " AND " + _right;
    }
}
