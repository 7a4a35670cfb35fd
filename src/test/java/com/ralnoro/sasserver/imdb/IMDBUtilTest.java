package com.ralnoro.sasserver.imdb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralnoro.iom.SASGMS.IGMSAppl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.omg.CORBA.StringHolder;

public class IMDBUtilTest {

    /** A server that answers every request with the given reply, or throws the given exception. */
    private static IGMSAppl server(final String reply, final RuntimeException failure) {
        return (IGMSAppl) Proxy.newProxyInstance(IGMSAppl.class.getClassLoader(),
            new Class[] { IGMSAppl.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // The failure is thrown before any reply is written, so the holder stays as it
                    // was passed in.
                    if (failure != null) throw failure;
                    ((StringHolder) args[1]).value = reply;
                    return null;
                }
            });
    }

    @Test
    public void trailingEmptyFieldIsReadAsEmpty() {
        // With 2 columns asked for, the reply "1^a^" gives one row, whose second field is the
        // empty text after the final ^.
        String[][] rows = new IMDBUtil().DoRequestToArray(server("1^a^", null), "select^1^return^1^2", 2);
        assertArrayEquals(new String[] { "a", "" }, rows[0]);
    }

    @Test
    public void serverMessageWithoutNumberIsKept() {
        try {
            // The message has GMSERR: with no number after it, and the IMDBException must keep the
            // whole text.
            new IMDBUtil().DoRequest(server(null, new RuntimeException("GMSERR:unavailable")), "select^1");
            fail();
        } catch (IMDBException e) {
            assertEquals("GMSERR:unavailable", e.getMessage());
        }
    }
}
