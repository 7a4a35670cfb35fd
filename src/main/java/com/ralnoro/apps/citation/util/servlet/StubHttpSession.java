package com.ralnoro.apps.citation.util.servlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * An HTTP session held in memory for work done without a browser (scheduled jobs, web
 * services, the application's own administrative logons): it keeps attributes like a container
 * session, tells HttpSessionBindingListener values when they are bound and unbound, and once
 * invalidated refuses further use. It has no servlet context and never times out on its own.
 */
public class StubHttpSession implements HttpSession
{
    /**
     * The counter is static, so IDs are unique within one JVM run: "stub-1", "stub-2", and so on.
     */
    private static final AtomicLong _nextId = new AtomicLong(1);

    private final String _id = "stub-" + _nextId.getAndIncrement();
    private final long _creationTime = System.currentTimeMillis();
    private final Map<String, Object> _attributes = new LinkedHashMap<String, Object>();
    private volatile long _lastAccessedTime = _creationTime;
    /**
     * -1 means the session never expires; the value is kept, but nothing here acts on it.
     */
    private volatile int _maxInactiveInterval = -1;
    private volatile boolean _valid = true;
    /**
     * The session counts as new until the first attribute read or write.
     */
    private volatile boolean _new = true;

    public long getCreationTime()
    {
        checkValid();
        return _creationTime;
    }

    public String getId()
    {
        // Unlike the other getters, this does not call checkValid, so the ID can still be read
        // after invalidation, for instance in toString.
        return _id;
    }

    public long getLastAccessedTime()
    {
        checkValid();
        return _lastAccessedTime;
    }

    /** A stub session belongs to no web application. */
    public ServletContext getServletContext()
    {
        return null;
    }

    public void setMaxInactiveInterval(int interval)
    {
        _maxInactiveInterval = interval;
    }

    public int getMaxInactiveInterval()
    {
        return _maxInactiveInterval;
    }

    /** @deprecated as in the servlet API; there is no session context. */
    @Deprecated
    public javax.servlet.http.HttpSessionContext getSessionContext()
    {
        return null;
    }

    public Object getAttribute(String name)
    {
        checkValid();
        touch();
        synchronized (_attributes)
        {
            return _attributes.get(name);
        }
    }

    /** @deprecated as in the servlet API; use getAttribute. */
    @Deprecated
    public Object getValue(String name)
    {
        return getAttribute(name);
    }

    public Enumeration<String> getAttributeNames()
    {
        checkValid();
        synchronized (_attributes)
        {
            return Collections.enumeration(new ArrayList<String>(_attributes.keySet()));
        }
    }

    /** @deprecated as in the servlet API; use getAttributeNames. */
    @Deprecated
    public String[] getValueNames()
    {
        checkValid();
        synchronized (_attributes)
        {
            return _attributes.keySet().toArray(new String[_attributes.size()]);
        }
    }

    /** Binds value under name; a null value removes the attribute. */
    public void setAttribute(String name, Object value)
    {
        checkValid();
        if (name == null)
        {
            throw new IllegalArgumentException("attribute name is null");
        }
        if (value == null)
        {
            // A null value goes through removeAttribute, so the old value is told it is unbound.
            removeAttribute(name);
            return;
        }
        touch();
        Object old;
        synchronized (_attributes)
        {
            // Only the put is locked; listeners are told after the lock is released, so no foreign
            // code runs while holding it.
            old = _attributes.put(name, value);
        }
        // Rebinding the same object tells it nothing. Otherwise the new value is told it is bound
        // before the old value is told it is unbound.
        if (value instanceof HttpSessionBindingListener && value != old)
        {
            ((HttpSessionBindingListener)value).valueBound(new HttpSessionBindingEvent(this, name, value));
        }
        if (old instanceof HttpSessionBindingListener && old != value)
        {
            ((HttpSessionBindingListener)old).valueUnbound(new HttpSessionBindingEvent(this, name, old));
        }
    }

    /** @deprecated as in the servlet API; use setAttribute. */
    @Deprecated
    public void putValue(String name, Object value)
    {
        setAttribute(name, value);
    }

    public void removeAttribute(String name)
    {
        checkValid();
        Object old;
        synchronized (_attributes)
        {
            old = _attributes.remove(name);
        }
        if (old instanceof HttpSessionBindingListener)
        {
            ((HttpSessionBindingListener)old).valueUnbound(new HttpSessionBindingEvent(this, name, old));
        }
    }

    /** @deprecated as in the servlet API; use removeAttribute. */
    @Deprecated
    public void removeValue(String name)
    {
        removeAttribute(name);
    }

    /** Unbinds every attribute (telling listeners) and makes the session unusable. */
    public void invalidate()
    {
        // Invalidating twice throws IllegalStateException.
        checkValid();
        List<Map.Entry<String, Object>> removed;
        synchronized (_attributes)
        {
            // The entries are taken and cleared under the lock; their listeners are told
            // afterwards, in binding order.
            removed = new ArrayList<Map.Entry<String, Object>>(_attributes.entrySet());
            _attributes.clear();
        }
        // The session is marked invalid before any valueUnbound runs, so a callback that uses the
        // session gets IllegalStateException.
        _valid = false;
        for (Map.Entry<String, Object> e : removed)
        {
            if (e.getValue() instanceof HttpSessionBindingListener)
            {
                ((HttpSessionBindingListener)e.getValue()).valueUnbound(new HttpSessionBindingEvent(this, e.getKey(), e.getValue()));
            }
        }
    }

    public boolean isNew()
    {
        checkValid();
        return _new;
    }

    private void touch()
    {
        _lastAccessedTime = System.currentTimeMillis();
        // The first attribute access ends the session's "new" state.
        _new = false;
    }

    private void checkValid()
    {
        if (!_valid)
        {
            throw new IllegalStateException("session " + _id + " has been invalidated");
        }
    }

    public String toString()
    {
        return "StubHttpSession[" + _id + (_valid ? "" : ", invalidated") + "]";
    }
}
