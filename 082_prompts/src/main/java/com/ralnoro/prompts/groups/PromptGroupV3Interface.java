package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.PromptHelpInterface;

/**
 * This interface represents the Prompt Group V3 definition API.
 * <p>
 * This interface extends {@link PromptGroupV2Interface} with the prompt help features of {@link PromptHelpInterface}.
 * </p>
 */
public interface PromptGroupV3Interface extends PromptGroupV2Interface, PromptHelpInterface {

}
