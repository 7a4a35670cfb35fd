package com.ralnoro.apps.citation.model.prompts.session;

/**
 * A session in which prompts are answered; its prompts tell it when a value changes.
 */
public interface PromptSessionInterface
{
    /** Tells the session that the value of one of its prompts changed. */
    void notePromptValueChange();
}
