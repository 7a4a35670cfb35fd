package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Captures the definition, old value, and new value of a prompt whose value has changed.
 */
public class PromptValueChangeEvent implements PromptValueChangeEventInterface{

    private PromptDefinitionInterface promptDefinition;
    private Object oldValue;
    private Object newValue;

	/**
	 * Old and new values are stored exactly as given, and null is accepted for either.
	 */
	public PromptValueChangeEvent(PromptDefinitionInterface promptDefinition, Object oldValue,  Object newValue) {
		this.promptDefinition = promptDefinition;
        this.oldValue = oldValue;
        this.newValue = newValue;
	}

	/**
	* @return PromptDefinitionInterface that represents the prompt
	*/
	public PromptDefinitionInterface getPromptDefinition() {
		return promptDefinition;
	}

	/**
	 * @return Object that created the change; here the prompt definition.
	 */
	public Object getSource() {
		// Subclasses may return something else here. PromptValueViewChangeEvent returns the view,
		// while getPromptDefinition() still returns the definition.
		return promptDefinition;
	}

    /**
     *  @return The old value of the prompt
     */
    public Object getOldValue() {
        return oldValue;
    }
    
    /**
     *  @return The new value of the prompt
     */
    public Object getNewValue() {
        return newValue;
    }    
}
