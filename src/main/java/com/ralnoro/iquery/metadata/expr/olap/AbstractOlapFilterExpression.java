package com.ralnoro.iquery.metadata.expr.olap;

import com.ralnoro.iquery.metadata.expr.AbstractExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the OLAP filter conditions: each keeps members of the hierarchy it compares.
 */
public abstract class AbstractOlapFilterExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final ExpressionInterface _whatToCompare;

    /** @param whatToCompare the hierarchy (or the data item of it) whose members are kept */
    protected AbstractOlapFilterExpression(ExpressionInterface whatToCompare) {
        // The argument is not checked. A null here becomes a null entry among the operands.
        _whatToCompare = whatToCompare;
    }

    public ExpressionInterface getWhatToCompare() {
        return _whatToCompare;
    }

    public int getExpressionType() {
        return TYPE_BOOLEAN;
    }

    protected List getOperands() {
        List operands = new ArrayList(1);
        // There is always exactly one operand, null or not. Subclasses add no operands of their
        // own.
        operands.add(_whatToCompare);
        return operands;
    }
}
