/*
 * Checks that InputStreamHeader reads a Last-Modified header as a timestamp. The cache service
 * proxy answers GetCacheProperties by filling the second holder with property names and the third
 * with their values, so the header object sees one HTTP header. Every other call returns null. The
 * header is a remote object, so the finally block unexports it to release it.
 */
package com.ralnoro.iom;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/** InputStreamHeader: an HTTP date header is read as that date. */
public class InputStreamHeaderTest {

    @Test
    public void anHttpDateHeaderIsParsed() throws Exception {
        ICacheService service = (ICacheService) Proxy.newProxyInstance(ICacheService.class.getClassLoader(),
            new Class[] { ICacheService.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("GetCacheProperties")) {
                        ((StringSeqHolder) args[1]).value = new String[] { "HTTP:Last-Modified" };
                        ((StringSeqHolder) args[2]).value = new String[] { "Tue, 15 Nov 1994 08:12:31 GMT" };
                    }
                    return null;
                }
            });
        // The cache reader gets no chunks, so the body is empty; only the service's properties
        // matter here.
        InputStream in = new InputStream(InputStreamTest.reader(new boolean[1]), service);
        InputStreamHeader header = new InputStreamHeader(in);
        try {
            // The expected value is the header's instant in milliseconds since the epoch; -1L is
            // passed as the default.
            assertEquals(784887151000L, header.getHeaderFieldDate("Last-Modified", -1L));
        } finally {
            UnicastRemoteObject.unexportObject(header, true);
        }
    }
}
