/*
 * Wraps a proxied servlet request in RemoteRequestWrapper and checks that getSession(false) gives
 * a session when the request carries a root session id attribute. The request and the session are
 * both dynamic proxies, so every method the handlers do not name answers null.
 */
package com.ralnoro.webapp.remote.session;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * A request that carries a root session id sees its remote session without asking to create one.
 */
public class RemoteRequestWrapperTest {

    @Test
    public void findsTheRemoteSessionOfARootSessionId() {
        final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpSession.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // Every session method answers null; the test needs only a non-null session
                    // object.
                    return null;
                }
            });
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // getSession answers the session whatever create flag is passed, so a null
                    // result could come only from the wrapper's own handling.
                    if (m.getName().equals("getSession")) {
                        return session;
                    }
                    if (m.getName().equals("getAttribute")) {
                        // The root session id attribute yields "root1"; every other attribute name
                        // yields "portalhost".
                        return args[0].equals("saspfs_http_root_session_id") ? "root1" : "portalhost";
                    }
                    return null;
                }
            });
        assertNotNull(new RemoteRequestWrapper(request).getSession(false));
    }
}
