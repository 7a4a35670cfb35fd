package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Logging a user on failed. The code says why and is what callers branch on (0 no user name
 * given, 1 authentication rejected, others for set-up and environment problems); the credential
 * of the attempt, when known, is named in the message.
 */
public class CitationLogonException extends CitationException
{
    static final long serialVersionUID = 1L;

    private final int _code;

    public CitationLogonException(int code, CitationLogonCredential credential)
    {
        super(describe(code, credential));
        // Kept apart from the message so callers can branch on the reason without parsing text.
        _code = code;
    }

    public CitationLogonException(int code, CitationLogonCredential credential, Throwable cause)
    {
        super(cause, describe(code, credential));
        _code = code;
    }

    /** Why the logon failed. */
    public int getCode()
    {
        return _code;
    }

    private static String describe(int code, CitationLogonCredential credential)
    {
        // The credential is appended through its own text form; without one the message ends at
        // the code, e.g. "Logon failed (code 1)".
        return "Logon failed (code " + code + ")" + (credential == null ? "" : ": " + credential);
    }
}
