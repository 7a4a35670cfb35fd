/*
 * Generates SAS SQL code and adds an explicit pass-through path. When the request's communication
 * DTO is a workspace DTO with a non-empty explicit value, a first pass writes the inner query text
 * into a separate response. That text is either the value itself or text rendered from templates
 * in a separate dialect. A second pass then runs a SqlCodeGenerator subclass that puts the text
 * into the template context under "explicit" before the normal SQL templates render. Any other
 * request goes straight to the inherited SQL generation.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderingUtilCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.JdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * This type provides the services of <code>CodeGeneratorInterface</code> to SAS SQL queries, including explicit pass-through.
 * It is constructed with <code>dialectManager</code>, <code>templateManager</code>,
 * and <code>contextManager</code> objects.
 */
public class SasSqlCodeGenerator extends SqlCodeGenerator {

	/**
	 * The logger is named after the runtime class, so subclasses log under their own name; here it
	 * only warns when the explicit DTO is missing.
	 */
	protected Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Instantiate a SasSqlCodeGenerator.
	 * 
	 * @param dialectManager gets the proper dialect
	 * @param templateManager handles lookups of templates.
	 * @param contextManager a helper to manage contextHelpers
	 */
	public SasSqlCodeGenerator(DialectManagerInterface dialectManager, TemplateManagerInterface templateManager, ContextHelperManagerInterface contextManager) {
		super(dialectManager, templateManager, contextManager);
	}

	@Override
	public GenServiceResponseDto generateCode(ClientGenerationWrapperDto clientWrapperDto) {
		GenServiceResponseDto genResponseDto = null;

		CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();
		// An explicit value of null or "" means no pass-through, so such a workspace request takes
		// the ordinary path.
		boolean doExplicitPassthru = (communicationDto instanceof WorkspaceCommunicationDto 
				&& ((WorkspaceCommunicationDto) communicationDto).getExplicit() != null 
				&& ((WorkspaceCommunicationDto) communicationDto).getExplicit().length() > 0) ;
		
		if (doExplicitPassthru) {
			WorkspaceCommunicationDto workspaceCommunicationDto = (WorkspaceCommunicationDto) communicationDto;
			String explicit = workspaceCommunicationDto.getExplicit();
			GenServiceResponseDto explicitGenResponse = new GenServiceResponseDto();
			DialectManagerInterface dialectManager = getDialectManager();
			TemplateManagerInterface templateManager = getTemplateManager();
			ContextHelperManagerInterface contextHelperManager = getContextManager();
			
			// The response is passed in and filled in place, and the method returns that same
			// object, so its return value is not kept.
			generateExplicitPassthruCode(
					clientWrapperDto
					, workspaceCommunicationDto
					, explicit
					, explicitGenResponse
					, dialectManager
					, templateManager
					, contextHelperManager);

			// A null status counts as success here, so only a status set to something other than
			// OK stops the second pass.
			boolean explicitFailed = explicitGenResponse.getResponseStatusCode() != null
					&& !explicitGenResponse.getResponseStatusCode().equals(ResponseCodes.OK) ;

			if (explicitFailed) {
				genResponseDto = explicitGenResponse;
			}
			else {
				String queryCode = explicitGenResponse.getQueryCode();
				// The explicit query code is installed in the delegate instance.
				SqlCodeGenerator delegate = new SasSqlExplicitCodeGenerator(dialectManager, templateManager, contextHelperManager, queryCode);
				// A new delegate is built for each request because it holds this request's query
				// text; it shares this generator's three managers.
				genResponseDto = delegate.generateCode(clientWrapperDto);
			}
		}
		else {
			genResponseDto = super.generateCode(clientWrapperDto);
		}
		return genResponseDto;
	}

