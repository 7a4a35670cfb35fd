package com.ralnoro.iquery.metadata.expr.relational;

import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;

import java.util.Date;

/**
 * A time value relative to the moment the query runs (today, the start of the current month, ...),
 * computed each time it is read.
 */
public abstract class AbstractRelativeTimeValueExpression extends AbstractTimeValueExpression {

    private static final long serialVersionUID = 1L;

    protected AbstractRelativeTimeValueExpression(int expressionType) {
        super(expressionType);
    }

    /**
     * @param now the moment the value is relative to
     * @return the value at that moment
     */
    protected abstract Date getValue(Date now);

    public Date getValue() {
        // Each read takes a new moment, so two reads can differ. Use getValue(Date) with one
        // moment to get consistent values.
        return getValue(new Date());
    }
}
