/*
 * Declares a rendering dialect that allows the same three reference types for both sorting and
 * grouping, and claims a communication DTO when it is a work-unit DTO or a workspace DTO tagged
 * with the workUnit dialect.
 */
package com.ralnoro.svcs.common.query.generation.workUnit;

import com.ralnoro.svcs.common.query.generation.generators.RenderingDialectImpl;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.WorkUnitCommunicationDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;

/**
 * Rendering dialect for the workUnit dialect
 */
public class WorkUnitDialect extends RenderingDialectImpl {

	/**
	 * Construct a workUnit rendering dialect
	 */
	public WorkUnitDialect() {

		// setup the supported types for Grouping and sorting functions
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" });

		setSupportedGroupingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" });
	}

	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		boolean result = false;

		// A work-unit DTO is always accepted, and a workspace DTO only when its dialect equals
		// workUnit exactly and case-sensitively; a null dialect, other DTO types and a null DTO
		// all give false.
		if (communicationDto instanceof WorkUnitCommunicationDto) {
			result = true;
		} else if (communicationDto instanceof WorkspaceCommunicationDto) {
			WorkspaceCommunicationDto wsCommDto = (WorkspaceCommunicationDto) communicationDto;
			String dialect = wsCommDto.getDialect();
			if ((dialect != null) && (dialect.equals("workUnit"))){
            	result = true;
            }
		}

		return result;
	}

}
