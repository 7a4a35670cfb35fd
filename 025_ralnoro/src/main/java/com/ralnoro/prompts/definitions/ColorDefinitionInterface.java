package com.ralnoro.prompts.definitions;

/**
 * This type of PromptDefinition is for prompts of type color, which take a {@link java.awt.Color} as their Value.
 */
public interface ColorDefinitionInterface extends PromptDefinitionInterface {

}
