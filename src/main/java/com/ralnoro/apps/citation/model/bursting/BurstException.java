package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Defining, reading or running the bursting of a report (its distribution to a list of
 * recipients) failed; the cause, when there is one, is chained.
 */
public class BurstException extends CitationException
{
    /**
     * Versions the serialized form.
     */
    static final long serialVersionUID = 1L;

    public BurstException(String message)
    {
        super(message);
    }

    /**
     * The cause comes first, then the message.
     */
    public BurstException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
