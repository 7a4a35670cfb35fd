package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.CodeGenerationServiceInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DocumentDto;
import com.ralnoro.svcs.common.query.model.JobSettingsDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SqoopCommandDto;
import com.ralnoro.svcs.common.query.model.SqoopDto;
import com.ralnoro.svcs.common.query.model.SqoopImportDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

import java.io.StringWriter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Context helper used for generation of Sqoop command code using
 * velocity templates.
 * 
 */
public class SqoopCommandContextHelper 
	implements ContextHelperInterface
{
	/** Get a handle to the Application Spring Context. (inject the bean) */
	@Autowired
	private ApplicationContext appContext;
	
	/**
	 * This method is used populate the velocity template context with content.
	 * 
	 * @param templateContext
	 *            - The template context.
	 * @param codeGenerator
	 *            - The code generator.
	 * @param codeGenWrapper
	 *            - The generation wrapper dto.
	 * @param parms
	 *            - Any parameters that should be given to the method
	 * 
	 * @throws ServiceException
	 *             - if the query code cannot be generated
	 */
	@Override
	public void populateContext(TemplateContextInterface templateContext, 
				CodeGeneratorInterface codeGenerator,
				ClientGenerationWrapperDto codeGenWrapper, Object... parms) 
		throws ServiceException
	{
		// The first extra parameter must be the rendering util; an empty array throws
		// ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
		AbstractRenderingUtil renderingUtil = (AbstractRenderingUtil)parms[0];
		String nl = SASCcLtLineUtils.getNewLine();
		
		// Templates reach the code generator through "cg", so this key is filled for every action
		// type.
		templateContext.put("cg", codeGenerator);
		
		// Get the upload definition that contains the besic request parms
		ActionDtoInterface actionDto = codeGenWrapper.getActionDto();
		// The action is cast to DocumentDto below, so any action reaching this method must be a
		// DocumentDto or the cast throws ClassCastException.
		templateContext.put("upload", actionDto);
		
		// RENDER THE COMMENT SECTION FOR THE DOCUMENT HEADER
		String docHeader = 
				renderingUtil.renderCommentSection(
						((DocumentDto)actionDto).getDocumentHeader());
		// The header key is only put when rendering gives text, so a template can test for its
		// presence; an empty result leaves the key unset.
		if (!(docHeader.isEmpty())) {
			templateContext.put("documentHeader", 
					docHeader);
		}
		
		// RENDER THE COMMENT SECTION FOR THE DOCUMENT FOOTER
		String docFooter =
				renderingUtil.renderCommentSection(
						((DocumentDto)actionDto).getDocumentFooter());
		// As with the header, an empty footer leaves "documentFooter" absent from the context.
		if (!(docFooter.isEmpty())) {
			templateContext.put("documentFooter", 
					docFooter);
		}
		
		// RENDER ANY DOCUMENT PROPERTIES
		String docProps = 
				renderingUtil.renderDocumentProperties(
						((DocumentDto)actionDto).getDocumentProperties());
		// Empty properties leave "documentProperties" absent from the context.
		if (!(docProps.isEmpty())) {
			templateContext.put("documentProperties", 
					docProps);
		}
		
		// Need to handle building code for the given action
		if (actionDto instanceof SqoopDto) {
			// The sqoop action...
			SqoopDto sqoopDto = (SqoopDto)actionDto;
			
			// RENDER ALL JOB SETTINGS (if any are defined)
			JobSettingsDto jobSettings = sqoopDto.getJobSettings();
			
			// RENDER ANY SAS OPTIONS
			String sasOptions = 
					renderingUtil.renderSasOptions(
							(jobSettings == null ? 
							null :
								jobSettings.getSasOptions()));
			// Unlike the document sections, this key is put even when the rendered text is empty
			// or job settings are null; the rendering util receives null in that case.
			templateContext.put("sasOptions", 
					sasOptions);
			
			// RENDER ANY HOST ENVIRONMENT SETTINGS/VARIABLES
			String environmentSettings = 
					renderingUtil.renderJobEnvironmentSettings(
							(jobSettings == null ? 
							null :
								jobSettings.getHostEnvironmentVars()));
			// Put whatever the util returns, including for null job settings, so the key is always
			// present for Sqoop actions.
			templateContext.put("environmentSettings",
					environmentSettings);
			
			// RENDER ANY SAS MACRO CONSTANTS
			String macroConstants = 
					renderingUtil.renderJobConstants(
							(jobSettings == null ? 
							null :
								jobSettings.getSasMacros()));
			// Always put for Sqoop actions, with null passed to the util when there are no job
			// settings.
			templateContext.put("macroConstants", 
					macroConstants);
			
			// The list of any Librefs that are used by the action
			List<SasLibrefDto>librefDtos = sqoopDto.getLibrefDtos();
			// A null list leaves "librefs" unset, while an empty list puts an empty string.
			if (librefDtos != null) {
				// Collects one indented statement per line, e.g. "    <libname statement>;"
				// followed by the platform newline.
				StringWriter librefs = new StringWriter();
				for (SasLibrefDto librefDto : librefDtos) {
					// Null entries in the list are skipped rather than failing the whole section.
					if (librefDto != null) {
						String libref = 
								renderingUtil.renderLibnameStatement(
										librefDto.getLibref(), 
										librefDto.getEngine(), 
										librefDto.getClear(), 
										librefDto.getLibrefOptions());
						// A null rendering result is dropped, so no bare ";" line is emitted.
						if (libref != null) {
							librefs.append(
									"    ").append(libref).append(";" + nl);
						}
					}
				}
					
				templateContext.put("librefs", 
						librefs.toString());
			}
			
			// Set any misc properties...
			templateContext.put("databaseUserName", 
					sqoopDto.getDatabaseUserName());
			// The password goes into the template context as given by the DTO.
			templateContext.put("databasePassword", 
					sqoopDto.getDatabasePassword());
			templateContext.put("hadoopUserName", 
					sqoopDto.getHadoopUserName());
		}
		
		// is the action thread of type command?
		// The sqoop command
		if (actionDto instanceof SqoopCommandDto) {
			// Use the command as given
			SqoopCommandDto sspDto = (SqoopCommandDto)actionDto;
			// The command checks run whether or not the action is a SqoopDto; the command DTO's
			// text is passed through unchanged.
			templateContext.put("command",
					sspDto.getCommand());
		} else if (actionDto instanceof SqoopImportDto) {
			// Open off the import action details
			SqoopImportDto sitDto = (SqoopImportDto)actionDto;
			
			// Generate the code
			String code = 
					generateQueryCode(
							sitDto.getQueryCommunicationDto(), 
							sitDto.getQuery());
			// The tool name is taken from the DTO with no default; a null tool appends the text
			// "null".
			String sqoopTool = sitDto.getSqoopTool();
			// Builds "sqoop <tool> --query '<code>'"; the code is wrapped in single quotes, and a
			// null code yields the text 'null'.
			String command = 
					new StringBuilder().append("sqoop ").append(sqoopTool)
						.append(" ").append("--query").append(" '")
						.append(code == null ? null : code.replace("'", "'\\''"))
						.append("'").toString();
			templateContext.put("command",
					command);
		} else {
			// Any other action type falls back to its toString() as the command text.
			templateContext.put("command",
					actionDto.toString());
		}
	}
	  
	/**
	 * Generate the code needed for a query
	 * 
	 * @param queryCommunicationDto
	 *            - The communications Dto
	 * @param queryDto
	 *            - The query Dto used to generate the code
	 * 
	 * @return String - the generated code
	 * 
	 * @throws ServiceException
	 *             - if there is a problem
	 */
	protected String 
		generateQueryCode(
				CommunicationDtoInterface queryCommunicationDto,
				DataSelectionDto queryDto)
		throws ServiceException
	{
		// Get the generation DTO
		ClientGenerationWrapperDto generationWrapperDto = 
				new ClientGenerationWrapperDto();
				
		// The generated code is needed
		generationWrapperDto.setCommunicationDto(queryCommunicationDto);
		// The query DTO becomes the action for a separate generation pass; its result is embedded
		// in the Sqoop command.
		generationWrapperDto.setActionDto(queryDto);
		// Formatting is turned off so the generated query stays as plain as possible for embedding
		// in the single-quoted command.
		generationWrapperDto.setFormatCode(false);

		// Is the injected application context available?
		if (appContext == null) {
			// Thrown before the bean lookup because appContext is field-injected and is null when
			// this class is created outside Spring.
			throw new IllegalStateException(
					"The ApplicationContext bean was not loaded properly "
					+ "by the Spring application framework.");
		}
			
		// Get the query generation service
		CodeGenerationServiceInterface generationService = 
				(CodeGenerationServiceInterface)appContext.getBean(
						"cqsCodeGenerationService", 
						CodeGenerationServiceInterface.class);
			
		// generate and return the generated code from the query dto
		GenServiceResponseDto genQuery = 
				generationService.generateCode(generationWrapperDto);
			
		// Extract the generated code, if there is a response
		String code = null;
		// A null response gives a null code, which the caller appends as the text "null".
		if (genQuery != null) {
			code = genQuery.getQueryCode();
		}	
		
		return(code);
	}
}
