package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iom.SASMDX.ISession;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The sessions of an OLAP connection that are active on one cube: for each, the cache keys of
 * the models using it, and whether a filter is applied on the cube in it. Sessions are told apart
 * by identity.
 */
public class CubeAssociatedISessionContainer {

    private final List _activeISessions = new ArrayList();
    /**
     * Identity maps keep apart two sessions that are equal but not the same object, matching the
     * == test in indexOf.
     */
    private final Map _keyCaches = new IdentityHashMap();
    private final Map _filtered = new IdentityHashMap();

    /** Makes the session active on the cube for the cache key. */
    public CubeAssociatedISessionContainer(ISession session, String cacheKey) {
        setISessionActive(session, cacheKey);
    }

    private int indexOf(ISession session) {
        for (int i = 0; i < _activeISessions.size(); i++) {
            if (_activeISessions.get(i) == session) {
                return i;
            }
        }
        return -1;
    }

    /** Makes the session active, if it is not, and adds the cache key to its keys. */
    public synchronized void setISessionActive(ISession session, String cacheKey) {
        // A session that is already active keeps its place in the order; calling this again only
        // adds a key.
        if (indexOf(session) < 0) {
            _activeISessions.add(session);
        }
        // A null cache key still makes the session active, with an empty key list, so getKeyCache
        // then gives an empty list rather than null.
        List keys = (List) _keyCaches.get(session);
        if (keys == null) {
            keys = new ArrayList();
            _keyCaches.put(session, keys);
        }
        // Duplicate keys are ignored, so each key appears at most once, in the order it was added.
        if (cacheKey != null && !keys.contains(cacheKey)) {
            keys.add(cacheKey);
        }
    }

    /** @return a copy of the active sessions, in the order they became active */
    public synchronized List getActiveISessions() {
        // The copy lets callers iterate while other threads add or remove sessions.
        return new ArrayList(_activeISessions);
    }

    /** Takes the session off the cube, with its keys and filter state. */
    public synchronized void removeActiveISession(ISession session) {
        int i = indexOf(session);
        if (i >= 0) {
            _activeISessions.remove(i);
        }
        _keyCaches.remove(session);
        _filtered.remove(session);
    }

    /**
     * @return the cache keys of the session, the list itself (removing a key shifts the later
     *         ones down), or null for a session that is not active
     */
    public synchronized List getKeyCache(ISession session) {
        // Changes made through the returned list bypass this object's lock.
        return (List) _keyCaches.get(session);
    }

    /** @return the session's cache key at the index, or null if it has none there */
    public synchronized String getSpecifiKeyCache(ISession session, int index) {
        List keys = (List) _keyCaches.get(session);
        if (keys == null || index < 0 || index >= keys.size()) {
            return null;
        }
        return (String) keys.get(index);
    }

    /** @return the session's first cache key, or null */
    public String getFirstKeyCache(ISession session) {
        return getSpecifiKeyCache(session, 0);
    }

    public synchronized void removeKeyCache(ISession session, String cacheKey) {
        List keys = (List) _keyCaches.get(session);
        if (keys != null) {
            // Removing the last key leaves the session active, with an empty list.
            keys.remove(cacheKey);
        }
    }

    public synchronized boolean isCubeSessionFiltered(ISession session) {
        return _filtered.containsKey(session);
    }

    public synchronized void setISessionFilter(ISession session) {
        // A session that is not active can be marked as filtered. The mark counts in
        // isCubeFiltered only once the session is active, and removeActiveISession clears it.
        _filtered.put(session, Boolean.TRUE);
    }

    public synchronized void setISessionUnFilter(ISession session) {
        _filtered.remove(session);
    }

    /** @return whether a filter is applied on the cube in one of its active sessions */
    public synchronized boolean isCubeFiltered() {
        for (Iterator i = _activeISessions.iterator(); i.hasNext();) {
            // Filter marks of sessions that are not active are ignored.
            if (_filtered.containsKey(i.next())) {
                return true;
            }
        }
        return false;
    }

    /** @return for the log, a line per active session with its filter state and cache keys */
    public synchronized String reportISessionCaches(String cubeName) {
        StringBuilder report = new StringBuilder("Cube: ").append(cubeName);
        for (Iterator i = _activeISessions.iterator(); i.hasNext();) {
            Object session = i.next();
            report.append(MDXGenerationUtil.NEWLINE).append("     ISession: ").append(session)
                .append(" Filtered: ").append(_filtered.containsKey(session))
                .append(" Keys: ").append(_keyCaches.get(session));
        }
        return report.toString();
    }
}
