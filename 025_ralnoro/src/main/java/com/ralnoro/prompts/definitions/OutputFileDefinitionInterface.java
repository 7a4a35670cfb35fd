package com.ralnoro.prompts.definitions;

/**
 * Defines properties and read accessors for an output file prompt.
 * 
 * @see InputFileDefinitionInterface
 * @see MutableOutputFileDefinitionInterface
 * 
 */

public interface OutputFileDefinitionInterface extends FileSelectionInterface, PromptDefinitionInterface {
}
