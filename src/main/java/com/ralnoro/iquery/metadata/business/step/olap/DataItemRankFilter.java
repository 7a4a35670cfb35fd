/*
 * Holds an immutable rank step made of the order, type, amount, tie handling and qualifiers, all
 * checked once in the constructor. The qualifiers are copied in and handed to callers read-only,
 * while getOperands returns the internal list itself. The rank-by names are kept apart from the
 * qualifiers and are the only state that changes after construction, always through array copies.
 */
package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the top or bottom members of a hierarchy by their values in the cells the rank
 * qualifiers point at: a count (rank type 0) or a percent (rank type 1) of them.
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
    private final List _rankQualifiers;
    private String[] _byRankNames = new String[0];

    /**
     * @param rankOrder {@link #ORDER_TOP} or {@link #ORDER_BOTTOM}
     * @param rankType {@link #TYPE_COUNT} or {@link #TYPE_PERCENT}
     * @param value how many (or what percent) are kept
     * @param rankQualifiers the members or items of the other axis giving the cells ranked by
     * @throws IllegalArgumentException for an unknown order or type, or a negative value
     */
    public DataItemRankFilter(int rankOrder, int rankType, double value, boolean includeTies, List rankQualifiers) {
        super(ACTION_RANK);
        // For example, TYPE_PERCENT with 150, or any type with -1, is rejected. A count has no
        // upper bound and need not be a whole number.
        if ((rankOrder != ORDER_TOP && rankOrder != ORDER_BOTTOM) || (rankType != TYPE_COUNT && rankType != TYPE_PERCENT)
                || value < 0 || (rankType == TYPE_PERCENT && value > 100)) {
            throw new IllegalArgumentException("Invalid rank " + rankOrder + "/" + rankType + "/" + value);
        }
        _rankOrder = rankOrder;
        _rankType = rankType;
        _value = value;
        _includeTies = includeTies;
        // Copied so that later changes to the caller's list do not reach the step; a null list
        // gives an empty one.
        _rankQualifiers = new ArrayList(rankQualifiers == null ? Collections.EMPTY_LIST : rankQualifiers);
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

    public List getRankQualifiers() {
        return Collections.unmodifiableList(_rankQualifiers);
    }

    /** @return the unique names of the members ranked by, when given by name */
    public String[] getbyRankNames() {
        // A copy, so callers cannot change the stored names.
        return _byRankNames.clone();
    }

    /** @return the first name ranked by, or null */
    public String getbyRankName() {
        return _byRankNames.length == 0 ? null : _byRankNames[0];
    }

    public void setbyRankNames(String[] names) {
        // A null array becomes an empty one, and any other array is copied.
        _byRankNames = names == null ? new String[0] : names.clone();
    }

    protected List getOperands() {
        return _rankQualifiers;
    }
}
