/*
 * ParserWrapper.stringToExpression must reject an expression naming [Profit] when the measure map
 * holds only Sales. expressionIsRelativeTime must flag a call to ParallelPeriod.
 */
package com.ralnoro.apps.citation.model.rom.parser;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class ParserWrapperTest {

    @Test(expected = ParserException.class)
    public void aMeasureTheDataSourceLacksIsRejected() throws Exception {
        UniquelyKeyedHashMap measures = new UniquelyKeyedHashMap();
        // The value is an arbitrary object; the expression names its measures by the map's keys.
        measures.put("Sales", new Object());
        ParserWrapper.stringToExpression("([Sales] - [Profit]) / 2", measures, null, null, Locale.US);
    }

    @Test
    public void periodFunctionsMarkRelativeTimeCalculations() {
        assertTrue(ParserWrapper.expressionIsRelativeTime("ParallelPeriod([Time].[Year], 1)"));
    }
}
