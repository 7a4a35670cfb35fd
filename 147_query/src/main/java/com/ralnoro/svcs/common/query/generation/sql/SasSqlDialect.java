/*
 * Selects the SAS SQL dialect, which, unlike the Hive and Oracle dialects, also lets grouping
 * refer to a column alias. When the base check does not accept the connection, canHandle accepts a
 * JDBC connection whose product name is exactly "BASE".
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.model.AbstractJdbcCommunicationDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;

public class SasSqlDialect extends SqlDialect {

	private final static String SASSQL_DBMSNAME = "BASE";

	public SasSqlDialect() {
		setSupportedSortingReferenceTypes(new String[] { "SQL_COLUMN_ALIAS", "SQL_COLUMN_ORDINAL", "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
		setSupportedGroupingReferenceTypes(new String[] { "SQL_COLUMN_ALIAS", "SQL_COLUMN_REFERENCE", "SQL_EXPRESSION", "SQL_COLUMN_NAME" } );
	}
	
	@Override
	public boolean canHandle(CommunicationDtoInterface communicationDto) {
		boolean canHandle = super.canHandle(communicationDto);
		if (!canHandle && communicationDto instanceof AbstractJdbcCommunicationDto) {
			AbstractJdbcCommunicationDto jdbcDto = (AbstractJdbcCommunicationDto) communicationDto;
			String dbmsName = jdbcDto.getDatabaseProductName();
			// This match is exact and null-safe, so "base" or a null name leaves the result to the
			// base check.
			if (SASSQL_DBMSNAME.equals(dbmsName)) {
				canHandle = true;
			}
		}
		return canHandle;
	}

}
