package com.ralnoro.prompts.definitions;

/**
 * This interface defines the contract for a BooleanPrompt definition and is extended by the classes implementing Prompt handlers. For
 * information on the meaning of each attribute, see the {@link BooleanPrompt}.
 * 
 * @see BooleanDefinitionInterface
 */
public interface MutableBooleanDefinitionInterface extends BooleanDefinitionInterface,
                                                          MutablePromptDefinitionInterface,
                                                          MutableRequiredDefinitionInterface
{
};
