package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Thrown when the value of a prompt definition can not be resolved.
 */
public class PromptValueNotFoundException extends PromptException {

	/**
	 * Keep this fixed. Changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 3616728279407996979L;
	private PromptDefinitionInterface promptDefinition;
	
	public PromptValueNotFoundException(PromptDefinitionInterface promptDefinition) {
		// The definition must not be null, because its prompt name becomes the exception message.
		super(promptDefinition.getPromptName());
		this.promptDefinition = promptDefinition;
	}
	
	/**
	* @return PromptDefinitionInterface that represents the missing prompt.
	*/
	public PromptDefinitionInterface getPromptDefinition() {
		return promptDefinition;
	}

}
