package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.groups.TransparentGroupInterface;

import java.util.prefs.BackingStoreException;

/**
 * A shared group that also carries the transparent marker; all behaviour comes from
 * SharedPromptGroup.
 */
public class SharedTransparentGroup extends SharedPromptGroup implements TransparentGroupInterface {

	/**
	 * Stock Constructor
	 */
	public SharedTransparentGroup() {
		super();
	}

	/**
	 * Constructor that sets the shared prompt location and retrieves the group from the factory
	 */
	public SharedTransparentGroup(String sharedPromptLocation, SharedPromptFactory factory)
			throws BackingStoreException {
		// A null location or factory is rejected before any fetch.
		setSharedPromptLocation(sharedPromptLocation, factory);
	}

}
