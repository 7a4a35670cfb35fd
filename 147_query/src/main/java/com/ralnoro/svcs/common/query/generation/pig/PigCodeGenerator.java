package com.ralnoro.svcs.common.query.generation.pig;

import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderingUtilCodeGenerator;
import com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.PigCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Code Generator for Pig scripts.
 * This implementation is built on top of TemplateCodeGenerator and uses a
 * template-based PigUtil rendering utility to output the actual statements.
 *
 * @see PigUtil
 */
public class PigCodeGenerator extends TemplateCodeGenerator {

    /**
     * Constructor with property injection
     *
     * @param dialectManager  object providing access to rendering dialect
     * @param templateManager object providing access to Template Manager
     *                        services for access to the raw template
     * @param contextManager  object providing access to context helpers
     */
    @ConstructorProperties({"dialectManager", "templateManager",
            "contextManager"})
    public PigCodeGenerator(
            DialectManagerInterface dialectManager,
            TemplateManagerInterface templateManager,
            ContextHelperManagerInterface contextManager) {
        super(dialectManager, templateManager, contextManager);
    }

    /**
     * obtain RenderingDialect
     *
     * @param responseDto   a Response object for transmitting response back to caller
     * @param communicationDto an object whose attributes (such as "dialect")
     *                         can be used by the DialectManager
     * @param dialectManager    the DialectManager
     * @return RenderingDialect
     */
    @Override
    protected RenderingDialect findRenderingDialect(
            GenServiceResponseDto responseDto,
            CommunicationDtoInterface communicationDto,
            DialectManagerInterface dialectManager) {

        // The dialect is looked up before the type check, so the manager sees whatever DTO it is
        // given, even a non-Pig one.
        RenderingDialect renderingDialect = null;
        if (dialectManager != null) {
            renderingDialect = dialectManager.getRenderingDialect(communicationDto);
        }
        // A wrong DTO type is reported as an error on the response instead of being thrown;
        // returning null tells the caller to stop.
        if (!(communicationDto instanceof PigCommunicationDto)) {
            ResponseUtil.setErrorCommunicationDtoIsWrongType(responseDto, PigCommunicationDto.class, communicationDto);
            return null;
        }
        PigCommunicationDto pigCommDto = (PigCommunicationDto) communicationDto;
        String dialect = pigCommDto.getDialect();
        // The "pig" default is used only to fill in the error message below; it never changes
        // which dialect is looked up.
        if (dialect == null) {
            dialect = "pig";
        }
        // This covers both a null manager and a manager with no matching dialect; both yield the
        // same localized error naming the dialect.
        if (renderingDialect == null) {
            ResourceBundle rb = ResourceBundle.getBundle(
                    "com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
            String msg = MessageFormat.format(
                    rb.getString("PigCodeGenerator.could.not.generate.dialect.fmt.txt"),
                    dialect);
            ResponseUtil.setErrorServiceException(responseDto, msg);
            return null;
        }
        return renderingDialect;
    }

    /**
     * return a new Rendering Utility
     *
     * @param codeGenWrapper          a data transfer object responsible for holding information about the
     *                                query, the source/target datasources, UDFs used, field delimiters, and so forth. All information
     *                                needed to generate the final query is present in this object.
     * @param renderingDialect        dialect
     * @param dialectManager          holds dialect information
     * @param contextType             the context type for retrieving appropriate template
     * @param contextHelperManager    holds context information
     * @param contextHelper           the context
     * @param templateManager         object providing access to Template Manager
     *                                services for access to the raw template
     * @param templateCodeGenerator   the code generator that calls upon this
     *                                rendering utility - used largely for callbacks
     * @return rendering utility
     */
    @Override
    protected AbstractRenderingUtil newRenderingUtil(
            ClientGenerationWrapperDto codeGenWrapper,
            RenderingDialect renderingDialect,
            DialectManagerInterface dialectManager,
            String contextType,
            ContextHelperManagerInterface contextHelperManager,
            ContextHelperInterface contextHelper,
            TemplateManagerInterface templateManager,
            RenderingUtilCodeGenerator templateCodeGenerator) {

        // Each call builds a fresh PigUtil bound to this request's wrapper and context, so no
        // rendering state is shared between requests.
        AbstractRenderingUtil renderingUtil = new PigUtil(templateCodeGenerator,
                codeGenWrapper, renderingDialect, contextType,
                contextHelper, contextHelperManager,
                templateManager, dialectManager);

        return renderingUtil;
    }

}
