/*
 * Supplies the DS2 variant of the template-driven generator by overriding two hooks of
 * TemplateCodeGenerator while the inherited code handles the rest of generation.
 * findRenderingDialect asks the dialect manager to pick a rendering dialect for the communication
 * DTO and records an error on the response instead of throwing when it cannot. newRenderingUtil
 * builds a fresh Ds2Util for each render, so DS2-specific rendering and formatting come from that
 * class. The dialect, template and context managers are passed unchanged to the superclass.
 */
package com.ralnoro.svcs.common.query.generation.ds2;

import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderingUtilCodeGenerator;
import com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;

public class Ds2CodeGenerator extends TemplateCodeGenerator {
	@ConstructorProperties({ "dialectManager", "templateManager", "contextManager" })
	public Ds2CodeGenerator(DialectManagerInterface dialectManager, TemplateManagerInterface templateManager,
			ContextHelperManagerInterface contextManager) {
		super(dialectManager, templateManager, contextManager);
	}

	@Override
	protected RenderingDialect findRenderingDialect(GenServiceResponseDto responseDto,
			CommunicationDtoInterface communicationDto, DialectManagerInterface dialectManager) {
		// A null result always comes with an error written to responseDto, so callers can check
		// the response rather than catch an exception.
		RenderingDialect renderingDialect;
		if (dialectManager != null) {
			// The choice among registered dialects is left to the manager; a workspace DTO whose
			// dialect is "ds2" is the case Ds2Dialect.canHandle accepts.
			if (communicationDto != null)
				renderingDialect = dialectManager.getRenderingDialect(communicationDto);
			else {
				ResponseUtil.setErrorCommunicationDtoIsNull(responseDto);
				renderingDialect = null;
			}
		} else {
			// With no dialect manager configured, generation is reported as a service error on the
			// response.
			ResponseUtil.setErrorServiceException(responseDto,
					new StringBuilder().append("Ds2 code could not be generated for the communication dto of type ")
							.append(communicationDto.getClass().getName()).toString());

			renderingDialect = null;
		}

		return renderingDialect;
	}

	@Override
	protected AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto codeGenWrapper,
			RenderingDialect renderingDialect, DialectManagerInterface dialectManager, String contextType,
			ContextHelperManagerInterface contextHelperManager, ContextHelperInterface contextHelper,
			TemplateManagerInterface templateManager, RenderingUtilCodeGenerator templateCodeGenerator) {
		// The template code generator is passed as Ds2Util's code generator, so nested rendering
		// goes back through the same generator; all other arguments keep their values and are
		// passed in Ds2Util's constructor order.
		AbstractRenderingUtil renderingUtil = new Ds2Util(templateCodeGenerator, codeGenWrapper, renderingDialect,
				contextType, contextHelper, contextHelperManager, templateManager, dialectManager);
		return renderingUtil;
	}
}
