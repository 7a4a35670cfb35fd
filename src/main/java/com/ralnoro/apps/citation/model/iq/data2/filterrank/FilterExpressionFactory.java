package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/** Builds the value expressions of filter conditions on relational items. */
public final class FilterExpressionFactory
{
    private FilterExpressionFactory()
    {
    }

    /** A date, time or timestamp value; a java.util.Date counts as a date. */
    static final class ConstantDateExpression extends AbstractTimeValueExpression
    {
        private static final long serialVersionUID = 1L;

        private final Date _value;

        ConstantDateExpression(Date value, int expressionType)
        {
            super(expressionType);
            // Copied here and again in getValue, so changing the caller's Date, or one handed out,
            // leaves the expression unchanged.
            _value = new Date(value.getTime());
        }

        public Date getValue()
        {
            return new Date(_value.getTime());
        }

        public String toString()
        {
            // The milliseconds since the epoch, so a Time, a Timestamp and a Date of the same
            // instant print alike.
            return Long.toString(_value.getTime());
        }
    }

    /**
     * A constant time value: a {@link Time} gives a time, a {@link Timestamp} a timestamp, any
     * other date a date.
     */
    public static ExpressionInterface newConstantDateExpression(Date value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("A date value is needed.");
        }
        // Time and Timestamp are tested before the plain Date case because both extend
        // java.util.Date. The copy made by the constructor is a plain Date, so the kind is only
        // known here.
        int type = (value instanceof Time) ? ExpressionInterface.TYPE_TIME
            : (value instanceof Timestamp) ? ExpressionInterface.TYPE_TIMESTAMP : ExpressionInterface.TYPE_DATE;
        return new ConstantDateExpression(value, type);
    }
}
