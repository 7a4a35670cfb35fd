package com.ralnoro.sasserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.iom.SASGMS.IGMSAppl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.omg.CORBA.StringHolder;

public class IMDBTest {

    private static IMDB connected(final String reply) {
        IMDB imdb = new IMDB();
        // Assigning gms directly stands in for a connection, so no server is needed.
        imdb.gms = (IGMSAppl) Proxy.newProxyInstance(IGMSAppl.class.getClassLoader(),
            new Class[] { IGMSAppl.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    ((StringHolder) args[1]).value = reply;
                    return null;
                }
            });
        return imdb;
    }

    @Test
    public void rawReplyWithoutTitlesIsShown() {
        // A reply without title fields is placed, unchanged, as a single table cell.
        String html = connected("no count").DoRequestToHTML("select^1", new String[0]);
        assertTrue(html.contains("<td>no count</td>"));
    }

    @Test
    public void trailingEmptyFieldIsReadAsEmpty() {
        // The reply "1^a^" ends in an empty field after the last ^, so with 2 columns asked for
        // the row reads as "a" and "".
        String[][] rows = connected("1^a^").DoRequestToArray("select^1^return^1^2", 2);
        assertArrayEquals(new String[] { "a", "" }, rows[0]);
    }
}
