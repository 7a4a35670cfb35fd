package com.ralnoro.prompts.definitions;

/**
 * This interface defines the contract for a DoublePrompt definition and is
 * extended by the classes implementing Prompt handlers. For information on the
 * meaning of each attribute, see the {@link DoublePrompt}.
 *
 */
public interface MutableDoubleDefinitionV2Interface extends DoubleDefinitionV2Interface,
                                                            MutableDoubleDefinitionInterface,
                                                            MutableValueRetrieverDefinitionInterface,
                                                            MutablePromptDefinitionV2Interface
{
}
