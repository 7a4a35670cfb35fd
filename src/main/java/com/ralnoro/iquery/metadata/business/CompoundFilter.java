package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;

/**
 * A filter joining two filters with AND or OR. Either side may itself be compound.
 */
public interface CompoundFilter extends FilterItem {

    FilterItem getLeftFilter();

    void setLeftFilter(FilterItem filter);

    FilterItem getRightFilter();

    void setRightFilter(FilterItem filter);

    /**
     * Nesting gives longer chains, e.g. a compound of (a AND b) as left and c as right with OR.
     */
    ConditionalRelationType getRelationType();

    void setRelationType(ConditionalRelationType relationType);
}
