/*
 * Tracks disposable objects held as HTTP session attributes and hands them to RemoteObjectDisposer
 * when they leave the session. init reads disposers.config into DisposerEntry records and passes
 * them to the shared disposer, and the other callbacks rely on that having run first. The session
 * callbacks keep, per session, a map from attribute name to disposable value. Removing or
 * replacing an attribute disposes the old value, and destroying a session or the filter disposes
 * whatever is left, in configured order. doFilter only passes requests on.
 */
package com.ralnoro.services.webapp.lifecycle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class ObjectTrackerFilter
    implements
        Filter,
        HttpSessionListener,
        HttpSessionAttributeListener
{
    /**
     * Shared by every instance of the class: maps a session id to a Hashtable of attribute name to
     * tracked value. Only sessionCreated adds a session here, so attributes of a session whose
     * creation was not seen are never tracked.
     */
    private static Map SESSIONS = new Hashtable();

    /**
     * Called when the filter is initialized.
     *
     * @param config      the filter's configuration
     * @throws ServletException if something occurred during initialization
     */
    public void init(FilterConfig config) throws ServletException {
        Map disposers = new HashMap();
        try {
            // The file is looked up through this class's loader, and load closes the stream once
            // it has read it.
            load(disposers, getClass().getClassLoader().getResourceAsStream("disposers.config"));
        } catch (IOException e) {
            throw new ServletException(e);
        }

        try {
            // Only a disposer class that cannot be found reaches these handlers and aborts startup
            // as a ServletException.
            RemoteObjectDisposer.getInstance().init(disposers);
        } catch (ClassNotFoundException ex) {
            throw new ServletException(ex);
        } catch (InstantiationException ex) {
            throw new ServletException(ex);
        } catch (IllegalAccessException ex) {
            throw new ServletException(ex);
        }
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        chain.doFilter(request, response);
    }

    public void destroy() {
        Iterator keys = SESSIONS.keySet().iterator();
        while (keys.hasNext()) {
            Object key = keys.next();
            Map sessionValues = (Map)SESSIONS.get(key);
            // Removing each entry through the iterator before cleanup leaves SESSIONS empty once
            // the loop ends.
            keys.remove();
            cleanUpSession(sessionValues);
        }
    }

    public void sessionCreated(HttpSessionEvent event) {
        SESSIONS.put(event.getSession().getId(), new Hashtable());
    }

    public void sessionDestroyed(HttpSessionEvent event) {
        // Removing the entry first means a repeated destroy event for the same id finds nothing
        // and disposes nothing twice.
        Map sessionValues = (Map)SESSIONS.remove(event.getSession().getId());
        if (sessionValues != null) {
            cleanUpSession(sessionValues);
        }
    }

    public void attributeAdded(HttpSessionBindingEvent event) {
        // Only values with a configured disposer instance are tracked; all others are ignored.
        if (RemoteObjectDisposer.getInstance().isDisposable(event.getValue())) {
            String sessionId = event.getSession().getId();
            Map remoteObjects = (Map)SESSIONS.get(sessionId);
            if (remoteObjects != null) {
                remoteObjects.put(event.getName(), event.getValue());
            }
        }
    }

    public void attributeRemoved(HttpSessionBindingEvent event) {
        if (RemoteObjectDisposer.getInstance().isDisposable(event.getValue())) {
            String sessionId = event.getSession().getId();
            Map remoteObjects = (Map)SESSIONS.get(sessionId);
            if (remoteObjects != null) {
                try {
                    // The entry is dropped before disposal so the value is not disposed again when
                    // the session ends.
                    Object target = remoteObjects.remove(event.getName());
                    RemoteObjectDisposer.getInstance().dispose(target);
                } catch (Throwable t) {
                    // Failures are only logged, never rethrown.
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * A replaced value is disposed of, and the new value is tracked if it is disposable.
     */
    public void attributeReplaced(HttpSessionBindingEvent event) {
        String sessionId = event.getSession().getId();
        Map remoteObjects = (Map)SESSIONS.get(sessionId);
        if (remoteObjects != null) {
            // The event carries the old value; the new value is read back from the session.
            Object newValue = event.getSession().getAttribute(event.getName());
            // Only a tracked old value can come back here, so untracked values are never disposed.
            Object target = remoteObjects.remove(event.getName());
            // Setting the same object again keeps it alive: it is not disposed, and the check
            // below tracks it again.
            if (target != null && target != newValue) {
                try {
                    RemoteObjectDisposer.getInstance().dispose(target);
                } catch (Throwable t) {
                    // Failures are only logged, never rethrown.
                    t.printStackTrace();
                }
            }
            if (newValue != null && RemoteObjectDisposer.getInstance().isDisposable(newValue)) {
                remoteObjects.put(event.getName(), newValue);
            }
        }
    }

    private void cleanUpSession(Map sessionContents) {
        // disposeSession removes each value through this view of the map as it disposes it,
        // following the configured order rather than insertion order.
        RemoteObjectDisposer.getInstance().disposeSession(sessionContents.values());
        sessionContents.clear();
    }

    /**
     * Each line splits at its first '=' or, if there is none, at its first space. For
     * "a.Foo=a.FooDisposer" the key is "a.Foo" and the disposer class is "a.FooDisposer". Nothing
     * is trimmed and no comment syntax is recognised. Lines with neither separator are skipped and
     * use no order number. A repeated key replaces the earlier entry and carries the later line's
     * order.
     */
    private void load(Map disposerMap, InputStream in) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));

            String name = null;
            String value = null;
            String line = null;
            int breakpos;
            int count = 0;
            while ((line = reader.readLine()) != null) {
                breakpos = line.indexOf("=");
                if (breakpos == -1) {
                    breakpos = line.indexOf(" ");
                }
                if (breakpos == -1) {
                    continue;
                }
                name = line.substring(0, breakpos);
                value = line.substring(breakpos + 1);

                DisposerEntry entry = new DisposerEntry();
                entry.name = name;
                entry.disposerClass = value;
                entry.order = count;
                disposerMap.put(entry.name, entry);

                /*
                    The order counter makes the disposers get called in order from the
                    top of the file down.
                 */
                count++;
            }
        } finally {
            // Closing the reader also closes the stream, so the stream is closed directly only
            // when the reader was never created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignore this.
                }
            } else if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore this.
                }
            }
        }
    }
}
