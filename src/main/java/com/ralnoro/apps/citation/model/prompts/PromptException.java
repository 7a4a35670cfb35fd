package com.ralnoro.apps.citation.model.prompts;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Reading, converting, validating or applying a report's prompts failed. The reason code says
 * why (12 stands for an unexpected failure whose cause is chained) and ends the message.
 */
public class PromptException extends CitationException
{
    static final long serialVersionUID = 1L;

    public PromptException(int reasonCode)
    {
        this(reasonCode, null, null);
    }

    public PromptException(int reasonCode, String message)
    {
        this(reasonCode, null, message);
    }

    public PromptException(int reasonCode, Throwable cause)
    {
        this(reasonCode, cause, null);
    }

    public PromptException(int reasonCode, Throwable cause, String message)
    {
        super(cause, (message != null ? message : "Prompt processing failed") + " (reason " + reasonCode + ")");
    }
}
