/*
 * Checks that an IOException thrown by a selector's commit is not swallowed by execute.
 */
package com.ralnoro.commands.dataselectors;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class BaseSelectorCommandTest {

    @Test
    public void aFailedCommitReachesTheCaller() {
        BaseSelectorCommand command = new BaseSelectorCommand() {
            protected void commit(Object data) throws IOException {
                throw new IOException("disk full");
            }
        };
        // COMMIT_MODE makes execute go through commit. The test expects a RuntimeException whose
        // cause is the original IOException.
        command.setMode(BaseSelectorCommand.COMMIT_MODE);
        try {
            command.execute(null);
            fail("the commit failed");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
