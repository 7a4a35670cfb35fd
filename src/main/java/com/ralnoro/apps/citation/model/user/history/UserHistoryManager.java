package com.ralnoro.apps.citation.model.user.history;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserHistory;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Keeps the users' histories (the folders last used for choosing and saving reports) in their
 * profiles, as the XML text of {@link UserHistory#getXmlWritableElement()} in the attribute
 * {@link #PROFILE_ATTRIBUTE} beside the user's preferences.
 */
public final class UserHistoryManager
{
    /** The profile attribute holding the history. */
    public static final String PROFILE_ATTRIBUTE = "UserHistory";

    private static final UserHistoryManager _instance = new UserHistoryManager();

    private UserHistoryManager()
    {
    }

    public static UserHistoryManager getInstance()
    {
        return _instance;
    }

    /**
     * Writes the session's history to the user's profile when it changed since it was last
     * written; nothing is written for the public user or a session without a profile.
     */
    public void store(SessionScopeManager session)
    {
        UserHistory history = session.getUserHistory();
        if (!history.isDirty() || session.isPublicUser())
        {
            return;
        }
        UserContextInterface user = session.getUserContext();
        if (user == null)
        {
            return;
        }
        try
        {
            ProfileInterface profile = user.getProfile();
            profile.getProfile(UserPreferences.PROFILE_PATH, true);
            profile.setAttribute(UserPreferences.PROFILE_PATH, PROFILE_ATTRIBUTE,
                                 history.getXmlWritableElement().toString());
            profile.persist(UserPreferences.PROFILE_PATH, false);
            history.setDirty(false);
        }
        catch (Exception e)
        {
            session.getLog(this).log(Log.WARN, "Cannot store the history of ", session, e);
        }
    }
}
