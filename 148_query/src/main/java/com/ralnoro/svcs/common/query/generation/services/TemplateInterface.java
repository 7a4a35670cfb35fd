/*
 * Wraps an engine template, exposing its native object and merging it with a context into a
 * Writer.
 */
package com.ralnoro.svcs.common.query.generation.services;

import com.ralnoro.services.ServiceException;

import java.io.Writer;

public interface TemplateInterface {

	Object getUnderlyingTemplate() throws ServiceException;

	void merge(TemplateContextInterface context, Writer writer) throws ServiceException;
}
