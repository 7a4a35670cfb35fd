package com.ralnoro.apps.citation.model.prompts.sas.towrs;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.prompts.session.PromptSessionInterface;

/**
 * A prompt backed by a prompt definition and its value store, answered within a prompt session.
 */
public interface WRSPromptInterface extends PromptInterface
{
    /**
     * The session this prompt is answered in; the prompt tells it of value changes through
     * notePromptValueChange.
     */
    PromptSessionInterface getPromptSession();

    /**
     * Binds the prompt to the session that its later value changes are reported to.
     */
    void setPromptSession(PromptSessionInterface promptSession);

    /** Stores the user's responses into the value store. */
    void commitResponses() throws PromptException;

    /** @return true when this prompt has the same definition as the other */
    boolean isDefinitionEqual(PromptInterface candidatePrompt);
}
