package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * A query of the report's data source (its metadata or its data) failed. The reason code says
 * why; the cause, when there is one, is chained and gives the message when the thrower gives none.
 */
public class CitationIQException extends CitationException
{
    static final long serialVersionUID = 1L;

    private final int _reasonCode;

    public CitationIQException(Throwable cause, int reasonCode)
    {
        // Uses the cause's message when it has one. Otherwise it uses a generic text that includes
        // the reason code.
        super(cause, cause != null && cause.getMessage() != null ? cause.getMessage()
            : "Query of the data source failed (reason " + reasonCode + ")");
        _reasonCode = reasonCode;
    }

    public CitationIQException(Throwable cause, String message)
    {
        super(cause, message);
        // 0 marks that a message was given in place of a reason code.
        _reasonCode = 0;
    }

    /** Why the query failed; 0 when the thrower gave a message instead. */
    public int getReasonCode()
    {
        return _reasonCode;
    }
}
