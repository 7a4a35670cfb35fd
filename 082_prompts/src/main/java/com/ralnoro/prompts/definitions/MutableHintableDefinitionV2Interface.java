package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.HintPlacement;

/**
 * Describes the interface required for prompts whose hint placement can be configured.
 */
@SASScope
public interface MutableHintableDefinitionV2Interface extends MutableHintableDefinitionInterface {

	/**
	 * Sets the location for the hint on the prompt for this prompt definition.
	 * 
	 * @param hintPlacement where the hint will be displayed on this prompt.
	 */
	void setHintPlacement(HintPlacement hintPlacement);
}