	/**
	 * Renders the explicit query text into the given response. When the explicit value is not "true",
	 * the value itself is used as the query text.
	 * 
	 * @return the response holding the explicit query text or an error
	 */
	private GenServiceResponseDto generateExplicitPassthruCode(
			ClientGenerationWrapperDto clientWrapperDto
			, WorkspaceCommunicationDto workspaceCommunicationDto
			, String explicit
			, GenServiceResponseDto explicitGenResponse
			, DialectManagerInterface dialectManager
			, TemplateManagerInterface templateManager
			, ContextHelperManagerInterface contextHelperManager) {

		// Surrounding spaces and case are ignored, so " TRUE " asks for templated rendering. Any
		// other text, such as "select * from t", becomes the query code unchanged with an OK
		// status.
		if (! explicit.trim().equalsIgnoreCase("true") ) {
			String queryCode = explicit;
			explicitGenResponse.setQueryCode(explicit);
			ResponseUtil.setOk(explicitGenResponse);
		}
		else {
			RenderingUtilCodeGenerator explicitTemplateCodeGenerator = new RenderingUtilCodeGenerator(explicitGenResponse);
			Object explicitCommunicationDto = workspaceCommunicationDto.getExplicitCommunicationDto();
			// Without an explicit DTO, a JDBC DTO set to the "fedsql" dialect is used in its
			// place, and the substitution is logged as a warning.
			if (explicitCommunicationDto == null) {
				explicitCommunicationDto = new JdbcCommunicationDto();
				((JdbcCommunicationDto) explicitCommunicationDto).setDialect("fedsql");
				
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
				String msg = MessageFormat.format(rb.getString("SqlCodeGenerator.explicit.commdto.isnull.fmt.txt")
						, ((JdbcCommunicationDto) explicitCommunicationDto).getDialect() );
				logger.warn(msg);
			}
			RenderingDialect explicitDialect = findRenderingDialect(explicitGenResponse, (CommunicationDtoInterface) explicitCommunicationDto, dialectManager);
			boolean dialectFailed = explicitGenResponse.getResponseStatusCode() != null
					&& ! explicitGenResponse.getResponseStatusCode().equals(ResponseCodes.OK) ;

			if (dialectFailed || explicitDialect == null) {
				// Fall back to the dialect of the workspace communication DTO.
				explicitGenResponse.setResponseStatusCode(null);
				explicitDialect = findRenderingDialect(explicitGenResponse, workspaceCommunicationDto, dialectManager);
				boolean fallbackFailed = explicitGenResponse.getResponseStatusCode() != null
						&& ! explicitGenResponse.getResponseStatusCode().equals(ResponseCodes.OK) ;
				if (fallbackFailed || explicitDialect == null) {
					// findRenderingDialect already writes an error when it fails, so a message is
					// added only when the lookup returned null without a failure status.
					if (!fallbackFailed) {
						ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
						String msg = MessageFormat.format(rb.getString("TemplateCodeGenerator.could.not.gen.comm.fmt.txt")
								, this.getClass().getName()
								, explicitGenResponse.getClass().getName() );
						ResponseUtil.setErrorServiceException(explicitGenResponse, msg);
					}
					return explicitGenResponse;
				}
			}
			
			// The context helper is chosen first by the request's connection type and then by the
			// action DTO's class name.
			String contextType = clientWrapperDto.getCommunicationDto().getConnectionType();
			ActionDtoInterface actionDto = clientWrapperDto.getActionDto();
			Map<String, ContextHelperInterface> contextHelpers = contextHelperManager.getContextHelperMapping(contextType);
			String actionName = actionDto.getClass().getName();
			ContextHelperInterface contextHelper = contextHelpers.get(actionName);

			// Clears any status left from the dialect lookups, so the rendering pass alone decides
			// the final status.
			explicitGenResponse.setResponseStatusCode(null);
			AbstractRenderingUtil renderingUtil = newRenderingUtil(clientWrapperDto
					, explicitDialect, dialectManager
					, contextType, contextHelperManager, contextHelper, templateManager, explicitTemplateCodeGenerator);
			// The generator and its rendering helper refer to each other, so the helper is
			// attached after being built with the generator as an argument.
			explicitTemplateCodeGenerator.setRenderingUtil(renderingUtil);

			// Render the explicit query code into the explicit response.
			explicitTemplateCodeGenerator.generateCode(clientWrapperDto);
		}
		return explicitGenResponse;
	}
	
	/**
	 * A one-use generator that carries the query text from the first pass; it differs from
	 * SqlCodeGenerator only in how its rendering helper is built.
	 */
	private static final class SasSqlExplicitCodeGenerator extends SqlCodeGenerator {
	
		private final String queryCode;
		
		private SasSqlExplicitCodeGenerator(DialectManagerInterface dialectManager, TemplateManagerInterface templateManager, ContextHelperManagerInterface contextManager, String queryCode) {
			super(dialectManager, templateManager, contextManager);
			this.queryCode = queryCode;
		}

		@Override
		protected AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto codeGenWrapper,
				RenderingDialect renderingDialect, DialectManagerInterface dialectManager, String contextType,
				ContextHelperManagerInterface contextHelperManager, ContextHelperInterface contextHelper, TemplateManagerInterface templateManager,
				RenderingUtilCodeGenerator templateCodeGenerator) {
			
			// Make the temporary context helper that plugs in the explicit query code value.
			ContextHelperInterface wrappingContextHelper = new ContextHelperInterface() {

				@Override
				public void populateContext(TemplateContextInterface templateContext, CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper, Object... parms)
						throws ServiceException {
					// The original helper fills the context first and "explicit" is set afterward,
					// so the pass-through text replaces any "explicit" entry the helper wrote.
					contextHelper.populateContext(templateContext, codeGenerator, codeGenWrapper, parms);
					templateContext.put("explicit", queryCode);
				}
			};
			
			// The wrapper takes the original helper's place, so the inherited SqlUtil renders with
			// the usual context plus the pass-through text.
			return super.newRenderingUtil(codeGenWrapper, renderingDialect, dialectManager, contextType, contextHelperManager, wrappingContextHelper, templateManager,
					templateCodeGenerator);
		}
	}

}
