package com.ralnoro.prompts.definitions;

/**
 * Mutator methods for a SAS library prompt definition.
 * 
 * @see SASLibraryDefinitionInterface
 * 
 */

public interface MutableSASLibraryDefinitionInterface extends SASLibraryDefinitionInterface,
		MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {

}
