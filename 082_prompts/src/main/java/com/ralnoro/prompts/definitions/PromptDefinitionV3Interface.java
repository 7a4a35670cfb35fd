/*
 * Joins three parent interfaces into one type that declares no members of its own.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.PromptHelpInterface;

@SASScope
public interface PromptDefinitionV3Interface extends
		PromptDefinitionV2Interface, HintableDefinitionV2Interface,
		PromptHelpInterface {

}
