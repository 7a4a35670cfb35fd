/*
 * Checks that InputStream.getData collects the full stream from a cache reader that always reports
 * zero bytes available, and closes the reader afterwards. The reader helper returns a proxy that
 * serves its chunks in order from Read and signals the end with -1 on the last chunk. It also
 * records Close in a shared flag array and answers GetUUID with a fixed string.
 */
package com.ralnoro.iom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

/** InputStream: getData reads the whole stream even when the server has nothing available yet. */
public class InputStreamTest {

    /** A cache reader that reports nothing available and then serves the given chunks. */
    static ICacheReader reader(final boolean[] closed, final byte[]... chunks) {
        return (ICacheReader) Proxy.newProxyInstance(ICacheReader.class.getClassLoader(),
            new Class[] { ICacheReader.class }, new InvocationHandler() {
                // Index of the next chunk to hand out; it lives in the handler, so each proxy
                // keeps its own position.
                int next;

                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("Available")) {
                        return Integer.valueOf(0);
                    }
                    if (m.getName().equals("Read")) {
                        OctetSeqHolder holder = (OctetSeqHolder) args[1];
                        // Trace with one chunk: the first Read gives it and moves next to 1, so
                        // the status is -1 because no chunk is left. With no chunks, the first
                        // Read gives an empty array and -1.
                        holder.value = next < chunks.length ? chunks[next++] : new byte[0];
                        return Integer.valueOf(next < chunks.length ? 0 : -1);
                    }
                    if (m.getName().equals("Close")) {
                        // A one-element array lets the anonymous handler report back to the test,
                        // since it cannot assign a captured local.
                        closed[0] = true;
                    }
                    return m.getName().equals("GetUUID") ? "uuid" : null;
                }
            });
    }

    @Test
    public void getDataReadsDataNotYetAvailableAndCloses() throws Exception {
        boolean[] closed = new boolean[1];
        InputStream in = new InputStream(reader(closed, "hello".getBytes("US-ASCII")), null);
        assertEquals("hello", new String(in.getData(), "US-ASCII"));
        assertTrue(closed[0]);
    }
}
