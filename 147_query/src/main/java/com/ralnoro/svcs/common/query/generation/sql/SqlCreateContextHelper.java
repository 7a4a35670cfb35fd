/*
 * Supplies a SQL context helper whose populate step does nothing, so templates rendered with it
 * see only the entries other code puts into the context.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

/**
 * A context helper that adds nothing to the template context.
 */
class SqlCreateContextHelper implements ContextHelperInterface {


	/**
	 * Ignores every argument, including the varargs parms, and never throws the declared
	 * ServiceException.
	 */
	@Override
	public void populateContext(TemplateContextInterface templateContext, CodeGeneratorInterface codeGenerator,
			ClientGenerationWrapperDto codeGenWrapper, Object... parms) throws ServiceException {
	}

}
