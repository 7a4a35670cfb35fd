/*
 * Declares a callback that fills a template context from a generation wrapper, given the code
 * generator in use and optional extra arguments; it may throw ServiceException.
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

public interface ContextHelperInterface {
	void populateContext(TemplateContextInterface templateContext,
			CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper,
			Object... args) throws ServiceException;
}
