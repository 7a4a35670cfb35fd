/*
 * Adapts an AbstractRenderingUtil to the generator interfaces: each accessor and template lookup
 * delegates to the rendering util, and generateCode asks it to render the query and writes the
 * outcome into a response object given at construction. The rendering util must be set through
 * setRenderingUtil before any other method is used, since each delegate dereferences it.
 * TemplateCodeGenerator creates this object first, passes it into newRenderingUtil, and then sets
 * the resulting util back on it, so the two objects refer to each other.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import org.apache.log4j.Logger;

/**
 * This code generator is used to provide context to velocity renderers
 * Context is established similarly to the generators extending<br/>com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator
 * @see com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator
 */
@SuppressWarnings("deprecation")
public class RenderingUtilCodeGenerator implements CodeGeneratorInterface,
		TemplateCodeGeneratorInterface {

	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Null until setRenderingUtil is called; getRenderingUtil returns it as stored.
	 */
	private AbstractRenderingUtil renderingUtil = null;

	/**
	 * The same response instance is filled and returned by generateCode on success and on error,
	 * so the caller that supplied it sees the result either way.
	 */
	private final GenServiceResponseDto responseDto;

	/**
	 * @param responseDto the response to fill in
	 */
	public RenderingUtilCodeGenerator(GenServiceResponseDto responseDto) {
		super();
		this.responseDto = responseDto;
	}

	public void setRenderingUtil(AbstractRenderingUtil renderingUtil) {
		this.renderingUtil = renderingUtil;
	}

	@Override
	public DialectManagerInterface getDialectManager() {
		return getRenderingUtil().getDialectManager();
	}

	@Override
	public TemplateManagerInterface getTemplateManager() {
		return getRenderingUtil().getTemplateManager();
	}

	@Override
	public ContextHelperManagerInterface getContextManager() {
		return getRenderingUtil().getContextManager();
	}

	@Override
	public RenderingDialect getRenderingDialect() {
		return getRenderingUtil().getRenderingDialect();
	}

	@Override
	public AbstractRenderingUtil getRenderingUtil() {
		return renderingUtil;
	}

	@Override
	public String getPrefix() throws ServiceException {
		return getRenderingUtil().getPrefix();
	}

	@Override
	public String getDialectName() throws ServiceException {
		return getRenderingUtil().getDialectName();
	}

	@Override
	public String getDefaultPrefix() throws ServiceException {
		return getRenderingUtil().getDefaultPrefix();
	}

	@Override
	public String find(String filename) throws ServiceException {
		String find = getRenderingUtil().find(filename);
		if (logger.isDebugEnabled()) {
			logger.debug("TCG: find(name=[" + filename + "]) = [" + find + "]");
		}
		return find;
	}

	@Override
	public boolean exists(String prefix, String fileName)
			throws ServiceException {
		return getRenderingUtil().exists(prefix, fileName);
	}

	@Override
	public boolean exists(String fileName) throws ServiceException {
		return getRenderingUtil().exists(fileName);
	}

	@Override
	public ContextHelperInterface getContextHelper() {
		return getRenderingUtil().getContextHelper();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GenServiceResponseDto generateCode(ClientGenerationWrapperDto clientWrapperDto) {
		try {
			// The template name comes from the template manager for this request and the prefixes
			// from the dialect through the rendering util; these, the format flag and the line
			// limit all go to renderQuery.
			final String templateName = getTemplateManager().getTemplateName(clientWrapperDto);
			final String prefix = getPrefix();
			final String defaultPrefix = getDefaultPrefix();
			final boolean formatCode = clientWrapperDto.getFormatCode();
			final int lineLimit = clientWrapperDto.getLineLimit();

			final String queryCode = getRenderingUtil().renderQuery(templateName, prefix, defaultPrefix,
					formatCode, lineLimit);
			responseDto.setQueryCode(queryCode);
			// The status is set to OK only after the rendered code has been stored on the
			// response.
			ResponseUtil.setOk(responseDto);
		} catch (ServiceException e) {
			logger.error("Error occurred while generating code.", e);
			return ResponseUtil.setErrorServiceException(responseDto, e);
		}

		return responseDto;
	}

}
