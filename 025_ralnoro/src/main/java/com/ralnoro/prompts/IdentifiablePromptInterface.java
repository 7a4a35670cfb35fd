package com.ralnoro.prompts;

/**
 * Prompt definitions and prompt values implement this interface to allow
 * a prompt to be identified by an id.  This id is generated and assigned
 * automatically so it can be assumed to be unique.  It is not meant to be
 * human readable as that is the role of the prompt name.  This id helps us
 * find the prompt definition and value in certain cases where the id of
 * either could change without changing the identity of the prompt.  (For example
 * the name could change for a prompt definition but the prompt definition would
 * still be the same.)
 *
 */
public interface IdentifiablePromptInterface
{
    /**
     * Generated, unique and stable while the name may change; it is meant for lookups, not for
     * display.
     */
    public String getPromptID();
}
