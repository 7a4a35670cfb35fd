/*
 * Lists what a template-based renderer exposes: the dialect, template and context-helper managers,
 * the current dialect and rendering util, the prefixes and dialect name, and template lookup by
 * name with or without an explicit prefix. RenderingUtilCodeGenerator implements every method by
 * delegating to its AbstractRenderingUtil.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;

public interface TemplateCodeGeneratorInterface {

	public abstract DialectManagerInterface getDialectManager();

	public abstract TemplateManagerInterface getTemplateManager();

	public abstract ContextHelperManagerInterface getContextManager();

	public abstract RenderingDialect getRenderingDialect();

	public abstract AbstractRenderingUtil getRenderingUtil();

	public abstract String getPrefix() throws ServiceException;

	public abstract String getDialectName() throws ServiceException;

	public abstract String getDefaultPrefix() throws ServiceException;

	public abstract String find(String filename) throws ServiceException;

	/**
	 * Checks one exact prefix and file name combination, without any fallback.
	 */
	public abstract boolean exists(String prefix, String fileName)
			throws ServiceException;

	public abstract boolean exists(String fileName) throws ServiceException;

	public abstract ContextHelperInterface getContextHelper();

}
