package com.ralnoro.svcs.common.query.generation.workUnit;

import com.ralnoro.svcs.common.query.generation.CodeGenerationFactory;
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

/**
 * Generates code for a WorkUnitDto object.
 */
public class WorkUnitCodeGenerator extends TemplateCodeGenerator
{
	/** Code Generation Factory. */
	protected CodeGenerationFactory codeGenFactory;

	/**
	 * Constructs a WorkUnit code generator
	 * @param dialectManager Rendering Dialect Manager.
	 * @param templateManager TemplateManager.
	 * @param contextManager Context Helper Manager.
	 * @param codeGenFactory Code Generation Factory.
	 */
	@ConstructorProperties({"dialectManager", "templateManager", "contextManager", "codeGenerationFactory"})
	public WorkUnitCodeGenerator(DialectManagerInterface dialectManager,
                                 TemplateManagerInterface templateManager,
                                 ContextHelperManagerInterface contextManager,
                                 CodeGenerationFactory codeGenFactory)
	{
		super(dialectManager, templateManager, contextManager);
        // Kept so that newRenderingUtil can hand it to every WorkUnitUtil built by this generator.
        this.codeGenFactory = codeGenFactory;

	}

	/**
	 * Finds the rendering dialect.
	 * @param responseDto Response.
	 * @param communicationDto Communication DTO.
	 * @param dialectManager Dialect manager.
	 * @return The rendering dialect, or null if none could be determined.
	 */
	@Override
	protected RenderingDialect findRenderingDialect(GenServiceResponseDto responseDto, CommunicationDtoInterface communicationDto, DialectManagerInterface dialectManager) 
    {
		// Stays null unless both the dialect manager and the communication DTO are present. Each
		// missing input records its own error on the response instead of throwing.
		RenderingDialect renderingDialect = null;
		
		// The manager is checked before the DTO, so a missing manager is reported as a service
		// exception even when the DTO is also missing.
		if (dialectManager != null) 
        {
			if (communicationDto != null) 
            {
				// The returned dialect may itself be null if no registered dialect claims the DTO.
				// That null is passed straight back to the caller.
				renderingDialect = dialectManager.getRenderingDialect(communicationDto);
			} 
            else 
            {
				ResponseUtil.setErrorCommunicationDtoIsNull(responseDto);
			}
		} 
        else 
        {
			ResponseUtil.setErrorServiceException(responseDto, "WorkUnit code could not be generated for the communication dto of type " + communicationDto.getClass().getName());
		}
		
		return renderingDialect;
	}

    /**
     * Creates a new instance of a rendering utility for
     * the work unit code generator.
     * @param codeGenWrapper The code generation wrapper object.
     * @param renderingDialect The database rendering dialect.
     * @param contextType The context type name.
     * @param contextHelperManager The context helper manager.
     * @param contextHelper The context helper.
     * @param dialectManager The dialect manager.
     * @param templateManager The template manager.
     * @param templateCodeGenerator Template code generator.
     * @return An instance of a rendering utility for the work unit code generator.
     */
	@Override
	protected AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto codeGenWrapper, 
			                                         RenderingDialect renderingDialect,
			                                         DialectManagerInterface dialectManager,
                                                     String contextType, 
                                                     ContextHelperManagerInterface contextHelperManager,
                                                     ContextHelperInterface contextHelper, 
                                                     TemplateManagerInterface templateManager,
                                                     RenderingUtilCodeGenerator templateCodeGenerator)
	{
		// A fresh utility is created for each call, carrying the code generation factory stored at
		// construction. The argument order here differs from this method's own parameter order.
		AbstractRenderingUtil renderingUtil = new WorkUnitUtil(templateCodeGenerator, codeGenWrapper, renderingDialect, contextType, 
				                                               contextHelper, contextHelperManager, templateManager, dialectManager,
				                                               codeGenFactory);
		return renderingUtil;
	}
}
