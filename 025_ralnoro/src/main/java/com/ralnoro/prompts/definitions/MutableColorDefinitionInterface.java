package com.ralnoro.prompts.definitions;

/**
 * Defines the read-write interface for prompts that accept color value.
 *
 */
public interface MutableColorDefinitionInterface
    extends ColorDefinitionInterface, MutablePromptDefinitionInterface, MutableRequiredDefinitionInterface {
}
