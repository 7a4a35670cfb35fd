package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The local sessions that were reached by a transfer from a remote application, by the id of the
 * remote (portal) session they came from, so that news about a remote session can be passed to
 * the local one. A session is registered once its logon completed and deregistered when its
 * remote session is dropped.
 */
public final class RemoteSessionRegistry
{
    private static final RemoteSessionRegistry _instance = new RemoteSessionRegistry();

    /**
     * Both maps are kept in step under this object's lock. A session has at most one remote id,
     * and an id maps to one session.
     */
    private final Map<String, SessionScopeManager> _byRemoteId = new HashMap<String, SessionScopeManager>();
    private final Map<SessionScopeManager, String> _remoteIdBySession = new HashMap<SessionScopeManager, String>();

    private RemoteSessionRegistry()
    {
    }

    public static RemoteSessionRegistry instance()
    {
        return _instance;
    }

    /** Registers the session under the remote session id its credential carries, if any. */
    public synchronized void registerRemoteSession(SessionScopeManager session, CitationLogonCredential credential)
    {
        String remoteId = (credential == null) ? null : credential.getBipSessionId();
        // A credential without a remote id (a logon made here, not a transfer) registers nothing.
        if (CommonUtils.isEmpty(remoteId))
        {
            return;
        }
        // An earlier id of this session is dropped first, so a logon under a new remote id leaves
        // no stale entry behind.
        deregisterRemoteSession(session);
        _byRemoteId.put(remoteId, session);
        _remoteIdBySession.put(session, remoteId);
    }

    /** Drops the session's registration; nothing happens when it has none. */
    public synchronized void deregisterRemoteSession(SessionScopeManager session)
    {
        String remoteId = _remoteIdBySession.remove(session);
        // The id's entry is removed only while it still names this session. Another session may
        // since have been registered under the same id, and its entry must stay.
        if (remoteId != null && _byRemoteId.get(remoteId) == session)
        {
            _byRemoteId.remove(remoteId);
        }
    }
}
