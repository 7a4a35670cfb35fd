/*
 * Checks how the HTTP action provider files commands under ids. Storing the same command for the
 * same viewer twice must give the same id. Two viewers stored under one action type must each get
 * an id that leads back to their own command. Commands and requests are dynamic proxies made by
 * stub, so no servlet container is needed, and the private four-argument storeCommand is called by
 * reflection so the action type can be passed.
 */
package com.ralnoro.actionprovider;

import static org.junit.Assert.*;

import com.ralnoro.commands.DynamicAttributeCommandInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class HttpActionProviderTest {

    /**
     * Proxy for one interface that keeps identity for equals and hashCode, so it works as a map
     * key. It answers "stub" to toString and returns result for every other call.
     */
    private static Object stub(Class type, final Object result) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getName().equals("equals"))
                    return Boolean.valueOf(proxy == args[0]);
                if (m.getName().equals("hashCode"))
                    return Integer.valueOf(System.identityHashCode(proxy));
                return m.getName().equals("toString") ? "stub" : result;
            }
        });
    }

    private static DynamicAttributeCommandInterface command() {
        return (DynamicAttributeCommandInterface) stub(DynamicAttributeCommandInterface.class, null);
    }

    @Test
    public void storingTheSameCommandForAPlainViewerAgainReusesItsId() {
        HttpActionProvider provider = new HttpActionProvider();
        DynamicAttributeCommandInterface cmd = command();
        Object viewer = new Object();
        assertEquals(provider.storeCommand(cmd, viewer, null), provider.storeCommand(cmd, viewer, null));
    }

    @Test
    public void viewersWithTheSameActionIdKeepTheirOwnCommands() throws Exception {
        HttpActionProvider provider = new HttpActionProvider();
        Method store = HttpActionProvider.class.getDeclaredMethod("storeCommand",
            new Class[] { DynamicAttributeCommandInterface.class, Object.class, Map.class, String.class });
        store.setAccessible(true);
        DynamicAttributeCommandInterface first = command();
        DynamicAttributeCommandInterface second = command();
        String firstId = (String) store.invoke(provider, new Object[] { first, new Object(), null, "SORT" });
        String secondId = (String) store.invoke(provider, new Object[] { second, new Object(), null, "SORT" });
        // The request stub returns the stored id from every call, so getStoredCommand gets that id
        // whichever request value it reads.
        assertSame(first, provider.getStoredCommand((HttpServletRequest) stub(HttpServletRequest.class, firstId)));
        assertSame(second, provider.getStoredCommand((HttpServletRequest) stub(HttpServletRequest.class, secondId)));
    }
}
