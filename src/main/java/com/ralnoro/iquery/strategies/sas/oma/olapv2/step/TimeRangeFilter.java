package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.olap.TimeRangeFilterExpression;

/**
 * MDX of a filter that keeps the periods from a start member to an end member.
 */
public final class TimeRangeFilter {

    private TimeRangeFilter() {
    }

    /** @return {start : end} */
    public static String getMDXExpression(TimeRangeFilterExpression filter, DataSelection selection) {
        // The members go in as given, without bracketing and without a check that start comes
        // before end.
        return "{" + filter.getStartMemberUniqueName() + " : " + filter.getEndMemberUniqueName() + "}";
    }
}
