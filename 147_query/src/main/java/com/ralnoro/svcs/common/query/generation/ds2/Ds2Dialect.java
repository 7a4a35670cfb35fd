/*
 * Defines the DS2 rendering dialect, which claims only workspace communication DTOs whose dialect
 * string is exactly "ds2", matching RENDER_DIALECT_DS2, and which limits both sorting and grouping
 * to column references, expressions and column names.
 */
package com.ralnoro.svcs.common.query.generation.ds2;

import com.ralnoro.svcs.common.query.generation.generators.RenderingDialectImpl;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;

public class Ds2Dialect extends RenderingDialectImpl {
	public static final String RENDER_DIALECT_DS2 = "ds2";

	public Ds2Dialect() {
		// Ordinal and alias references are left out for both sorting and grouping; these literals
		// equal RenderingDialect's REF_TYPE constants.
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" });

		setSupportedGroupingReferenceTypes(
				new String[] { "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" });
	}

	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		if ((communicationDto instanceof WorkspaceCommunicationDto)) {
			WorkspaceCommunicationDto dsi = (WorkspaceCommunicationDto) communicationDto;
			// The comparison is case-sensitive, so a dialect of "DS2" is not handled here.
			if ((dsi.getDialect() != null) && (dsi.getDialect().equals("ds2"))) {
				return true;
			}
		}
		return false;
	}
}
