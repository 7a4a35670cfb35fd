/*
 * Checks that AbortableThread.waitTilReady returns, with false, when the command finished before
 * the wait started; the timeout catches a wait that never ends.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import com.ralnoro.util.ThreadedCommand;
import org.junit.Test;

/** The command thread behind CommandProgress, as its progress thread waits on it. */
public class AbortableThreadTest {

    @Test(timeout = 10000)
    public void waitReturnsForACommandThatFinishedFirst() throws Exception {
        AbortableThread thread = new AbortableThread(new ThreadedCommand() {
            public void execute(Object arg) {
            }

            public void interrupt() {
            }
        }, null);
        thread.start();
        // join makes sure the command has finished before the wait begins.
        thread.join();
        assertFalse(thread.waitTilReady());
    }
}
