package com.ralnoro.prompts.definitions;

import com.ralnoro.util.UserInfoInterface;

/**
 * Interface which specifies the definition model for the Stored processes prompt objects.
 */
public interface StoredProcessDefinitionInterface extends PromptDefinitionV2Interface {
	//	 This is the default class name of the mediator for a stored process prompt.

	public static final String CLASS_NAME_OF_MEDIATOR = "com.ralnoro.services.storedprocess.prompt.StoredProcessMediatorImpl";

	/**
	 * The URL of the stored process used to service this prompt
	 * @return The target URL of the stored process.
	 */
	public String getTargetURL();
	/**
	 * Specifies whether the stored process used to service this prompt is synchronous or asynchronous
	 * @return True, if the stored process is synchronous; false otherwise.
	 */
	public boolean isSynchronous();
	/**
	 * Specifies whether an alert will be generated on failure of the stored process servicing this prompt
	 * @return True, if an alert will be generated on failure; false otherwise.
	 */
	public boolean isCreateAlert();
	/**
	 * This implementation is used to map the stored process output parameter names used to the names known to the prompting service.
	 * @return A UserInfoInterface which maps the output parameter name used by the stored process service to the name used by the prompting service
	 */
	public UserInfoInterface getOutputParameterMapping();
	/**
	 * This implementation is used to map the stored process input parameter names used to the names known to the prompting service.
	 * @return A UserInfoInterface which maps the input parameter name used by the stored process service to the name used by the prompting service
	 */
	public UserInfoInterface getInputParameterMapping();
}
