package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Captures the definition, old value, and new value of a prompt whose value has changed.
 */
public interface PromptValueChangeEventInterface {
    
    /**
     * @return Object that created the change.
     */
    public Object getSource();

    /**
     * This is the prompt whose value changed. It may differ from getSource(), which can be a view.
     */
    public PromptDefinitionInterface getPromptDefinition();

    /**
     *  @return The new value of the prompt
     */
    public Object getNewValue();
    
    /**
     *  @return The old value of the prompt
     */
    public Object getOldValue();
    
}
