package com.ralnoro.iquery.metadata.business.step.relational;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;

/**
 * Keeps the rows with the top or bottom values of a relational data item: a count (rank type 0)
 * or a percent (rank type 1) of them.
 */
public class DataItemRankFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    public static final int ORDER_TOP = 0;
    public static final int ORDER_BOTTOM = 1;
    public static final int TYPE_COUNT = 0;
    public static final int TYPE_PERCENT = 1;

    private final int _rankOrder;
    private final int _rankType;
    private final double _value;
    private final boolean _includeTies;

    /**
     * @throws IllegalArgumentException for an unknown order or type, or a value out of range
     */
    public DataItemRankFilter(int rankOrder, int rankType, double value, boolean includeTies) {
        // Unlike the OLAP rank, this has no qualifiers and no operands, so it refers to no
        // resources.
        super(ACTION_RANK);
        // The rules are the same as the OLAP rank: the value starts at 0 and is at most 100 for a
        // percent. For example, a count of 250 passes while 250 percent throws.
        if ((rankOrder != ORDER_TOP && rankOrder != ORDER_BOTTOM) || (rankType != TYPE_COUNT && rankType != TYPE_PERCENT)
                || value < 0 || (rankType == TYPE_PERCENT && value > 100)) {
            throw new IllegalArgumentException("Invalid rank " + rankOrder + "/" + rankType + "/" + value);
        }
        _rankOrder = rankOrder;
        _rankType = rankType;
        _value = value;
        _includeTies = includeTies;
    }

    public int getRankOrder() {
        return _rankOrder;
    }

    public int getRankType() {
        return _rankType;
    }

    public double getValue() {
        return _value;
    }

    public boolean isIncludeTies() {
        return _includeTies;
    }
}
