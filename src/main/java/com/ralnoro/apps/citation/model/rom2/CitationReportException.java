package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Building, reading, changing or writing the application's report model failed; the cause, when
 * there is one, is chained.
 */
public class CitationReportException extends CitationException
{
    static final long serialVersionUID = 1L;

    public CitationReportException(String message)
    {
        super(message);
    }

    /**
     * The cause comes before the message.
     */
    public CitationReportException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
