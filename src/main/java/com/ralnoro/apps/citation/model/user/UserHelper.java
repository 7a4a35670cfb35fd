package com.ralnoro.apps.citation.model.user;

/** Questions about the user a session belongs to. */
public class UserHelper
{
    private final SessionScopeManager _session;

    UserHelper(SessionScopeManager session)
    {
        _session = session;
    }

    /**
     * True when the session's user is the one with that effective user id (the normalized logon
     * name, see {@link CitationLogonCredential#getEffectiveName()}); false before logon.
     */
    public boolean userIdMatches(String effectiveUserId)
    {
        String mine = _session.getEffectiveName();
        // Only the given id is trimmed. Case is ignored, and a null on either side gives false.
        return mine != null && effectiveUserId != null && mine.equalsIgnoreCase(effectiveUserId.trim());
    }
}
