package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.codepolicy.SASScope;

/**
 * The root interface for a SharedPrompt definition with support for prompt naming properties.
 */
@SASScope
public interface MutableSharedPromptDefinitionV3Interface extends SharedPromptDefinitionV3Interface, MutableSharedPromptDefinitionV2Interface
{

}
