package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;

import java.util.prefs.BackingStoreException;

/**
* Defines the mutators for a shared prompt definition.
*/
public interface MutableSharedPromptDefinitionInterface extends SharedPromptDefinitionInterface, MutablePromptDefinitionInterface {


	/**
	 * Set the shared prompt location of this prompt definition.
	 * @param sharedLocation
	 */
	public void setSharedPromptLocation(String sharedLocation);
	

	/** Set the shared prompt location of this prompt definition and use the shared prompt factory to get the shared prompt defined by the location.
	 * @param sharedLocation
	 * @param sharedPromptFactory
	 */
	public void setSharedPromptLocation(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException;

	
}
