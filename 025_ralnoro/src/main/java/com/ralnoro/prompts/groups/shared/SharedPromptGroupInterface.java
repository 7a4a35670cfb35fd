package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.groups.PromptGroupInterface;

/**
 * Defines the interface that Shared Prompt Groups must implement.
 */
public interface SharedPromptGroupInterface extends PromptGroupInterface {

	/**
	 * Returns the stored location in parsed form, or null if none was set.
	 */
	public String getSharedPromptGroupLocation();
}
