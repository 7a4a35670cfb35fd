package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OpaqueRecurrenceTest {

    /** A display text without '@' goes into the short key whole. */
    @Test
    public void shortKeyOfADisplayWithoutAtSign() {
        OpaqueRecurrence r = new OpaqueRecurrence(SchedulerServerInfo.SCH_OS_Scheduler_ID,
                "Month end run", "data");
        assertEquals("OQ_Month end run", r.toShortUniqueString());
    }
}
