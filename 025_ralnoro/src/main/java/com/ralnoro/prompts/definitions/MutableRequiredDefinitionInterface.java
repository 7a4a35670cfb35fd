package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for a prompt definition that supports an optional value.
 * 
 * @see RequiredDefinitionInterface
 * 
 */

public interface MutableRequiredDefinitionInterface {

	/**
	 * Sets whether a value is required or optional from the user.
	 * 
	 * @param required True = a value is required. False = value is optional.
	 */

	public void setRequired(boolean required);

}
