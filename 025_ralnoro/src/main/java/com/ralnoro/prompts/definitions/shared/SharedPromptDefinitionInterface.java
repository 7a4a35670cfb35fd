package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * The interface that describes a prompt definition which is backed by a remote prompt definition
 * that is downloaded from a SBIP location.
 * 
 */
public interface SharedPromptDefinitionInterface extends PromptDefinitionInterface {
	/**
	 * Returns the location of the shared prompt definition in sbip form
	 * URL::/SBIP_ROOT/Samples/Prompts/String
	 *  
	 * @return The location of the shared definition in SBIP format. 
	 */
	public String getSharedPromptLocation();
}
