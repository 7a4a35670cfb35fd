package com.ralnoro.prompts.definitions;

/**
 * The interface implemented by components that are used to define object prompts.
 * 
 */
public interface ObjectDefinitionInterface extends PromptDefinitionV2Interface {
}
