package com.ralnoro.iquery.metadata.expr;

import java.util.Date;

/**
 * A date, time or timestamp value; the expression type tells which.
 */
public abstract class AbstractTimeValueExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final int _expressionType;

    /**
     * @param expressionType {@link #TYPE_DATE}, {@link #TYPE_TIME} or {@link #TYPE_TIMESTAMP}
     */
    protected AbstractTimeValueExpression(int expressionType) {
        // The type is checked once here, so getExpressionType always returns one of the three time
        // types. Any other type throws.
        if (expressionType != TYPE_DATE && expressionType != TYPE_TIME && expressionType != TYPE_TIMESTAMP) {
            throw new IllegalArgumentException("Not a time type: " + expressionType);
        }
        _expressionType = expressionType;
    }

    /** @return the value */
    public abstract Date getValue();

    public int getExpressionType() {
        return _expressionType;
    }
}
