package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * A report repository operation of the application failed. The reason code says why; callers
 * branch on it. Codes in use: 0 general, 1 bad location, 2 repository access failed, 3 entry not
 * found, 4 entry already exists, 5 invalid request, 6 entry of the wrong type, 10 security could
 * not be set, 11 no permission, 14 illegal name, 17 operation not allowed on the root folder.
 */
public class CitationRepositoryException extends CitationException
{
    /**
     * Kept fixed so serialized exceptions stay readable across builds of this class.
     */
    static final long serialVersionUID = 1L;

    /**
     * Set once at construction; callers branch on it.
     */
    private final int _reasonCode;

    public CitationRepositoryException(int reasonCode, String message)
    {
        super(message);
        _reasonCode = reasonCode;
    }

    public CitationRepositoryException(int reasonCode, Throwable cause, String message)
    {
        super(cause, message);
        _reasonCode = reasonCode;
    }

    /** Why the operation failed. */
    public int getReasonCode()
    {
        return _reasonCode;
    }

    /** @return why the operation failed, as text: the message, else the reason code */
    public String getReasonStr()
    {
        String message = getMessage();
        // Both a null and an empty message fall back to the code: code 3 with no message gives
        // "reason 3".
        return (message != null && message.length() > 0) ? message : "reason " + _reasonCode;
    }

    @Override
    public String toString()
    {
        // The code is appended, e.g. "... (reason 3)", so logs show it even when the message does
        // not.
        return super.toString() + " (reason " + _reasonCode + ")";
    }
}
