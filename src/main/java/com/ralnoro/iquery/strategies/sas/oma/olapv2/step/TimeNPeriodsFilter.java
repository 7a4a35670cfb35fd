package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNPeriodsExpression;

/**
 * MDX of a filter that keeps a number of periods from a member, forward or backward; the member is
 * one of them.
 */
public final class TimeNPeriodsFilter {

    private TimeNPeriodsFilter() {
    }

    /** @return {m : m.Lead(n - 1)} forward, {m.Lag(n - 1) : m} backward */
    public static String getMDXExpression(TimeFilterNPeriodsExpression filter, DataSelection selection) {
        String member = filter.getMemberUniqueName();
        // The member itself is one of the periods. Three forward from m give {m : m.Lead(2)}, and
        // one gives m alone.
        int others = filter.getPeriods() - 1;
        if (filter.isForward()) {
            return "{" + member + " : " + member + ".Lead(" + others + ")}";
        }
        return "{" + member + ".Lag(" + others + ") : " + member + "}";
    }
}
