/*
 * Fills the template context for rendering an SQL delete: it stores the code generator and delete
 * DTO, copies database settings when the request comes from a workspace, and renders the where
 * predicate to a string under "whereString". The first entry of parms must be the SqlUtil used for
 * rendering.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.model.DeleteDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.util.Collections;

class SqlDeleteContextHelper implements ContextHelperInterface {

    @Override
    public void populateContext(TemplateContextInterface templateContext,
            CodeGeneratorInterface codeGenerator,
            ClientGenerationWrapperDto codeGenWrapper, Object... parms)
                throws ServiceException {

        // The first extra argument must be a SqlUtil; an empty parms array or another type there
        // throws at run time.
        SqlUtil sqlUtil = (SqlUtil)parms[0];

        templateContext.put("cg", codeGenerator);

        DeleteDto deleteDto = (DeleteDto)(Object)codeGenWrapper.getActionDto();
        templateContext.put("deleteDto", deleteDto);

        // For any other communication type the dbms, explicit and connection-argument keys stay
        // unset, so templates must cope with their absence.
        if (codeGenWrapper.getCommunicationDto() instanceof WorkspaceCommunicationDto)
        {
            WorkspaceCommunicationDto workspaceCommunicationDto = (WorkspaceCommunicationDto)codeGenWrapper.getCommunicationDto();
            String dbms = workspaceCommunicationDto.getDbms();
            String explicit = workspaceCommunicationDto.getExplicit();
            String databaseConnectionArguments = workspaceCommunicationDto.getDbmsConnectionArgs();

            templateContext.put("databaseConnectionArguments", databaseConnectionArguments);
            templateContext.put("dbms", dbms);
            templateContext.put("explicit", explicit);
        }

        // Predicate rendering always checks tableMap
        // in case it's a join, but in this case it
        // won't be, so an empty table map is passed in.
        String wherep = sqlUtil.renderPredicate(Collections.emptyMap(),
                deleteDto.getWherePredicate());
        templateContext.put("whereString", wherep);
    }

}
