/*
 * Checks that a JobHistory record written from a finished run is read back with its item name and
 * completion code.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RunHistoryTest {
    private final ClientLogger log = FlowManager.getDefaultLogger();

    @Test
    public void jobHistoryLineIsReadBack() {
        Job job = new Job(log);
        job.setName("nightly");
        RunningJob run = new RunningJob(null, job);
        run.setCompletionCode(4);
        // Only the first line of the serialized form is kept, and createFromData rebuilds the
        // record from that line alone.
        String line = new JobHistory(run, log).toSerializedForm().split("\n")[0];

        JobHistory read = new JobHistory(log);
        read.createFromData(line);

        assertEquals("nightly", read.getItemName());
        assertEquals(4, read.getCompletionCode());
    }
}
