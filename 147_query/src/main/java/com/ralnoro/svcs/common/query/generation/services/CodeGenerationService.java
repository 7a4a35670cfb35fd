package com.ralnoro.svcs.common.query.generation.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGenerationFactory;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

import java.beans.ConstructorProperties;

/**
 * Thin service facade; every request is handed to the configured factory, which picks the
 * client-specific generator.
 */
public class CodeGenerationService implements CodeGenerationServiceInterface {

	private final CodeGenerationFactory codeGenerationFactory;

	/**
	 * Instantiates a service that is similar to a factory. An instance of
	 * CodeGenerationFactory that has been configured is used for this class.
	 * 
	 * @param codeGenerationFactory
	 *            The composite entity that can generate code for many different
	 *            client systems.
	 */
	@ConstructorProperties("codeGenerationFactory")
	public CodeGenerationService(CodeGenerationFactory codeGenerationFactory) {
		this.codeGenerationFactory = codeGenerationFactory;
	}

	@Override
	public GenServiceResponseDto generateCode(
			ClientGenerationWrapperDto clientWrapperDto) throws ServiceException {
		
		// No null check on the factory or the wrapper; a null factory given at construction fails
		// here, on the first call.
		return codeGenerationFactory.generateCode(clientWrapperDto);
	}

}
