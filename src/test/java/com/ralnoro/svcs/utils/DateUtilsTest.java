package com.ralnoro.svcs.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** The date utilities' self-check: dates written as UTC ISO 8601 and read back. */
public class DateUtilsTest {

    @Test
    public void writesUtcIso8601AndReadsItBack() throws Exception {
        Date first = new Date(1000000000000L);
        Date second = new Date(1700000000000L);
        String s1 = DateUtils.formatUTCISO8601(first);
        String s2 = DateUtils.formatUTCISO8601(second);
        assertEquals("2001-09-09T01:46:40Z", s1);
        assertEquals("2023-11-14T22:13:20Z", s2);
        assertEquals(Arrays.asList(first, second), DateUtils.parseUTCISO8601Dates(s1, s2));
    }
}
