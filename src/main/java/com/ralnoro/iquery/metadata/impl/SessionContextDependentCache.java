package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values kept for the life of a session: each value is stored under a key for a session, with a
 * listener told when the session ends ({@link #sessionEnded}).
 */
public class SessionContextDependentCache {

    /** Hears that a session it holds values for has ended. */
    public interface SessionContextEndListener {

        /**
         * Called outside the cache's lock, after the session's values and listeners are dropped.
         */
        void sessionEnd(SessionContextInterface session);
    }

    /**
     * Caches made by getNewInstance are added here and never removed, so sessionEnded reaches each
     * of them.
     */
    private static final List INSTANCES = new ArrayList();

    /** session to (key to value) */
    private final Map _values = new IdentityHashMap();
    /** session to listeners */
    private final Map _listeners = new IdentityHashMap();

    /**
     * A cache made directly is not listed in INSTANCES and hears of no ended session.
     */
    protected SessionContextDependentCache() {
    }

    /** @return a new cache, which is told of ended sessions through {@link #sessionEnded} */
    public static SessionContextDependentCache getNewInstance() {
        SessionContextDependentCache cache = new SessionContextDependentCache();
        synchronized (INSTANCES) {
            INSTANCES.add(cache);
        }
        return cache;
    }

    public synchronized Object get(SessionContextInterface session, String key) {
        Map values = (Map) _values.get(session);
        // Null both when the session has no values and when the key has none.
        return values == null ? null : values.get(key);
    }

    /**
     * @param listener told when the session ends, or null
     * @throws SessionContextDependentCacheException if there is no session, or it is ending
     */
    public synchronized void put(SessionContextInterface session, String key, Object value,
            SessionContextEndListener listener) throws SessionContextDependentCacheException {
        if (session == null) {
            throw new SessionContextDependentCacheException("No session to keep " + key + " for.");
        }
        try {
            // A session being destroyed is refused, so nothing new is kept for it once it is
            // going.
            if (session.isDestroyPending()) {
                throw new SessionContextDependentCacheException("The session is ending.");
            }
        } catch (java.rmi.RemoteException e) {
            // Only the message of the remote failure is kept.
            throw new SessionContextDependentCacheException(e.getMessage());
        }
        Map values = (Map) _values.get(session);
        if (values == null) {
            values = new HashMap();
            _values.put(session, values);
        }
        // A value put again under the same key replaces the earlier one.
        values.put(key, value);
        if (listener != null) {
            List listeners = (List) _listeners.get(session);
            if (listeners == null) {
                listeners = new ArrayList();
                _listeners.put(session, listeners);
            }
            // A listener is held once per session, however many values it puts.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * @param removeValues whether the session's values go too
     */
    public synchronized void removeSessionContextEndListener(SessionContextInterface session,
            SessionContextEndListener listener, boolean removeValues) {
        List listeners = (List) _listeners.get(session);
        if (listeners != null) {
            listeners.remove(listener);
            // The session's entry goes with its last listener; its values stay unless removeValues
            // is set.
            if (listeners.isEmpty()) {
                _listeners.remove(session);
            }
        }
        if (removeValues) {
            _values.remove(session);
        }
    }

    /** Tells this cache's listeners of the session that it ended, and forgets its values. */
    public void endSession(SessionContextInterface session) {
        List listeners;
        synchronized (this) {
            // Listeners and values are taken out under the lock, and the listeners are called
            // after it is released.
            List held = (List) _listeners.remove(session);
            listeners = held == null ? new ArrayList() : new ArrayList(held);
            _values.remove(session);
        }
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            ((SessionContextEndListener) i.next()).sessionEnd(session);
        }
    }

    /** Tells every cache that a session ended. */
    public static void sessionEnded(SessionContextInterface session) {
        List caches;
        synchronized (INSTANCES) {
            // The list is copied so that listeners run without the INSTANCES lock, and caches made
            // meanwhile do not disturb the loop.
            caches = new ArrayList(INSTANCES);
        }
        for (int i = 0; i < caches.size(); i++) {
            ((SessionContextDependentCache) caches.get(i)).endSession(session);
        }
    }
}
