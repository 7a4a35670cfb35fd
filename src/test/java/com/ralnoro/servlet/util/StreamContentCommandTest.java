/*
 * Checks that a stream-content command writes the bytes from its supplier to the response passed
 * to performAction. It also provides the in-memory response that CommandProcessorTest uses.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class StreamContentCommandTest {

    /** A response whose body goes to the given buffer; every other call does nothing. */
    static HttpServletResponse response(final ByteArrayOutputStream body) {
        // ServletOutputStream needs only write(int) here, because OutputStream sends array writes
        // through it byte by byte; isReady and setWriteListener are there only to fill in the
        // abstract class.
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) { body.write(b); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener l) { }
        };
        return (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
                new Class[] { HttpServletResponse.class },
                (proxy, method, args) -> method.getName().equals("getOutputStream") ? out : null);
    }

    @Test
    public void writesTheBytesToTheResponseGivenAsContext() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        StreamContentCommand cmd = new StreamContentCommand(() -> "GIF89a".getBytes("UTF-8"), "image/gif");
        cmd.performAction(response(body));
        // The six ASCII bytes written as UTF-8 read back unchanged, so the body must hold exactly
        // the supplier's bytes.
        assertEquals("GIF89a", body.toString("UTF-8"));
    }
}
