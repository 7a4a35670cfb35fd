package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Defines the interface for an entity that validates prompt values for consideration
 * by a PromptValues.
 */
public interface PromptValueValidatorInterface {

	/**
	 * Called before setting the value of the specified prompt definition to the
	 * specific value.  If this method returns without exception, validation is
	 * successful, otherwise, if the specified value is invalid for this
	 * implementation, an InvalidPromptValueException should be thrown.
	 * @param promptDefinition object that declares the prompt
	 * @param value to validate (can be null)
	 */
	public void validateValue(PromptDefinitionInterface promptDefinition, Object value) throws InvalidPromptValueException;

}
