/*
 * Checks that after a stream-content command runs, the command processor reports that same command
 * as the last one executed.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class CommandProcessorTest {

    @Test
    public void returnsTheLastExecutedCommandOfAnyKind() throws Exception {
        CommandProcessor processor = new CommandProcessor();
        StreamContentCommand cmd = new StreamContentCommand(() -> new byte[] { 1 }, "image/gif");
        // The helper from StreamContentCommandTest collects the body in memory and ignores every
        // other call; the command is also given this response as its own.
        HttpServletResponse response = StreamContentCommandTest.response(new ByteArrayOutputStream());
        cmd.setResponse(response);
        processor.executeCommand(cmd, response);
        assertSame(cmd, processor.getLastExecutedCommand());
    }
}
