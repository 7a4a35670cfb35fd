package com.ralnoro.svcs.common.query.generation.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

/**
 * The agnostic generation service interface definition.
 */
public interface CodeGenerationServiceInterface {

	/**
	 * Handles request to generate sql code based upon the inputs
     */
	GenServiceResponseDto generateCode(final ClientGenerationWrapperDto wrapperDto) throws ServiceException;
}
