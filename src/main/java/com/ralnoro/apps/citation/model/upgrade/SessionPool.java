/*
 * Holds two lists: _all has every session added, and _free has those not in use. Both are guarded
 * by the pool's own monitor. takeSession waits on that monitor, while addSession and returnSession
 * wake waiting threads. forceLogoffs copies and empties both lists under the lock, then logs off
 * outside it.
 */
package com.ralnoro.apps.citation.model.upgrade;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The logged-on sessions the report upgrade visitors share: a visitor takes a free session, works
 * with it and gives it back; when the upgrade ends every session is logged off.
 */
class SessionPool {

    private final List _all = new ArrayList();

    private final LinkedList _free = new LinkedList();

    /** Adds a logged-on session to the pool. */
    synchronized void addSession(SessionScopeManager session) {
        _all.add(session);
        _free.add(session);
        notifyAll();
    }

    /** @return a free session, waiting until one is given back */
    synchronized SessionScopeManager takeSession() throws InterruptedException {
        // An empty pool would make the wait below endless, so it throws instead. The same happens
        // after forceLogoffs has emptied the pool.
        if (_all.isEmpty())
            throw new IllegalStateException("The session pool has no sessions");
        // A loop rather than a single wait, because another taker may have grabbed the freed
        // session first, or the wait may end without a notify.
        while (_free.isEmpty())
            wait();
        // Sessions are handed out in the order they were freed.
        return (SessionScopeManager) _free.removeFirst();
    }

    /** Gives a session taken from the pool back. */
    synchronized void returnSession(SessionScopeManager session) {
        // Sessions that do not belong to the pool, including any still in use when forceLogoffs
        // ran, are ignored, and a second return of the same session adds no duplicate.
        if (_all.contains(session) && !_free.contains(session)) {
            _free.add(session);
            notifyAll();
        }
    }

    /** Logs off every session of the pool, also those still in use, and empties the pool. */
    void forceLogoffs() {
        List sessions;
        synchronized (this) {
            sessions = new ArrayList(_all);
            _all.clear();
            _free.clear();
        }
        // A session that fails to log off is logged and does not stop the others.
        for (int i = 0; i < sessions.size(); i++) {
            try {
                ((SessionScopeManager) sessions.get(i)).logoff();
            } catch (RuntimeException e) {
                SessionScopeManager.getLogWOSession(SessionPool.class).log(Log.WARN, e);
            }
        }
    }
}
