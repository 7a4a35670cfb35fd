package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A measure as a fraction of a total: the numerator item divided by the denominator, which is
 * either a category item (type 0) or a total of the result (the other DENOMINATOR_ types).
 */
public class FractionOfTotalExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    /**
     * The types run from 0 to 5 without gaps. setDenominatorType checks only the first and last,
     * so a new type must keep that run unbroken.
     */
    public static final int DENOMINATOR_CATEGORY = 0;
    public static final int DENOMINATOR_GRAND_TOTAL = 1;
    public static final int DENOMINATOR_ROW_TOTAL = 2;
    public static final int DENOMINATOR_COLUMN_TOTAL = 3;
    public static final int DENOMINATOR_ROW_SUBTOTAL = 4;
    public static final int DENOMINATOR_COLUMN_SUBTOTAL = 5;

    private DataItem _numerator;
    private DataItem _denominator;
    /**
     * Grand total is the default, so getDenominator returns null until the type is set to
     * category, even after setDenominator.
     */
    private int _denominatorType = DENOMINATOR_GRAND_TOTAL;

    public DataItem getNumerator() {
        return _numerator;
    }

    public void setNumerator(DataItem numerator) {
        _numerator = numerator;
    }

    /** @return the category item, for type {@link #DENOMINATOR_CATEGORY}; else null */
    public DataItem getDenominator() {
        // An item set while another type is chosen is kept but hidden. Setting the type back to
        // category makes it visible again.
        return _denominatorType == DENOMINATOR_CATEGORY ? _denominator : null;
    }

    public void setDenominator(DataItem denominator) {
        _denominator = denominator;
    }

    public int getDenominatorType() {
        return _denominatorType;
    }

    /**
     * @throws IllegalArgumentException for a type outside 0 to 5
     */
    public void setDenominatorType(int denominatorType) {
        // The type is checked before it is stored, so a rejected value leaves the previous type in
        // place.
        if (denominatorType < DENOMINATOR_CATEGORY || denominatorType > DENOMINATOR_COLUMN_SUBTOTAL) {
            throw new IllegalArgumentException("Invalid denominator type " + denominatorType);
        }
        _denominatorType = denominatorType;
    }

    public int getExpressionType() {
        return TYPE_NUMERIC;
    }

    protected List getOperands() {
        List operands = new ArrayList(2);
        if (_numerator != null) {
            operands.add(_numerator);
        }
        // The check goes through getDenominator, so the denominator item is an operand only for
        // the category type.
        if (getDenominator() != null) {
            operands.add(_denominator);
        }
        return operands;
    }
}
