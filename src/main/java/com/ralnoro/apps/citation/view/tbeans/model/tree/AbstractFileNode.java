package com.ralnoro.apps.citation.view.tbeans.model.tree;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.servlet.tbeans.models.TreeNode;

/**
 * A tree view node standing for one repository entry (a file or a folder), known by its URL.
 * The URL the node hands to the tree view is made by its URL generator; without one it is the
 * entry's URL string.
 */
public abstract class AbstractFileNode extends TreeNode
{
    private final CitationUrl _fileUrl;
    private final SessionScopeManager _sessionScopeManager;
    /**
     * CitationTree indexes a node under getURL at the moment it is added, so a generator set
     * afterwards leaves the node indexed under its old URL.
     */
    private FileNodeURLGeneratorInterface _urlGenerator;
    private Log _log;

    /**
     * @param fileUrl    the URL of the entry
     * @param userObject the entry's metadata bound to the node, may be null
     * @param smgr       the session scope of the calling thread
     */
    protected AbstractFileNode(CitationUrl fileUrl, Object userObject, SessionScopeManager smgr)
    {
        // The same URL string goes into both arguments. A null fileUrl passes null for both.
        super(fileUrl == null ? null : fileUrl.toUrlStr(), null, fileUrl == null ? null : fileUrl.toUrlStr());
        _fileUrl = fileUrl;
        _sessionScopeManager = smgr;
        if (userObject != null)
        {
            setUserObject(userObject);
        }
    }

    public CitationUrl getFileUrl()
    {
        return _fileUrl;
    }

    public SessionScopeManager getSessionScopeManager()
    {
        return _sessionScopeManager;
    }

    public FileNodeURLGeneratorInterface getUrlGenerator()
    {
        return _urlGenerator;
    }

    public void setUrlGenerator(FileNodeURLGeneratorInterface urlGenerator)
    {
        _urlGenerator = urlGenerator;
    }

    /**
     * @return the URL made by the node's generator, else the one set on the node, else the
     *         entry's URL string
     */
    public String getURL()
    {
        if (_urlGenerator != null)
        {
            // A generator takes precedence even over a URL set on the node itself.
            return _urlGenerator.createUrl(this);
        }
        String url = super.getURL();
        // The entry's URL is the fallback once the node's own URL has been set to null.
        if (url == null && _fileUrl != null)
        {
            url = _fileUrl.toUrlStr();
        }
        return url;
    }

    protected Log getLog()
    {
        // Resolved once and cached. Without a session scope, the class-level log is used.
        if (_log == null)
        {
            _log = _sessionScopeManager != null ? _sessionScopeManager.getLog(this)
                                                : SessionScopeManager.getLogWOSession(getClass());
        }
        return _log;
    }
}
