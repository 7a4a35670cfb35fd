package com.ralnoro.prompts.definitions;

/**
 * SASLibraryDefinitionInterface The SASLibraryDefinitionInterface represents the SASLibrary Prompt Definition.
 */
public interface SASLibraryDefinitionInterface extends PromptDefinitionInterface
{

}
