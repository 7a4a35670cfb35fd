/*
 * Base for generators that render code from templates: generateCode validates the request, lets
 * the subclass pick a rendering dialect, finds a context helper by connection type and action
 * class, and hands rendering to a RenderingUtilCodeGenerator wired to a subclass-built
 * AbstractRenderingUtil. Subclasses supply the two abstract steps, findRenderingDialect and
 * newRenderingUtil. The template and context managers are fixed at construction and shared by
 * every call. Failures are reported through the returned GenServiceResponseDto, not by exceptions,
 * with a new response built on each call.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * This is a code rendering generator that relies on a templating engine (such
 * as velocity) to "expand" the templates based on contexts.
 * 
 */
public abstract class TemplateCodeGenerator extends BaseCodeGenerator {

    protected final TemplateManagerInterface templateManager;
    protected final ContextHelperManagerInterface contextManager;

    /**
     * This is the constructor.
     *
     * @param dialectManager the dialect manager to be used
     * @param templateManager the template manager to be used
     * @param contextManager the context helper manager to be used
     */
    public TemplateCodeGenerator(final DialectManagerInterface dialectManager, final TemplateManagerInterface templateManager,
			final ContextHelperManagerInterface contextManager) {
        super(dialectManager);
        this.templateManager = templateManager;
		this.contextManager = contextManager;
    }

    /**
	 * @return the templateManager
	 */
	public TemplateManagerInterface getTemplateManager() {
		return templateManager;
	}

	public ContextHelperManagerInterface getContextManager() {
		return this.contextManager;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GenServiceResponseDto generateCode(ClientGenerationWrapperDto clientWrapperDto) {
		// A new response per call means no status carries over between requests.
		GenServiceResponseDto responseDto = new GenServiceResponseDto();

		if (clientWrapperDto == null) {
			return ResponseUtil.setErrorClientGenerationWrapperDtoIsNull(responseDto);
		}

		final CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();
		if (communicationDto == null) {
			return ResponseUtil.setErrorCommunicationDtoIsNull(responseDto);
		}

		final DialectManagerInterface dialectManager = getDialectManager();
		// The subclass may record a failure on responseDto as well as return null; both outcomes
		// are checked next.
		RenderingDialect renderingDialect = findRenderingDialect(responseDto, communicationDto, dialectManager);

		// A null status code counts as not failed, so only a status set to something other than OK
		// stops generation here.
		boolean failed = (responseDto.getResponseStatusCode() != null &&
				  !responseDto.getResponseStatusCode().equals(ResponseCodes.OK));
		if (!failed && renderingDialect != null) {

			final String contextType = clientWrapperDto.getCommunicationDto().getConnectionType();

			final ActionDtoInterface actionDto = clientWrapperDto.getActionDto();
			if (actionDto == null) {
				return ResponseUtil.setErrorActionDtoIsNull(responseDto);
			}

			final ContextHelperManagerInterface contextHelperManager = getContextManager();

			// Helpers are grouped first by connection type, so a type with no mapping is reported
			// before the action is looked at.
			Map<String, ContextHelperInterface> contextHelpers = contextHelperManager.getContextHelperMapping(contextType);
			if (contextHelpers == null) {
				return ResponseUtil.setErrorConnectionTypeNotFoundInMapping(responseDto, "cqsContextManager",
						"contextHelperMappings", contextType);
			}

			// The key is the exact runtime class name, e.g. "com.x.SelectAction", so an action of
			// a subclass does not match the entry registered for its parent class.
			final String actionName = actionDto.getClass().getName();
			final ContextHelperInterface contextHelper = contextHelpers.get(actionName);
			if (contextHelper == null) {
				return ResponseUtil.setErrorActionNotFoundInMapping(responseDto, "cqsContextManager",
						"contextHelperMappings", contextType, actionName);
			}

			final TemplateManagerInterface templateManager = getTemplateManager();

			// The generator is created before the rendering util so it can be handed to
			// newRenderingUtil; its util is set only afterwards, and that must happen before its
			// generateCode runs.
			RenderingUtilCodeGenerator templateCodeGenerator = new RenderingUtilCodeGenerator(responseDto);

			AbstractRenderingUtil renderingUtil = newRenderingUtil(clientWrapperDto,
					renderingDialect,
					dialectManager,
					contextType,
					contextHelperManager,
					contextHelper,
					templateManager,
					templateCodeGenerator);

			templateCodeGenerator.setRenderingUtil(renderingUtil);
			return templateCodeGenerator.generateCode(clientWrapperDto);
		} else {
			// Reached when no dialect was found yet no error was recorded, so a message naming
			// this generator class and the communication DTO class is stored; if an error was
			// already recorded it is returned unchanged.
			if (!failed) {
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources",
						Locale.getDefault());
				String msg = MessageFormat
						.format(rb.getString("TemplateCodeGenerator.could.not.gen.comm.fmt.txt"),
								new Object[] {
										this.getClass().getName(),
										communicationDto.getClass().getName()
									}
						);
				ResponseUtil.setErrorServiceException(responseDto, msg);
			}
		}
		return responseDto;
	}

	/**
	 * Returns the dialect to render with, or null when none fits; it may also record an error on
	 * responseDto, which generateCode then returns.
	 */
	protected abstract RenderingDialect findRenderingDialect(GenServiceResponseDto responseDto, CommunicationDtoInterface communicationDto, DialectManagerInterface dialectManager);

	/**
	 * Must build the util that renders with the given dialect and context helper; the generator
	 * passed in does not yet have a util set.
	 */
	protected abstract AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto clientWrapperDto,
			RenderingDialect renderingDialect,
			final DialectManagerInterface dialectManager,
			final String contextType,
			final ContextHelperManagerInterface contextManager,
			final ContextHelperInterface contextHelper,
            final TemplateManagerInterface templateManager,
            final RenderingUtilCodeGenerator templateCodeGenerator);

}
