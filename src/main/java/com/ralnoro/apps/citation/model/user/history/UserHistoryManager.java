package com.ralnoro.apps.citation.model.user.history;

import com.ralnoro.apps.citation.model.user.ReportHistory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserHistory;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.sgml.ElementFactory;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.ByteArrayInputStream;

/**
 * Keeps the users' histories (the folders last used for choosing and saving reports, and the
 * reports last opened) in their profiles, as the XML text of {@link UserHistory#getXmlWritableElement()}
 * in the attribute {@link #PROFILE_ATTRIBUTE} and of {@link ReportHistory#getXmlWritableElement()} in
 * the attribute {@link ReportHistory#MY_XML_ELEMENT_NAME}, beside the user's preferences.
 */
public final class UserHistoryManager
{
    /** The profile attribute holding the history. */
    public static final String PROFILE_ATTRIBUTE = "UserHistory";

    /**
     * One stateless instance; all state lives in the session and its histories.
     */
    private static final UserHistoryManager _instance = new UserHistoryManager();

    private UserHistoryManager()
    {
    }

    public static UserHistoryManager getInstance()
    {
        return _instance;
    }

    /**
     * Writes the session's histories to the user's profile when they changed since they were last
     * written; nothing is written for the public user or a session without a profile.
     */
    public void store(SessionScopeManager session)
    {
        UserHistory history = session.getUserHistory();
        ReportHistory reports = session.getReportHistory();
        // The public user is skipped even when its histories changed, and their dirty flags stay
        // set.
        if (!(history.isDirty() || reports.isDirty()) || session.isPublicUser())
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
            // Both attributes are written and then persisted in one call.
            profile.getProfile(UserPreferences.PROFILE_PATH, true);
            profile.setAttribute(UserPreferences.PROFILE_PATH, PROFILE_ATTRIBUTE,
                                 history.getXmlWritableElement().toString());
            profile.setAttribute(UserPreferences.PROFILE_PATH, ReportHistory.MY_XML_ELEMENT_NAME,
                                 reports.getXmlWritableElement().toString());
            profile.persist(UserPreferences.PROFILE_PATH, false);
            // The dirty flags are cleared only after persist succeeds, so a failed store is
            // retried on the next call.
            history.setDirty(false);
            reports.setDirty(false);
        }
        catch (Exception e)
        {
            session.getLog(this).log(Log.WARN, "Cannot store the history of ", session, e);
        }
    }

    /**
     * The history stored in the attribute of the user's profile, as its XML element; null for the
     * public user, a session without a profile, or a user with none stored.
     */
    public ElementInterface restore(SessionScopeManager session, String attribute)
    {
        // For the public user the user context is never looked up.
        UserContextInterface user = session.isPublicUser() ? null : session.getUserContext();
        if (user == null)
        {
            return null;
        }
        try
        {
            String xml = user.getProfile().getAttribute(UserPreferences.PROFILE_PATH, attribute);
            // The stored text is parsed as UTF-8. Text that fails to parse is logged and gives
            // null, like a missing attribute.
            return (xml == null) ? null : ElementFactory.getSAXElementFactory()
                .createTopElement(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        }
        catch (Exception e)
        {
            session.getLog(this).log(Log.WARN, "Cannot restore the history of ", session, e);
            return null;
        }
    }
}
