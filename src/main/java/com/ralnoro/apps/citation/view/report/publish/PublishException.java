package com.ralnoro.apps.citation.view.report.publish;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Publishing a report to a publication channel failed; the cause, when there is one, is chained.
 */
public class PublishException extends CitationException
{
    /**
     * Fixed serial version; change it only when the serialized form changes.
     */
    static final long serialVersionUID = 1L;

    public PublishException( Throwable cause, String message )
    {
        super( cause, message );
    }
}
