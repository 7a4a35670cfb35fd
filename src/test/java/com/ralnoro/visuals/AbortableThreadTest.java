/*
 * Checks AbortableThread's wait for readiness when a cancel arrives while the command is still
 * running. The command blocks on a latch, the test marks the thread aborted, and the waiter must
 * return instead of hanging.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.*;

import com.ralnoro.util.ThreadedCommand;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;

/** The command thread behind CommandProgress, as its progress thread waits on it. */
public class AbortableThreadTest {

    @Test(timeout = 10000)
    public void cancelReleasesTheWaiterWhileTheCommandRuns() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        AbortableThread thread = new AbortableThread(new ThreadedCommand() {
            public void execute(Object arg) {
                try {
                    // Keeps the command busy until the finally block releases it, so the thread is
                    // still running when the wait happens.
                    release.await();
                } catch (InterruptedException e) {
                }
            }

            public void interrupt() {
            }
        }, null);
        thread.start();
        try {
            // What interrupt() marks on a cancel (its message aside).
            synchronized (thread._ready) {
                thread._aborted = true;
            }
            // The wait must end with false because of the abort, even though the command never
            // finished.
            assertFalse(thread.waitTilReady());
            // The command is still blocked on the latch, so the thread is still alive when the
            // wait returns.
            assertTrue(thread.isAlive());
        } finally {
            // Releases the command so the thread can end whatever the assertions did; the timeout
            // catches a wait that never returns.
            release.countDown();
        }
    }
}
