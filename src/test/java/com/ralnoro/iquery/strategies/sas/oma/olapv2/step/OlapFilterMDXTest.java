/*
 * Checks the MDX text built for OLAP member filters and for N-period time filters. The tests call
 * the static builders directly with expression objects, and compare the strings they return.
 */
package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNPeriodsExpression;

import java.util.Arrays;

import org.junit.Test;

public class OlapFilterMDXTest {

    @Test
    public void negatedMemberFilterKeepsTheOtherMembersOfTheHierarchy() throws Exception {
        MemberFilterExpression kept = new MemberFilterExpression(null, Arrays.asList("[Geo].[EU]", "[Geo].[US]"), false);
        MemberFilterExpression others = new MemberFilterExpression(null, Arrays.asList("[Geo].[EU]"), true);
        // Without negation the hierarchy argument is not part of the output, so an empty one still
        // gives the plain member set.
        assertEquals("{[Geo].[EU], [Geo].[US]}", MemberFilter.getMDXExpression(null, "", kept));
        // Negation turns the list into Except over all members of the named hierarchy.
        assertEquals("Except([Geo].Members, {[Geo].[EU]})", MemberFilter.getMDXExpression(null, "[Geo]", others));
    }

    @Test
    public void nPeriodsCountTheMemberItself() {
        String m = "[Time].[2006].[Q2]";
        // Three periods from Q2 span Q2 and the two after it, so the offset is 3-1 = 2, taken
        // forward with Lead.
        assertEquals("{[Time].[2006].[Q2] : [Time].[2006].[Q2].Lead(2)}",
            TimeNPeriodsFilter.getMDXExpression(new TimeFilterNPeriodsExpression(null, m, 3, true), null));
        // One period backward is Q2 alone: the offset is 1-1 = 0 with Lag.
        assertEquals("{[Time].[2006].[Q2].Lag(0) : [Time].[2006].[Q2]}",
            TimeNPeriodsFilter.getMDXExpression(new TimeFilterNPeriodsExpression(null, m, 1, false), null));
    }
}
