/*
 * Extends the hintable definition contract so implementers must also report a hint placement.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.HintPlacement;

@SASScope
public interface HintableDefinitionV2Interface extends HintableDefinitionInterface
{

    HintPlacement getHintPlacement();

}
