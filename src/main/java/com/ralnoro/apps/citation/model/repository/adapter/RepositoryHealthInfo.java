package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.util.L10N;

import java.util.Locale;

/**
 * How well the repository's content mapping is configured: whether the user's home folder has a
 * content location, and which top level folders have none. A missing home folder mapping is fatal;
 * once one is found at startup, logons are refused (see {@link #fatalReposConfigProblemExists()}).
 */
public class RepositoryHealthInfo
{
    /**
     * Volatile, so a value set by the startup check is seen by the threads that check logons
     * without locking.
     */
    private static volatile boolean _fatalReposConfigProblemExists;

    private final boolean _homeFolderHasContent;
    private final CitationUrl[] _unmappedTopFolders;

    /**
     * @param homeFolderHasContent true when the home folder has a content location
     * @param unmappedTopFolders the top level folders without one, or null when they could not be listed
     */
    public RepositoryHealthInfo(boolean homeFolderHasContent, CitationUrl[] unmappedTopFolders)
    {
        _homeFolderHasContent = homeFolderHasContent;
        _unmappedTopFolders = unmappedTopFolders;
    }

    /** True when a fatal repository problem was found; logons are refused while it is set. */
    public static boolean fatalReposConfigProblemExists()
    {
        return _fatalReposConfigProblemExists;
    }

    public static void setFatalReposConfigProblemExists(boolean exists)
    {
        _fatalReposConfigProblemExists = exists;
    }

    /** The message key telling the user that logons are refused because of the repository. */
    public static String getPreI18NErrorMsgKey()
    {
        return "wrs.model.repository.adapter.health.logonsRefused.txt";
    }

    /** True when any folder lacks its content mapping, or the folders could not be listed. */
    public boolean reposHasConfigProblems()
    {
        // A null list, meaning the top folders could not be listed, counts as a problem but not a
        // fatal one.
        return reposHasFatalContentMappingIssues() || _unmappedTopFolders == null || _unmappedTopFolders.length > 0;
    }

    /** True when the home folder has no content location, so no report can be saved. */
    public boolean reposHasFatalContentMappingIssues()
    {
        return !_homeFolderHasContent;
    }

    /** The problems found, in the locale's language, one per line. */
    public String getReposErrorInfo(Locale locale)
    {
        L10N l10n = L10N.getL10N(locale);
        StringBuilder rval = new StringBuilder();
        // For example, a mapped home folder and two unmapped top folders give two lines, one per
        // folder URL. With no problems the result is "".
        if (!_homeFolderHasContent)
        {
            rval.append(l10n.getString("wrs.model.repository.adapter.health.homeFolderUnmapped.txt"));
        }
        if (_unmappedTopFolders == null)
        {
            appendLine(rval, l10n.getString("wrs.model.repository.adapter.health.topFoldersUnknown.txt"));
        }
        else
        {
            for (CitationUrl url : _unmappedTopFolders)
            {
                appendLine(rval, l10n.processFormat("wrs.model.repository.adapter.health.folderUnmapped.fmt.txt", url.toUrlStr()));
            }
        }
        return rval.toString();
    }

    private static void appendLine(StringBuilder buf, String line)
    {
        // A newline goes only between lines, so the text never starts or ends with one.
        if (buf.length() > 0)
        {
            buf.append('\n');
        }
        buf.append(line);
    }
}
