/*
 * Checks that a job event condition with a dot but no digits after it gives VAL_NONE instead of
 * throwing.
 */
package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JobEventInfoTest {

    /** A condition with no digits after the dot gives VAL_NONE, as the contract says, instead of throwing. */
    @Test
    public void valueWithoutDigitsGivesNone() {
        assertEquals(JobEventInfo.VAL_NONE, JobEventInfo.getJobEventValueFromConditionString("X(job1,3.)"));
    }
}
