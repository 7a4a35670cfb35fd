package com.ralnoro.prompts.definitions;

/**
 * Indicates that a prompt is boolean prompt.
 *
 */
public interface BooleanDefinitionInterface extends PromptDefinitionInterface {
}
