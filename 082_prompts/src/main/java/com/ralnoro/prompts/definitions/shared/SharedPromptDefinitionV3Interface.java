/*
 * Joins the V3 prompt definition contract and the shared V2 contract into one type, adding no
 * members.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionV3Interface;

@SASScope
public interface SharedPromptDefinitionV3Interface extends PromptDefinitionV3Interface, SharedPromptDefinitionV2Interface {

}
