package com.ralnoro.apps.citation.util.servlet;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

/**
 * A request made up for a user session when work for the user runs outside any browser request
 * (such as a scheduled job): its session is the user's, its locale the user's, it has no
 * parameters or headers, and it keeps the attributes set on it. What a real request would tell
 * of the client (addresses, paths) is empty.
 */
public class StubHttpServletRequest extends HttpServletRequestWrapper {

    private final SessionScopeManager _session;
    private final HttpSession _httpSession;
    private final Map<String, Object> _attributes = new HashMap<String, Object>();

    public StubHttpServletRequest(SessionScopeManager session) {
        // HttpServletRequestWrapper refuses a null request, so an empty proxy is wrapped. Every
        // method not overridden here answers from the proxy.
        super(emptyRequest());
        _session = session;
        // Exactly one of the two sessions is set, depending on the constructor.
        _httpSession = null;
    }

    /** A request of the given HTTP session, before any user session is made for it. */
    public StubHttpServletRequest(HttpSession httpSession) {
        super(emptyRequest());
        _session = null;
        _httpSession = httpSession;
    }

    /** A request that answers every question with nothing (null, 0, false or empty). */
    private static HttpServletRequest emptyRequest() {
        return (HttpServletRequest) Proxy.newProxyInstance(StubHttpServletRequest.class.getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    // Enumerations and maps come back empty rather than null, so callers can loop
                    // over headers and parameters without checking for null.
                    if (type == Enumeration.class) {
                        return Collections.enumeration(Collections.emptyList());
                    }
                    if (type == Map.class) {
                        return Collections.emptyMap();
                    }
                    // Primitive return types need a boxed value, because returning null for them
                    // from an InvocationHandler throws NullPointerException.
                    if (type == boolean.class) {
                        return Boolean.FALSE;
                    }
                    if (type == int.class) {
                        return Integer.valueOf(0);
                    }
                    if (type == long.class) {
                        return Long.valueOf(0L);
                    }
                    if ("toString".equals(method.getName())) {
                        return "empty request";
                    }
                    if ("hashCode".equals(method.getName())) {
                        return Integer.valueOf(System.identityHashCode(proxy));
                    }
                    if ("equals".equals(method.getName())) {
                        return Boolean.valueOf(proxy == args[0]);
                    }
                    // Every other method, including String ones such as getRemoteAddr or
                    // getServletPath, answers null.
                    return null;
                }
            });
    }

    public SessionScopeManager getSessionScopeManager() {
        return _session;
    }

    @Override
    public HttpSession getSession() {
        // An explicit HTTP session wins; otherwise the user session's HTTP session is used, or
        // null when there is neither.
        if (_httpSession != null) {
            return _httpSession;
        }
        return _session == null ? null : _session.getHttpSession();
    }

    @Override
    public HttpSession getSession(boolean create) {
        // The create flag is ignored: no session is ever made here, so this may return null.
        return getSession();
    }

    @Override
    public Locale getLocale() {
        // Without a user session, the JVM default locale is used.
        return _session == null ? Locale.getDefault() : _session.getLocale();
    }

    @Override
    public Object getAttribute(String name) {
        synchronized (_attributes) {
            return _attributes.get(name);
        }
    }

    @Override
    public Enumeration<String> getAttributeNames() {
        synchronized (_attributes) {
            // The names are copied, so later changes to the attributes do not affect the
            // enumeration.
            return Collections.enumeration(new java.util.ArrayList<String>(_attributes.keySet()));
        }
    }

    @Override
    public void setAttribute(String name, Object value) {
        synchronized (_attributes) {
            // A null value removes the attribute, as in the servlet API.
            if (value == null) {
                _attributes.remove(name);
            } else {
                _attributes.put(name, value);
            }
        }
    }

    @Override
    public void removeAttribute(String name) {
        synchronized (_attributes) {
            _attributes.remove(name);
        }
    }
}
