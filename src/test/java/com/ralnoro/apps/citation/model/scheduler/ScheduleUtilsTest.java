/*
 * Checks two static helpers of ScheduleUtils. One parses a comma-separated hour list into
 * caller-supplied hour and minute lists. The other turns a batch job status code into a message
 * key.
 */
package com.ralnoro.apps.citation.model.scheduler;

import static org.junit.Assert.assertEquals;

import com.ralnoro.scheduler.api.oma.BatchJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScheduleUtilsTest
{
    @Test
    public void readsHoursAndDefaultsTheMinute()
    {
        List hours = new ArrayList();
        List minutes = new ArrayList();
        // The spaces around entries are tolerated and the non-numeric entry x is skipped. A null
        // minute spec yields the single minute 0.
        ScheduleUtils.processTimes("8, 12,x,17", null, hours, minutes);
        assertEquals(Arrays.asList(8, 12, 17), hours);
        assertEquals(Arrays.asList(0), minutes);
    }

    @Test
    public void statusKeysOnlyForKnownCodes()
    {
        assertEquals("schedule.manager.status.job.Job_Missing_Credentials.txt",
            ScheduleUtils.interpretBatchStatus(BatchJob.Job_Missing_Credentials));
        // A code with no known status gives the empty string rather than a key.
        assertEquals("", ScheduleUtils.interpretBatchStatus(7));
    }
}
