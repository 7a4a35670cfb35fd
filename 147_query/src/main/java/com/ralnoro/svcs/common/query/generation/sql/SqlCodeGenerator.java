/*
 * Specializes the template-driven code generator for SQL by choosing how a rendering dialect is
 * found and which rendering helper renders the templates. findRenderingDialect asks the dialect
 * manager. On a miss it writes a localized error into the response and returns null, so callers
 * check both the return value and the status. newRenderingUtil builds a SqlUtil, which subclasses
 * may reuse by passing a different context helper.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.generators.RenderingUtilCodeGenerator;
import com.ralnoro.svcs.common.query.generation.generators.TemplateCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DialectSelectionInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.util.Locale;
import java.util.ResourceBundle;

public class SqlCodeGenerator extends TemplateCodeGenerator {
	
	@ConstructorProperties(value = { "dialectManager", "templateManager", "contextManager" })
	public SqlCodeGenerator(DialectManagerInterface dialectManager, TemplateManagerInterface templateManager, ContextHelperManagerInterface contextManager) {
		super(dialectManager, templateManager, contextManager);
	}

	@Override
	protected RenderingDialect findRenderingDialect(GenServiceResponseDto responseDto
			, CommunicationDtoInterface communicationDto, DialectManagerInterface dialectManager) {

		RenderingDialect renderingDialect = null;
		
		// A null manager is treated like a manager that found nothing, so it ends in the error
		// path instead of throwing.
		RenderingDialect managersDialectChoice = dialectManager == null ? null : dialectManager.getRenderingDialect(communicationDto);
		
		if (managersDialectChoice != null) {
			renderingDialect = managersDialectChoice;
		}
		else {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			// There are three message shapes. A DTO that can name a dialect gets a message naming
			// the dialect it asked for, or a generic one if it named none, and any other DTO gets
			// the plain message. Each message carries the DTO's class name.
			if (communicationDto instanceof DialectSelectionInterface) {
				DialectSelectionInterface dialectSelectionComm = (DialectSelectionInterface) communicationDto;
				String dialect = dialectSelectionComm.getDialect();
				String msg = null;
				if (dialect == null) {
					msg = MessageFormat.format(rb.getString("SqlCodeGenerator.could.not.generate.fmt.txt")
							, communicationDto.getClass().getName() );
				}
				else {
					msg = MessageFormat.format(rb.getString("SqlCodeGenerator.could.not.generate.dialect.fmt.txt")
							, communicationDto.getClass().getName(), dialect );
				}
				ResponseUtil.setErrorServiceException(responseDto, msg);
			}
			else {
				String msg = MessageFormat.format(rb.getString("SqlCodeGenerator.could.not.generate.txt")
						, communicationDto.getClass().getName() );
				ResponseUtil.setErrorServiceException(responseDto, msg);
			}
			// Callers such as the SAS generator read a null return together with the error status
			// to decide whether to fall back or stop.
			renderingDialect = null;
		}
		return renderingDialect;
	}
	
	@Override
	protected AbstractRenderingUtil newRenderingUtil(ClientGenerationWrapperDto codeGenWrapper, RenderingDialect renderingDialect, DialectManagerInterface dialectManager
			, String contextType, ContextHelperManagerInterface contextHelperManager, ContextHelperInterface contextHelper, TemplateManagerInterface templateManager, RenderingUtilCodeGenerator templateCodeGenerator) {
		AbstractRenderingUtil renderingUtil = null;
		// Every argument is handed straight to SqlUtil, and the generator passed in is the one
		// that will use the returned helper.
		renderingUtil = new SqlUtil(templateCodeGenerator, codeGenWrapper, renderingDialect, contextType, contextHelper, contextHelperManager, templateManager, dialectManager);
		return renderingUtil;
	}


}
