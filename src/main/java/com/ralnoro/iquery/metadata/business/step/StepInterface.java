package com.ralnoro.iquery.metadata.business.step;

import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;

/**
 * A step applied to a data item or an axis of a query after its values are found: a filter, a
 * rank, a navigation. Steps apply in order.
 */
public interface StepInterface extends BusinessModelResourceReferencer {
}
