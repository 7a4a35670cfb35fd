package com.ralnoro.apps.citation.model.pfs.profile;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Reading or storing a user or global profile failed. The code says why (2 the global profile
 * is of the wrong class, 3 its configuration properties could not be had) and is what callers
 * branch on.
 */
public class WRSProfileException extends CitationException
{
    static final long serialVersionUID = 1L;

    private final int _code;

    /**
     * The code is fixed at construction; callers branch on getCode, not on the message.
     */
    public WRSProfileException(int code, String message)
    {
        super(message);
        _code = code;
    }

    public WRSProfileException(int code, Throwable cause, String message)
    {
        super(cause, message);
        _code = code;
    }

    /** Why the profile operation failed. */
    public int getCode()
    {
        return _code;
    }
}
