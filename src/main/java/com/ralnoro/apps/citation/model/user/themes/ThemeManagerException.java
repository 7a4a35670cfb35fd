package com.ralnoro.apps.citation.model.user.themes;

import com.ralnoro.apps.citation.util.CitationException;

/** The theme manager could not be set up (the deployed themes could not be read). */
public class ThemeManagerException extends CitationException
{
    static final long serialVersionUID = 1L;

    public ThemeManagerException(String message)
    {
        super(message);
    }

    /**
     * The cause stays in the chain, so CitationException.searchForExceptionType can still find it
     * beneath this exception.
     */
    public ThemeManagerException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
