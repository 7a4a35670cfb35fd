package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.MutablePromptHelpInterface;

/**
 * Modifiable version 3 prompt definition interface.
 * 
 * @see PromptDefinitionV3Interface
 */
@SASScope
public interface MutablePromptDefinitionV3Interface extends PromptDefinitionV3Interface, MutablePromptDefinitionV2Interface, MutableHintableDefinitionV2Interface, MutablePromptHelpInterface {
}
