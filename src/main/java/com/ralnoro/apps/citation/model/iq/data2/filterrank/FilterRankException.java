package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Defining or applying a filter or ranking on report data failed. The reason code given by the
 * thrower ends the message.
 */
public class FilterRankException extends CitationException
{
    static final long serialVersionUID = 1L;

    public FilterRankException(int reasonCode, String message)
    {
        this(reasonCode, null, message);
    }

    public FilterRankException(int reasonCode, Throwable cause)
    {
        this(reasonCode, cause, null);
    }

    public FilterRankException(int reasonCode, Throwable cause, String message)
    {
        // Uses the given message, else the cause's, else a fixed text. For example, reason 7 with
        // neither gives "Filter or rank failed (reason 7)".
        super(cause, (message != null ? message
            : cause != null && cause.getMessage() != null ? cause.getMessage()
            : "Filter or rank failed") + " (reason " + reasonCode + ")");
    }
}
