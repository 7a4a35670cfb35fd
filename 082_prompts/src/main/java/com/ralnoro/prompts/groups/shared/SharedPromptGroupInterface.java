package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;

/**
 * An interface that has the same methods as {@link com.ralnoro.prompts.groups.PromptGroupInterface}
 *
 */
public interface SharedPromptGroupInterface extends PromptGroupInterface, PromptGroupV2Interface
{
	/**
	 * Returns the String representation of the location in the repository for identify the shared prompt group used.
	 * @return the location of the shared prompt group
	 */
	public String getSharedPromptGroupLocation();
}
