/*
 * Combines the version-two prompt definition and shared prompt definition interfaces into one
 * type, adding no members.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;

public interface SharedPromptDefinitionV2Interface extends PromptDefinitionV2Interface, SharedPromptDefinitionInterface
{
	
 
}
