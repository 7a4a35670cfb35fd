package com.ralnoro.prompts.definitions;

/**
 * This is the base interface for all double prompts.
 *
 */

public interface DoubleDefinitionV2Interface
	extends DoubleDefinitionInterface, ValueRetrieverDefinitionInterface,
		SelectableDefinitionV2Interface, PromptDefinitionV2Interface {
}
