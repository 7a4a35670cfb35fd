/*
 * Writes an iText twice for an HDML request and checks that the second output still escapes the
 * ampersand exactly once, as &amp; rather than &amp;amp;, and matches the first.
 */
package com.ralnoro.servlet.beans.wireless;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class iTextTest {

    @Test
    public void writingTwiceEscapesTheTextOnce() throws Exception {
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(iTextTest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getHeader") && "ACCEPT".equals(args[0]))
                            return "text/x-hdml";
                        return null;
                    }
                });
        iText text = new iText("Fish & Chips");
        text.setRequest(req);
        StringWriter first = new StringWriter();
        text.writeBase(new PrintWriter(first));
        StringWriter second = new StringWriter();
        text.writeBase(new PrintWriter(second));
        // The expected output is a display element named iText with the escaped text on its own
        // line and each line ending in a newline.
        assertEquals("<display name=\"iText\">\nFish &amp; Chips\n</display>\n", second.toString());
        assertEquals(first.toString(), second.toString());
    }
}
