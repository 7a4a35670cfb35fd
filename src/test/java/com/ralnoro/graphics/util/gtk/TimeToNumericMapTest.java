/*
 * Checks that TimeToNumericMap, fed a string pipe with one unparsable string and one parsable
 * string, skips the bad string and builds a single label.
 */
package com.ralnoro.graphics.util.gtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeToNumericMapTest {

    @Test
    public void unparsableDateIsSkipped() {
        StringVector dates = new StringVector();
        dates.addValue("none");
        dates.addValue("01JAN20");
        TimeToNumericMap map = new TimeToNumericMap();
        map.addStringPipe(dates);
        AInitAction ia = new AInitAction();
        ia.setValueCount(2);
        map.init(ia);
        assertEquals(1, map.getLabelCount());
    }
}
