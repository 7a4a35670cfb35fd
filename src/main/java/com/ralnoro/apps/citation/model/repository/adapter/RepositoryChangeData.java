package com.ralnoro.apps.citation.model.repository.adapter;

import java.io.Serializable;

/**
 * One change to a repository entry, sent to RepositoryChangeInterface listeners. Change codes:
 * 0 created (copied), 1 deleted, 2 renamed, 3 moved, 5 removed, 6 timer event (no url).
 * A change made by one session is copied (with fromAnotherSession set) before it is passed on to
 * the other sessions.
 */
public class RepositoryChangeData implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** The change code of a timer event. */
    public static final int TIMER_EVENT = 6;

    private final CitationUrl _url;
    private final boolean _isFile;
    private final int _changeCode;
    private final int _sourceSessionId;
    private final long _creationTime;
    private final boolean _fromAnotherSession;
    private boolean _localEventOnly;
    private CitationUrl _moveDestUrl;
    private CitationUrl _moveDestDirUrl;

    /**
     * @param url the entry that changed
     * @param isFile true for a file, false for a folder
     * @param changeCode what happened (see the class comment)
     * @param sourceSessionId the number of the session that made the change
     */
    public RepositoryChangeData(CitationUrl url, boolean isFile, int changeCode, int sourceSessionId)
    {
        _url = url;
        _isFile = isFile;
        _changeCode = changeCode;
        _sourceSessionId = sourceSessionId;
        // Stamped once at construction. Copies keep this time, so every session sees when the
        // change was made, not when it reached them.
        _creationTime = System.currentTimeMillis();
        // A new change always starts as the source session's own. Only the copying constructor
        // sets this flag.
        _fromAnotherSession = false;
    }

    /**
     * A copy of a change, keeping its creation time, source session and move destinations.
     *
     * @param change the change to copy
     * @param fromAnotherSession true when the copy is passed on to sessions other than the source
     */
    public RepositoryChangeData(RepositoryChangeData change, boolean fromAnotherSession)
    {
        _url = change._url;
        _isFile = change._isFile;
        _changeCode = change._changeCode;
        _sourceSessionId = change._sourceSessionId;
        _creationTime = change._creationTime;
        _fromAnotherSession = fromAnotherSession;
        // The local-only flag and move destinations are taken as they are at copy time. Later
        // setter calls on either object do not reach the other.
        _localEventOnly = change._localEventOnly;
        _moveDestUrl = change._moveDestUrl;
        _moveDestDirUrl = change._moveDestDirUrl;
    }

    /** A timer event (change code 6, no url) from the given session. */
    public static RepositoryChangeData newTimerEvent(int sourceSessionId)
    {
        // A timer event has no url and counts as a folder change (isFile false).
        return new RepositoryChangeData(null, false, TIMER_EVENT, sourceSessionId);
    }

    public CitationUrl getUrl()
    {
        return _url;
    }

    public boolean isFile()
    {
        return _isFile;
    }

    public int getChangeCode()
    {
        return _changeCode;
    }

    public int getSourceSessionId()
    {
        return _sourceSessionId;
    }

    /** @return when the change was made (milliseconds since 1970) */
    public long getCreationTime()
    {
        return _creationTime;
    }

    public boolean isFromAnotherSession()
    {
        return _fromAnotherSession;
    }

    /** @return true when the change is only for the caches of the session that made it */
    public boolean isLocalEventOnly()
    {
        return _localEventOnly;
    }

    public void setLocalEventOnly(boolean localEventOnly)
    {
        _localEventOnly = localEventOnly;
    }

    /** @return where a renamed or moved entry went, or null */
    public CitationUrl getMoveDestUrl()
    {
        return _moveDestUrl;
    }

    public void setMoveDestUrl(CitationUrl moveDestUrl)
    {
        _moveDestUrl = moveDestUrl;
    }

    /** @return the folder a renamed or moved entry went to, or null */
    public CitationUrl getMoveDestDirUrl()
    {
        return _moveDestDirUrl;
    }

    public void setMoveDestDirUrl(CitationUrl moveDestDirUrl)
    {
        _moveDestDirUrl = moveDestDirUrl;
    }

    public String toString()
    {
        // The destination is shown only when set. The destination folder is never shown.
        return "RepositoryChangeData[code=" + _changeCode + ", url=" + _url + ", file=" + _isFile
                + ", session=" + _sourceSessionId + (_moveDestUrl != null ? ", dest=" + _moveDestUrl : "")
                + (_fromAnotherSession ? ", fromAnotherSession" : "") + "]";
    }
}
