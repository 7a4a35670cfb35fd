package com.ralnoro.prompts.definitions;

/**
 * This interface defines the contract for a IntegerPrompt definition that is mutable.
 * 
 * @see IntegerPromptInterface
 */
public interface MutableIntegerDefinitionV2Interface extends MutableIntegerDefinitionInterface,
                                                             MutableValueRetrieverDefinitionInterface,
                                                             IntegerDefinitionV2Interface,
                                                             MutablePromptDefinitionV2Interface
{
};
