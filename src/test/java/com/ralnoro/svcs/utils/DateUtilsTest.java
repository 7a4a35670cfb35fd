package com.ralnoro.svcs.utils;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * What DateUtils' main does: dates written as UTC ISO 8601 text read back as the same instants
 * (to the second); text that is not such a date is refused.
 */
public class DateUtilsTest {

    @Test
    public void formatsAndParsesUtcIso8601() throws Exception {
        // Both instants are whole seconds, since the text keeps none smaller. 1000000000000 ms
        // formats as 2001-09-09T01:46:40Z.
        Date first = new Date(1000000000000L);
        Date second = new Date(1234567890000L);
        String s1 = DateUtils.formatUTCISO8601(first);
        assertEquals("2001-09-09T01:46:40Z", s1);
        // The dates come back in the order the strings were given.
        List<Date> back = DateUtils.parseUTCISO8601Dates(s1, DateUtils.formatUTCISO8601(second));
        assertEquals(first, back.get(0));
        assertEquals(second, back.get(1));
    }

    @Test(expected = ParseException.class)
    public void refusesTextThatIsNotADate() throws Exception {
        DateUtils.parseUTCISO8601Date("yesterday");
    }
}
