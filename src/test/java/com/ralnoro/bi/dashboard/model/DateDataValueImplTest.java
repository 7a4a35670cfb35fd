/*
 * Checks that a date value built from a number returns that same number when the JVM default time
 * zone is not UTC.
 */
package com.ralnoro.bi.dashboard.model;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class DateDataValueImplTest {

    @Test
    public void dateNumberReadsBackUnchangedOutsideUtc() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        // A zone with a nonzero offset exposes any conversion that passes through local time;
        // finally restores the saved default so other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DateDataValueImpl value = new DateDataValueImpl("d", Double.valueOf(20000.5), null, null, null, null);
            assertEquals(20000.5, value.getSasDate().doubleValue(), 1e-9);
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
