package com.ralnoro.prompts.definitions;

import com.ralnoro.util.UserInfoInterface;

/**
 * Interface for mutable stored process prompt definition
 */
public interface MutableStoredProcessDefinition extends StoredProcessDefinitionInterface, MutablePromptDefinitionV2Interface {

	/**
	 * Set the target URL for this prompt.
	 * 
	 * @param url
	 *            target URL
	 */
	public void setTargetURL(String url);

	/**
	 * Set whether this prompt calls a synchronous stored process.
	 * 
	 * @param s
	 *            call a synchronous stored process.
	 */
	public void setSynchronous(boolean s);

	/**
	 * Set whether to create an alert when running the stored process.
	 * 
	 * @param createAlert
	 *            whether to create an alert
	 */
	public void setCreateAlert(boolean createAlert);

	/**
	 * Set the output parameter mapping of this prompt.
	 * 
	 * @param mapping
	 *            the mapping
	 */
	public void setOutputParameterMapping(UserInfoInterface mapping);

	/**
	 * Set the input parameter mapping of this prompt.
	 * 
	 * @param mapping
	 *            the mapping
	 */
	public void setInputParameterMapping(UserInfoInterface mapping);

}
