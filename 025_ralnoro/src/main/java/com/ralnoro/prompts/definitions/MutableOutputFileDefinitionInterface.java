package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for an output file prompt definition.
 * 
 * @see OutputFileDefinitionInterface
 * 
 */

public interface MutableOutputFileDefinitionInterface extends OutputFileDefinitionInterface, MutableFileSelectionInterface,
		MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {

}
