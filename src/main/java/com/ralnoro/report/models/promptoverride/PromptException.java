package com.ralnoro.report.models.promptoverride;

/**
 * Thrown when prompt values given from outside a report (to override the values it holds) can
 * not be read or do not suit the report's prompts.
 */
public class PromptException extends Exception
{
    /**
     * Fixed because Exception is Serializable; changing it breaks reading exceptions serialized
     * with the old value.
     */
    private static final long serialVersionUID = 1L;

    public PromptException( String message )
    {
        super( message );
    }

    public PromptException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
