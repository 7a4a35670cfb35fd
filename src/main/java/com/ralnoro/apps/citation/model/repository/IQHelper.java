/*
 * Keeps one helper per user session in a static weak map, guarded by the map itself. Through that
 * helper it hands out fresh query metadata services and counts them, and it refuses all lookups
 * once destroy has run. The map holds sessions weakly, so a session's entry can vanish once
 * nothing else refers to the session, and the helper holds its session only through a weak
 * reference.
 */
package com.ralnoro.apps.citation.model.repository;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives a user session the query metadata services it reads information maps with. The helpers
 * of the sessions are kept while their sessions live, until the application shuts down
 * ({@link #destroy()}).
 */
public final class IQHelper {

    private static final Map<SessionScopeManager, IQHelper> _helpers = new WeakHashMap<SessionScopeManager, IQHelper>();
    /**
     * Read and written only while holding the lock of _helpers.
     */
    private static boolean _destroyed;

    private final WeakReference<SessionScopeManager> _session;
    private int _servicesMade;

    private IQHelper(SessionScopeManager session) {
        _session = new WeakReference<SessionScopeManager>(session);
    }

    /** @return the helper of the session, made on first use */
    static IQHelper getIQHelper(SessionScopeManager session) {
        synchronized (_helpers) {
            // Checked under the same lock destroy takes, so no helper is made after destroy has
            // finished.
            if (_destroyed) {
                throw new IllegalStateException("The application is shutting down");
            }
            IQHelper rval = _helpers.get(session);
            if (rval == null) {
                rval = new IQHelper(session);
                _helpers.put(session, rval);
            }
            return rval;
        }
    }

    /** @return a new query metadata service, not shared with any other caller */
    public IntelligentQueryMetadataServiceInterface getNewIQService() throws MetadataException {
        // Only the counter update holds the lock; if newService throws, the count is not raised.
        IntelligentQueryMetadataServiceInterface rval = IntelligentQueryMetadataServiceFactory.newService();
        synchronized (this) {
            _servicesMade++;
        }
        return rval;
    }

    /** @return how many services this session's helper has made */
    public synchronized int getServicesMade() {
        return _servicesMade;
    }

    public SessionScopeManager getSession() {
        // Null once the session has been collected.
        return _session.get();
    }

    /** Forgets every session's helper; no helper is given out afterwards. */
    public static void destroy() {
        synchronized (_helpers) {
            _helpers.clear();
            _destroyed = true;
        }
    }
}
