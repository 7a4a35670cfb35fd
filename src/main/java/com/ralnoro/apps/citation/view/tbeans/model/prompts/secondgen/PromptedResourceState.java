package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

/**
 * The prompt state kept for one prompted resource (a report) across prompt sessions: which prompts
 * are bound to the resource's current prompt contexts and which prompts the user endorsed.
 */
public interface PromptedResourceState
{
    /** Notes that a prompt context of the resource uses the prompt (keyed by its profile). */
    void bindPrompt(Object promptKey);

    /** Notes that a prompt context of the resource no longer uses the prompt. */
    void unbindPrompt(Object promptKey);

    /** Records whether the user endorsed (accepted) the prompt's value. */
    void setPromptEndorsed(Object promptKey, boolean endorsed);

    /** @return true when the user endorsed the prompt's value */
    boolean isPromptEndorsed(Object promptKey);

    /** Forgets the endorsements of the prompts no context is bound to any more. */
    void cleanUnboundPromptEndorsements();
}
