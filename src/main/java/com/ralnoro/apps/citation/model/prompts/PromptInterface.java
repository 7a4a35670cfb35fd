package com.ralnoro.apps.citation.model.prompts;

/**
 * A prompt as the report pages see it: an identifier, a label, and the user's responses, each
 * response being the text form of one value.
 */
public interface PromptInterface
{
    /** @return the prompt's identifier, unique within its owner */
    String getId();

    /** @return the label shown for the prompt */
    String getLabel();

    /** @return true when the user must give at least one response */
    boolean isResponseRequired();

    /** @return the responses used when the user gives none; never null */
    String[] getDefaultResponses();

    /** @return the user's current responses; never null */
    String[] getUserResponses();

    /** Sets the user's responses. */
    void setUserResponses(String[] responses) throws PromptException;
}
