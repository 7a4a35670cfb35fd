/*
 * Declares template lookup, loading, context creation and substitution so callers avoid a specific
 * template API; the TemplateInterface and TemplateContextInterface it returns feed
 * getSubstitutedContent.
 */
package com.ralnoro.svcs.common.query.generation.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

/**
 * Define the method(s) we must call without having to depend on a specific API
 */
public interface TemplateManagerInterface {

	String getTemplateName(ClientGenerationWrapperDto wrapperDto) throws ServiceException;

	boolean resourceExists(String resourceName) throws ServiceException;

	/**
	 * Unlike the other methods, declares no ServiceException.
	 */
	TemplateInterface loadTemplate(String encoding, String name);

	TemplateInterface loadTemplateWithLookThrough(String dialectName, String baseTemplateName) throws ServiceException;

	TemplateContextInterface createTemplateContext() throws ServiceException;

	String getSubstitutedContent(TemplateInterface template, TemplateContextInterface context) throws ServiceException;
}
