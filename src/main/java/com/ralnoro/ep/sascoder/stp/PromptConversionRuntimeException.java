package com.ralnoro.ep.sascoder.stp;

/**
 * Thrown when converting stored process prompts into a task definition meets a prompt that is
 * not what the conversion checked it to be (an internal inconsistency, not a user error).
 */
public class PromptConversionRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so the conversion code can throw it without declaring it.
     */
    public PromptConversionRuntimeException(String message)
    {
        super(message);
    }
}
