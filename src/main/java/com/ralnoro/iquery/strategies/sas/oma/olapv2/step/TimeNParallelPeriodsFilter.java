package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNParallelPeriodsExpression;

/**
 * MDX of a filter that keeps the period at a member's place a number of periods of a level
 * earlier.
 */
public final class TimeNParallelPeriodsFilter {

    private TimeNParallelPeriodsFilter() {
    }

    /** @return {ParallelPeriod([Time].[Year], n, [Time].[2006].[March])} */
    public static String getMDXExpression(TimeFilterNParallelPeriodsExpression filter, DataSelection selection) {
        // The braces wrap the one member ParallelPeriod returns in a set, like the results of the
        // other filters.
        return "{ParallelPeriod(" + filter.getLevelUniqueName() + ", " + filter.getPeriods() + ", "
            + filter.getMemberUniqueName() + ")}";
    }
}
