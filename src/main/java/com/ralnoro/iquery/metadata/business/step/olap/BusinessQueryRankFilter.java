package com.ralnoro.iquery.metadata.business.step.olap;

import java.util.List;

/**
 * A rank of a whole axis of a query: keeps the axis's top or bottom tuples.
 */
public class BusinessQueryRankFilter extends DataItemRankFilter {

    private static final long serialVersionUID = 1L;

    /**
     * The checks are the same as the item rank: an unknown order or type, or an out-of-range
     * value, throws.
     */
    public BusinessQueryRankFilter(int rankOrder, int rankType, double value, boolean includeTies, List rankQualifiers) {
        super(rankOrder, rankType, value, includeTies, rankQualifiers);
    }
}
