/*
 * Runs two checks on the UniTimer returned by getInstance. In the first, a task that throws must
 * not stop a later task. In the second, a task scheduled from inside a running task, right after
 * cancelAll, must still run. Each test waits up to five seconds on a CountDownLatch, so a timer
 * that stopped shows up as a false await rather than a hang.
 */
package com.ralnoro.services.util;

import static org.junit.Assert.assertTrue;

import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UniTimerTest {

    /**
     * Builds a task that only counts the latch down, which lets the test see that it ran.
     */
    private static TimerTask countDown(final CountDownLatch latch) {
        return new TimerTask() {
            public void run() {
                latch.countDown();
            }
        };
    }

    @Test
    public void failingTaskDoesNotStopLaterTasks() throws Exception {
        UniTimer timer = UniTimer.getInstance();
        CountDownLatch ran = new CountDownLatch(1);
        // The counting task is due after 300 ms and the failing one at once, so the exception
        // comes before the task that must still run.
        timer.schedule(countDown(ran), 300L);
        timer.schedule(new TimerTask() {
            public void run() {
                throw new IllegalStateException("failing task");
            }
        }, 0L);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void taskScheduledRightAfterCancelAllRuns() throws Exception {
        final UniTimer timer = UniTimer.getInstance();
        final CountDownLatch ran = new CountDownLatch(1);
        // the timer thread itself cancels and schedules again, so it is still alive meanwhile
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancelAll();
                // Scheduled 200 ms out, after cancelAll has run on the same thread.
                timer.schedule(countDown(ran), 200L);
            }
        }, 0L);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
