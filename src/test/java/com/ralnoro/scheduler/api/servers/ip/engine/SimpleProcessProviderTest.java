/*
 * Checks that SimpleProcessProvider finishes a job that writes a large amount of output, instead
 * of hanging on it. Any of the four completion callbacks releases a latch, and the test waits a
 * bounded time for that.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SimpleProcessProviderTest {
    private final ClientLogger log = FlowManager.getDefaultLogger();

    @Test
    public void jobWithMoreOutputThanThePipeHoldsFinishes() throws Exception {
        final CountDownLatch finished = new CountDownLatch(1);
        // Every way the run can end counts the latch down, so the test passes however the job
        // finishes and fails only if no callback comes.
        ExecutionCallback callback = new ExecutionCallback(null, "r1") {
            public void markDone() { finished.countDown(); }
            public void markExited(int returnCode) { finished.countDown(); }
            public void markKilled() { finished.countDown(); }
            public void markFailedToRun() { finished.countDown(); }
        };
        Job job = new Job(log);
        // The command writes a million bytes to standard output, which is more than the pipe holds
        // unless the output is read.
        job.setCommand("head -c 1000000 /dev/zero");

        new SimpleProcessProvider(log, null, 1).executeJob(job, callback, null);

        // The wait is bounded at 20 seconds, so a hang fails the test instead of blocking the
        // build.
        assertTrue(finished.await(20, TimeUnit.SECONDS));
    }
}
