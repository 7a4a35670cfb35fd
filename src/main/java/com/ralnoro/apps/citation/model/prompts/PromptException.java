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

    /**
     * The reason code is kept only in the message text. new PromptException(5, "bad date") reads
     * "bad date (reason 5)", and with no message "Prompt processing failed (reason 5)".
     */
    public PromptException(int reasonCode, Throwable cause, String message)
    {
        super(cause, (message != null ? message : "Prompt processing failed") + " (reason " + reasonCode + ")");
    }

    private String _genericExceptionCode;
    private Object[] _localizedMessageParameters;

    /** @return the resource key of the message shown to the user, or null */
    public String getGenericExceptionCode()
    {
        return _genericExceptionCode;
    }

    /** Sets the resource key of the message shown to the user (its text has {n} placeholders). */
    public void setGenericExceptionCode(String genericExceptionCode)
    {
        _genericExceptionCode = genericExceptionCode;
    }

    /** @return the values put into the placeholders of the user's message */
    public Object[] getLocalizedMessageParameters()
    {
        return _localizedMessageParameters;
    }

    public void setLocalizedMessageParameters(Object[] localizedMessageParameters)
    {
        _localizedMessageParameters = localizedMessageParameters;
    }
}
