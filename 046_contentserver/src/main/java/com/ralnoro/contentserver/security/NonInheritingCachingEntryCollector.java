/*
 * collectEntries builds the entry list for a node from its own ACL and its parent's, or from the
 * repository-level policy when the node is null, and returns user entries ahead of group entries.
 * onEvent sifts observation events for access control changes and notifies listeners, using an
 * admin session borrowed from a pool. The pool is a static map shared by every instance and
 * guarded by one monitor. getAdminSession removes or creates a session, putAdminSession returns it
 * with a timestamp, and a daemon janitor thread started at class load logs out sessions left idle
 * too long.
 */
package com.ralnoro.contentserver.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.jcr.AccessDeniedException;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.observation.EventIterator;
import javax.jcr.security.AccessControlEntry;

import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.security.authorization.AccessControlModifications;
import org.apache.jackrabbit.core.security.authorization.acl.ACLProvider;
import org.apache.jackrabbit.core.security.authorization.acl.ACLTemplate;
import org.apache.jackrabbit.core.security.authorization.acl.CachingEntryCollector;
import org.apache.jackrabbit.core.security.authorization.acl.EntryCollector;
import org.apache.jackrabbit.core.security.authorization.acl.EntryFilter;
import org.apache.jackrabbit.spi.commons.conversion.NameResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extension to JackRabbit's <code>CachingEntryCollector</code> that only
 * collects the entries of a node and its direct parent, so ACLs further up
 * the hierarchy are not inherited.
 *
 */
public class NonInheritingCachingEntryCollector extends CachingEntryCollector {

    final static Logger log = LoggerFactory.getLogger(NonInheritingCachingEntryCollector.class);

    /**
     * Maps idle pooled sessions to the time in milliseconds when each was returned; a session in
     * use is absent from the map. Every access holds monitor, because HashMap is not synchronized.
     */
    static Map<Session, Long> adminSessions = new HashMap<Session, Long>();

    private static Thread sessionJanitor = new SessionJanitor();

    private static Object monitor = new Object();

    static {
        // A daemon thread does not keep the JVM alive; one janitor serves all instances.
        sessionJanitor.setDaemon(true);
        sessionJanitor.start();
    }

    NonInheritingCachingEntryCollector(SessionImpl systemSession, NodeId rootNodeId)
            throws RepositoryException {
        super(systemSession, rootNodeId);
    }

    /**
     * {@inheritDoc}
     */
    protected List<AccessControlEntry> collectEntries(NodeImpl node, EntryFilter filter)
            throws RepositoryException {
        List<AccessControlEntry> entries;
        List<AccessControlEntry> userAces = new LinkedList<AccessControlEntry>();
        List<AccessControlEntry> groupAces = new LinkedList<AccessControlEntry>();
        if (node == null) {
            NodeImpl root = (NodeImpl) systemSession.getRootNode();
            // Repository-level entries exist only when the root is access controlled, and they are
            // read from its N_REPO_POLICY child.
            if (ACLProvider.isRepoAccessControlled(root)) {
                NodeImpl aclNode = root.getNode(N_REPO_POLICY);
                filterEntries(filter, new ACLTemplate(aclNode).getEntries(), userAces, groupAces);
            }
        } else {
            // 1) entries at current node
            filterEntries(filter, getEntries(node).getACEs(), userAces, groupAces);
            // 2) entries at parent node
            NodeId parent = node.getParentId();
            // The root has no parent, so for the root only its own entries are read.
            if (parent != null) {
                EntryCollector.Entries e = getEntries(parent);
                filterEntries(filter, e.getACEs(), userAces, groupAces);
            }
        }
        // The list is sized for both lists, and user entries end up ahead of group entries
        // regardless of which node they came from.
        entries = new ArrayList<AccessControlEntry>(userAces.size() + groupAces.size());
        entries.addAll(userAces);
        entries.addAll(groupAces);
        return entries;
    }

    /**
     * {@inheritDoc}
     */
    public void onEvent(EventIterator events) {
        try {
            // The session is taken from the pool so event handling does not use the shared system
            // session; it is returned once handling ends.
            Session session = getAdminSession();
            try {
                EntryCollector.ACLEventSieve sieve = new EntryCollector.ACLEventSieve(session, (NameResolver) session);
                sieve.siftEvents(events);
                AccessControlModifications<NodeId> mods = sieve.getModifications();
                // Listeners are called only when at least one node's access control changed.
                if (!mods.getNodeIdentifiers().isEmpty()) {
                    notifyListeners(mods);
                }
            } finally {
                // Once you're done...
                putAdminSession(session);
            }
        } catch (RepositoryException e) {
            log.error("Failed to process access control modifications", e);
        }
    }

    private Session getAdminSession() throws AccessDeniedException, NoSuchWorkspaceException, RepositoryException {
        synchronized (monitor) {
            Session ret;
            // An empty pool gets a new session on the system session's workspace. Otherwise any
            // one idle session is taken and removed, so no two callers hold the same session.
            if (adminSessions.isEmpty()) {
                String workspaceName = systemSession.getWorkspace().getName();
                ret = systemSession.createSession(workspaceName);
                if (log.isDebugEnabled()) {
                    log.debug("Creating new admin session for the pool = " + ret.toString());
                }
            } else {
                ret = adminSessions.keySet().iterator().next();
                if (log.isDebugEnabled()) {
                    log.debug("Getting existing admin session from the pool = " + ret.toString());
                }
                adminSessions.remove(ret);
            }
            return ret;
        }
    }

    private void putAdminSession(Session session) {
        synchronized (monitor) {
            long curr = System.currentTimeMillis();
            adminSessions.put(session, curr);
            if (log.isDebugEnabled()) {
                log.debug("Putting admin session = " + session.toString() + " in the pool at time = " + curr + ". Pool size = " + adminSessions.size());
            }
        }
    }

    private static class SessionJanitor extends Thread {

        /**
         * Both intervals are 600 seconds and removal needs strictly more than the timeout. A
         * session returned 1 s after a sweep is 599 s idle at the next sweep and stays; it is
         * logged out at the sweep after that, about 1199 s idle.
         */
        private static final long WAIT_TIME_SECONDS = 600; // 10 minutes

        private static final long TIMEOUT_SECONDS = 60 * 10L; // 10 minutes timeout
        
        public SessionJanitor() {
        }

        public void run() {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(WAIT_TIME_SECONDS * 1000);
                    synchronized (monitor) {
                        for (Iterator<Session> it = adminSessions.keySet().iterator(); it.hasNext(); ) {
                            Session session = it.next();
                            long lastUsed = adminSessions.get(session);
                            long curr = System.currentTimeMillis();
                            if ((curr - lastUsed) > TIMEOUT_SECONDS * 1000) {
                                // Removal goes through the iterator so the loop can continue, and
                                // the session is logged out while the monitor is still held.
                                it.remove();
                                if (log.isDebugEnabled()) {
                                    log.debug("Removing admin session = " + session.toString() + " from pool due to timeout. Pool size = " + adminSessions.size());
                                }
                                session.logout();
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt during sleep lands here and ends the thread, after which no more
                // sweeps run.
                log.error("InterruptedException", e);
            }
        }
    }

}
