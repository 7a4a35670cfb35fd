/*
 * Hands each session one information map manager, made on the first request for that session and
 * returned again on later ones. The managers are held in a WeakHashMap keyed by the session.
 */
package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.Map;
import java.util.WeakHashMap;

/** Gives each user session its own information map manager, made on first request. */
public final class InfoMapManagerFactory
{
    private static final Map _managers = new WeakHashMap();

    private InfoMapManagerFactory()
    {
    }

    public static InfoMapManagerInterface getInfoMapManager(SessionScopeManager session)
    {
        if (session == null)
        {
            throw new IllegalArgumentException("A session is needed to read information maps.");
        }
        // Locking the shared map makes the lookup and the put atomic, so two concurrent first
        // requests for the same session still get one manager.
        synchronized (_managers)
        {
            InfoMapManagerInterface manager = (InfoMapManagerInterface) _managers.get(session);
            if (manager == null)
            {
                manager = new InfoMapManager(session);
                _managers.put(session, manager);
            }
            return manager;
        }
    }
}
