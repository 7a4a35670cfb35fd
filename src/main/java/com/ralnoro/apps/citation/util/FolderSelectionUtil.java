package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/** Finds a folder to offer in the folder choosers when the one remembered may be gone. */
public final class FolderSelectionUtil
{
    private FolderSelectionUtil()
    {
    }

    /**
     * The deepest existing folder among the URL (taken as a folder) and its ancestors, or null
     * when none of them exists for the user.
     */
    public static NameAndInfo closestExistingAncestor(CitationUrl url, SessionScopeManager session)
        throws CitationRepositoryException
    {
        // The loop starts from the end of the array, so the deepest candidate is taken to be last
        // and the first one found wins.
        CitationUrl[] candidates = url.getAncestors(true);
        for (int i = candidates.length - 1; i >= 0; i--)
        {
            CitationUrl candidate = candidates[i];
            // The type is changed on the candidate itself, so a URL naming a file is looked up as
            // a folder of that name.
            candidate.setTypeFolder();
            BrowseMetadataInterface browse = BrowseMetadataHelper.getSingleEntry(candidate, session);
            // An entry that exists but is not a folder is passed over, and the search goes on to
            // its parent.
            if (browse != null && browse.isAFolder())
            {
                return new NameAndInfo(session, browse, candidate);
            }
        }
        return null;
    }

    /** The URL of {@link #closestExistingAncestor}, or null when there is none or it cannot be found. */
    public static CitationUrl closestExistingAncestorFolderUrl(CitationUrl url, CitationRepositoryInterface repository)
    {
        try
        {
            NameAndInfo rval = closestExistingAncestor(url, repository.getSessionManager());
            return (rval == null) ? null : rval.getUrl();
        }
        catch (CitationRepositoryException e)
        {
            // A lookup failure is logged at INFO and answered like "no folder", so callers get
            // null in both cases.
            repository.getSessionManager().getLog(FolderSelectionUtil.class).log(Log.INFO, "No folder for ", url, ": ", e);
            return null;
        }
    }

    /** Where choosing starts when nothing better is known: the user's own folder, else the root folder. */
    public static CitationUrl getPreferredRootDir(SessionScopeManager session) throws CitationRepositoryException
    {
        CitationUrl myFolder = session.getPathHelper().getMyFolder();
        // Falls back to the root only when the user has no folder of their own.
        return (myFolder != null) ? myFolder : session.getPathHelper().getRootFolderUrl();
    }
}
