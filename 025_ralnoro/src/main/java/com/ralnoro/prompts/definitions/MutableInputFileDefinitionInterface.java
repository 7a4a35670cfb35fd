package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for an input file prompt definition.
 * 
 * @see InputFileDefinitionInterface
 * 
 */

public interface MutableInputFileDefinitionInterface extends InputFileDefinitionInterface, MutableFileSelectionInterface,
		MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {

}
