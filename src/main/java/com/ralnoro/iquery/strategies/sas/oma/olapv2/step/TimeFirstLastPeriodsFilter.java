package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterFirstLastPeriodsExpression;

/**
 * MDX of a filter that keeps the first or last periods of a time level.
 */
public final class TimeFirstLastPeriodsFilter {

    private TimeFirstLastPeriodsFilter() {
    }

    /** @return Head([Time].[Year].Members, n) for the first periods, Tail(...) for the last */
    public static String getMDXExpression(TimeFilterFirstLastPeriodsExpression filter, DataSelection selection) {
        // The count goes in unchecked: the last 3 periods of [Time].[Year] give
        // Tail([Time].[Year].Members, 3).
        return (filter.isFirst() ? "Head(" : "Tail(") + filter.getLevelUniqueName() + ".Members, "
            + filter.getPeriods() + ")";
    }
}
