package com.ralnoro.apps.citation.model.user;

/**
 * Something held for a user's session that must be released when the session logs off, and
 * that can give memory back when the server runs short. Registered with
 * SessionScopeManager.registerForShutdown.
 */
public interface LogoffListenerInterface
{
    /**
     * Names of the memory reclaim urgency codes, by code: 0 asks nothing, 1 frees what can be
     * rebuilt (cached pages of earlier reports), 2 frees absolutely everything not in use, 3 is
     * the user's own request to close reports that have no unsaved changes.
     */
    String[] CODE_TO_STR = { "none", "emergency", "absolute", "user request" };

    /** The session is logging off: release what is held for it. */
    void logoffInProcess(SessionScopeManager mgr);

    /**
     * Give memory back; urgencyCode runs from 0 (nothing needed) upwards to the most drastic.
     */
    void reclaimMemory(SessionScopeManager mgr, int urgencyCode);
}
