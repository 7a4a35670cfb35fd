package com.ralnoro.prompts.components.webapp.visuals.model;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * The model behind one prompt on a web page: the prompt's definition and the value the user is
 * giving it.
 */
public interface PromptComponentModelInterface
{
    /**
     * The definition this model holds values for; PromptValueChangeEvent reads it from the event
     * source to name the prompt that changed.
     */
    PromptDefinitionInterface getPromptDefinition();

    /**
     * Sets the value back to the definition's default (none when it has no default).
     *
     * @throws InvalidPromptValueException if the default is not a valid value of the prompt
     */
    void resetToDefaultValues() throws InvalidPromptValueException;
}
