/*
 * Keeps a list of query connectors per session in a session-dependent cache, under this class's
 * name as key, with one shared listener instance. Registering creates the list on first use and
 * skips duplicates. When the cache reports a session's end, each connector closes what it holds
 * for that session, and then the listener is removed for that session.
 */
package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.metadata.impl.SessionContextDependentCache;
import com.ralnoro.iquery.metadata.impl.SessionContextDependentCacheException;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the query connectors used in a session, and closes what they hold when the session ends.
 */
public final class SessionQueryConnectorsManager implements SessionContextDependentCache.SessionContextEndListener {

    private static final String KEY = SessionQueryConnectorsManager.class.getName();
    private static final SessionContextDependentCache CACHE = SessionContextDependentCache.getNewInstance();
    private static final SessionQueryConnectorsManager LISTENER = new SessionQueryConnectorsManager();

    private SessionQueryConnectorsManager() {
    }

    /**
     * @throws IllegalStateException if the session cannot hold connectors (it is ending)
     */
    public static synchronized void registerQueryConnector(QueryConnector connector, SessionContextInterface session) {
        List connectors = (List) CACHE.get(session, KEY);
        if (connectors == null) {
            connectors = new ArrayList();
            try {
                // Registering the first list together with LISTENER is what gets sessionEnd called
                // for this session.
                CACHE.put(session, KEY, connectors, LISTENER);
            } catch (SessionContextDependentCacheException e) {
                // The cache failure is rethrown unchecked, keeping only its message.
                throw new IllegalStateException(e.getMessage());
            }
        }
        if (!connectors.contains(connector)) {
            connectors.add(connector);
        }
    }

    /** @return the connectors registered for the session */
    public static synchronized List getQueryConnectors(SessionContextInterface session) {
        List connectors = (List) CACHE.get(session, KEY);
        // A copy is returned, so callers such as sessionEnd loop over it without holding the class
        // lock.
        return connectors == null ? new ArrayList() : new ArrayList(connectors);
    }

    public void sessionEnd(SessionContextInterface session) {
        List connectors = getQueryConnectors(session);
        for (int i = 0; i < connectors.size(); i++) {
            try {
                ((QueryConnector) connectors.get(i)).close(session);
            } catch (Exception e) {
                Logger.warn("A query connector could not be closed at the end of its session.", this, e);
            }
        }
        CACHE.removeSessionContextEndListener(session, this, true);
    }
}
