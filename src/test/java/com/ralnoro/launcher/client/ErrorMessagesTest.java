/*
 * Checks the text of launcher errors: the refusal of an out-of-range port, and messages whose
 * placeholders take arguments in order.
 */
package com.ralnoro.launcher.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ErrorMessagesTest {

    /** A launcher server on port 0 is refused with a message naming the port and the range. */
    @Test
    public void refusedPortIsNamedWithTheRange() {
        try {
            TKServer.create(Host.create("localhost"), Port.create(0), Boolean.FALSE);
            fail("port 0 was accepted");
        } catch (LauncherRuntimeException e) {
            // The range text is the message of the exception's cause, not of the launcher
            // exception itself.
            assertEquals("Invalid port 0: a port runs from 1 to 65535.", e.getCause().getMessage());
        }
    }

    @Test
    public void formattedMessagesTakeTheirArguments() {
        assertEquals("No launcher context has the id ctx7.", Error.Type.CONTEXT_NOT_FOUND_BY_ID.toError("ctx7").getMessage());
        // The two arguments fill the URL id and the body id in that order.
        assertEquals("The id in the URL (a) differs from the id in the request body (b).",
                Error.Type.URL_REQUEST_BODY_ID_MISMATCH.toError("a", "b").getMessage());
    }
}
