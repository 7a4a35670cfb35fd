package com.ralnoro.iquery.metadata.business;

import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cancels the queries a session runs. Code running a query registers a listener for it, and the
 * connections it opens; cancelling a session tells the listeners of the session's queries and,
 * when aggressive cancel is on, closes the session's registered connections so that calls running
 * on them end.
 */
public final class CancelQuerySupport {

    /** The return code of a query ended by a cancel. */
    public static final int RC_CANCELLEDQUERY = 32;

    /** Hears that the queries of its session were cancelled. */
    public interface CancelQueryListener {

        void cancelQueryPerformed(CancelQueryEvent event);

        /** @return the session of the query listened to */
        SessionContextInterface getSession();
    }

    /** A cancel of a session's queries; the source is the session. */
    public static class CancelQueryEvent extends EventObject {

        private static final long serialVersionUID = 1L;

        private final BusinessQuery _query;

        public CancelQueryEvent(SessionContextInterface session, BusinessQuery query) {
            // The session is the event source, so getSource() returns the session cancelled.
            super(session);
            _query = query;
        }

        /** @return the query cancelled */
        public BusinessQuery getQuery() {
            return _query;
        }

        public String toString() {
            // A null query prints as "cancel of null" rather than failing.
            return "cancel of " + (_query == null ? null : _query.getID());
        }
    }

    /**
     * Read and written only under the class lock, by the synchronized static methods or the block
     * in cancelRegisteredQueries.
     */
    private static boolean _enabledByDefault;

    /** query to its listeners */
    private static final Map QUERY_LISTENERS = new IdentityHashMap();
    /** session to the connections opened for it */
    private static final Map SESSION_CONNECTIONS = new IdentityHashMap();

    private CancelQuerySupport() {
    }

    /** @param enabled whether a cancel also closes the session's registered connections */
    public static synchronized void setCancelQueryEnabledByDefault(boolean enabled) {
        _enabledByDefault = enabled;
    }

    public static synchronized boolean isCancelQueryEnabledByDefault() {
        return _enabledByDefault;
    }

    /**
     * Duplicates are not checked. A listener added twice is told twice, and each
     * unRegisterQueryListener removes one occurrence.
     */
    public static synchronized void registerQueryListener(BusinessQuery query, CancelQueryListener listener) {
        List listeners = (List) QUERY_LISTENERS.get(query);
        if (listeners == null) {
            listeners = new ArrayList();
            QUERY_LISTENERS.put(query, listeners);
        }
        listeners.add(listener);
    }

    public static synchronized void unRegisterQueryListener(BusinessQuery query, CancelQueryListener listener) {
        List listeners = (List) QUERY_LISTENERS.get(query);
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                // The empty list is dropped so a query with no listeners leaves no entry behind.
                QUERY_LISTENERS.remove(query);
            }
        }
    }

    /** Records a connection a query of the session runs on. */
    public static synchronized void registerConnection(SessionContextInterface session, ConnectionInterface connection) {
        List connections = (List) SESSION_CONNECTIONS.get(session);
        if (connections == null) {
            connections = new ArrayList();
            SESSION_CONNECTIONS.put(session, connections);
        }
        // A connection is kept once per session, compared with equals.
        if (!connections.contains(connection)) {
            connections.add(connection);
        }
    }

    /** Forgets a connection, whatever session registered it. */
    public static synchronized void unRegisterConnection(ConnectionInterface connection) {
        // Connections are not keyed, so every session's list is searched.
        for (Iterator i = SESSION_CONNECTIONS.values().iterator(); i.hasNext();) {
            List connections = (List) i.next();
            connections.remove(connection);
            if (connections.isEmpty()) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is walked.
                i.remove();
            }
        }
    }

    /** Forgets the session's connections and the listeners of its queries. */
    public static synchronized void unRegisterSession(SessionContextInterface session) {
        // The connections are only forgotten here, never closed.
        SESSION_CONNECTIONS.remove(session);
        for (Iterator i = QUERY_LISTENERS.values().iterator(); i.hasNext();) {
            List listeners = (List) i.next();
            for (Iterator j = listeners.iterator(); j.hasNext();) {
                if (((CancelQueryListener) j.next()).getSession() == session) {
                    j.remove();
                }
            }
            if (listeners.isEmpty()) {
                i.remove();
            }
        }
    }

    /**
     * Cancels the session's queries: tells their listeners, then, when aggressive cancel is on,
     * closes the session's registered connections.
     *
     * @return the number of listeners told
     */
    public static int cancelRegisteredQueries(SessionContextInterface session) {
        List toTell = new ArrayList();
        List queries = new ArrayList();
        List toClose;
        // Work is collected under the lock and done outside it. A listener that unregisters itself
        // then changes no list being iterated, and close() runs without the lock held.
        synchronized (CancelQuerySupport.class) {
            for (Iterator i = QUERY_LISTENERS.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                List listeners = (List) e.getValue();
                for (int j = 0; j < listeners.size(); j++) {
                    CancelQueryListener l = (CancelQueryListener) listeners.get(j);
                    if (l.getSession() == session) {
                        // toTell and queries are parallel: entry i of one goes with entry i of the
                        // other.
                        toTell.add(l);
                        queries.add(e.getKey());
                    }
                }
            }
            List connections = (List) SESSION_CONNECTIONS.get(session);
            // With aggressive cancel off, nothing is closed and the session's connections stay
            // registered.
            toClose = _enabledByDefault && connections != null ? new ArrayList(connections) : new ArrayList();
            if (_enabledByDefault) {
                // Removed under the lock so that a second cancel of the same session finds no
                // connections to close again.
                SESSION_CONNECTIONS.remove(session);
            }
        }
        // Every listener is told before any connection is closed. The listeners stay registered.
        for (int i = 0; i < toTell.size(); i++) {
            ((CancelQueryListener) toTell.get(i)).cancelQueryPerformed(
                new CancelQueryEvent(session, (BusinessQuery) queries.get(i)));
        }
        // An exception from one close propagates and the later connections stay open, though they
        // are already unregistered.
        for (int i = 0; i < toClose.size(); i++) {
            ((ConnectionInterface) toClose.get(i)).close();
        }
        // This counts notifications, so a listener registered under two of the session's queries
        // counts twice.
        return toTell.size();
    }
}
