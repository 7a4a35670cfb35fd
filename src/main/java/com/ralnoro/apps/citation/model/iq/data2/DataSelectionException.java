package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Selecting the data of a report (its data source, data items and their roles) failed. The
 * reason code says why and is what callers branch on; a cause, when there is one, is chained and
 * gives the message when the thrower gives none.
 */
public class DataSelectionException extends CitationException
{
    static final long serialVersionUID = 1L;

    private final int _reasonCode;
    private final Object _contextOrOtherInfo;

    public DataSelectionException(int reasonCode)
    {
        this(reasonCode, null, null);
    }

    public DataSelectionException(int reasonCode, Throwable cause)
    {
        this(reasonCode, cause, null);
    }

    public DataSelectionException(int reasonCode, Throwable cause, String message)
    {
        // The message is taken in this order: the thrower's message, then the cause's message,
        // then a default such as "Data selection failed (reason 3)" when neither exists.
        super(cause, message != null ? message
            : cause != null && cause.getMessage() != null ? cause.getMessage()
            : "Data selection failed (reason " + reasonCode + ")");
        _reasonCode = reasonCode;
        // Only a message the thrower gave is kept as context. A message borrowed from the cause,
        // or the default text, leaves this null.
        _contextOrOtherInfo = message;
    }

    /** Why the data selection failed. */
    public int getReasonCode()
    {
        return _reasonCode;
    }

    /** What the thrower gave besides the reason (e.g. the label of the item not found), or null. */
    public Object getContextOrOtherInfo()
    {
        return _contextOrOtherInfo;
    }
}
